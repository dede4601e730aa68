/*
 * Holds the poll screen's views: a header with back, progress text, close and a progress bar, a
 * pull-to-refresh area around the question frame, the vote action row, an empty-state view, and
 * the completion layout included as its own binding. Only that completion binding is linked to
 * this one. It is the single observed field, is invalidated with this binding, counts toward
 * pending work, and is bound in each pass. The other eleven slots are plain views that the
 * screen's code shows, hides and fills itself. bind accepts only a root tagged as activity_poll.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds activity_poll: the header with back, close and progress, the question content in a pull-to-refresh
 * layout, the vote button, the empty view and the included completion layout.
 */
public class ActivityPollBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the included layout.
        sIncludedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root at slot 0 includes fragment_thank_you_poll, and mapBindings places its binding
        // in slot 1. This binding is exposed as layoutCompleted.
        sIncludedLayouts.setIncludes(0, new String[]{"fragment_thank_you_poll"}, new int[]{1}, new int[]{R.layout.fragment_thank_you_poll});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id views take slots 2 to 11, after the include. Giving two views the same slot would
        // let one overwrite the other in the mapped array.
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.contentLayout, 8);
        sViewsWithIds.put(R.id.layoutActions, 9);
        sViewsWithIds.put(R.id.btnVote, 10);
        // The empty state is a custom view class, so its slot is cast to NoContentView rather than
        // a framework widget.
        sViewsWithIds.put(R.id.layoutEmpty, 11);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout layoutHeader;
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView tvProgress;
    public final android.widget.ImageView imgClose;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.FrameLayout contentLayout;
    public final android.widget.LinearLayout layoutActions;
    public final android.widget.Button btnVote;
    public final com.mingle.twine.views.customviews.NoContentView layoutEmpty;
    public final com.mingle.twine.databinding.FragmentThankYouPollBinding layoutCompleted;

    /**
     * Bit 0x2L asks for a full rebind; 0x1L marks a change of layoutCompleted. It is -1
     * only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityPollBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The single observed field is layoutCompleted, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        // Twelve slots: root 0, the completion binding 1, and ten id views 2 to 11. The count has
        // to stay one past the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag after mapping makes a second bind on this root fail the
        // tag check.
        this.mboundView0.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[2];
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.tvProgress = (android.widget.TextView) bindings[4];
        this.imgClose = (android.widget.ImageView) bindings[5];
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.contentLayout = (android.widget.FrameLayout) bindings[8];
        this.layoutActions = (android.widget.LinearLayout) bindings[9];
        this.btnVote = (android.widget.Button) bindings[10];
        this.layoutEmpty = (com.mingle.twine.views.customviews.NoContentView) bindings[11];
        // The completion layout comes from slot 1 as a binding object, not a view, because of the
        // include declared above.
        this.layoutCompleted = (com.mingle.twine.databinding.FragmentThankYouPollBinding) bindings[1];
        // Links the completion binding as a child, so its changes are reported to this binding and
        // rebinds reach it.
        setContainedBinding(this.layoutCompleted);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2L is the full-rebind request, kept apart from the 0x1L child-change bit.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child keeps the completion layout in step when the whole screen is
        // rebound.
        layoutCompleted.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the completion layout counts as pending for the whole screen.
        return layoutCompleted.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // layoutCompleted is the only declared field, so only id 0 is handled.
        switch (localFieldId) {
            case 0:
                return onLayoutCompletedChange((com.mingle.twine.databinding.FragmentThankYouPollBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutCompletedChange(com.mingle.twine.databinding.FragmentThankYouPollBinding LayoutCompleted, int fieldId) {
        // Only a change of the whole included binding (field id 0) marks this one dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The completion layout's bindings run inside this pass, and the screen itself has none to
        // write.
        executeBindingsOn(layoutCompleted);
    }

    public static ActivityPollBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root that is not tagged as activity_poll, or that was already bound and cleared,
        // throws a RuntimeException.
        if (!"layout/activity_poll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPollBinding(bindingComponent, view);
    }
}
