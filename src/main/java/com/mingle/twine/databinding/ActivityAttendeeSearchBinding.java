/*
 * Holds one typed, final reference for each view the attendee search layout marks with an id: the
 * toolbar, the sort, filter and reset-filter controls, the content and empty-state containers and
 * the progress bar. The constructor maps the inflated tree into a slot array once, copies each
 * slot into its field and then schedules a first rebind. The layout declares no variables and no
 * observed fields, so a rebind only clears the dirty flag and changes no view. bind() wraps an
 * already inflated root, and it throws unless the root carries this layout's tag.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.R;
import com.mingle.twine.views.customviews.NoContentView;

public class ActivityAttendeeSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. For example, action_filter is
     * put at 4, so bindings[4] becomes actionFilter. Slot 0 is left out because the root is found
     * by its layout tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.filterOptionContainer, 2);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.action_sort, 3);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.action_filter, 4);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.reset_filter_separator, 5);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.action_reset_filter, 6);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.layoutContent, 7);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.layoutEmpty, 8);
        sViewsWithIds.put(com.honestyapps.GameRev.R.id.progress_bar, 9);
    }

    public final RelativeLayout actionFilter;
    public final RelativeLayout actionResetFilter;
    public final RelativeLayout actionSort;
    public final android.support.design.widget.CoordinatorLayout
            coordinatorLayout;
    public final LinearLayout filterOptionContainer;
    public final FrameLayout layoutContent;
    public final NoContentView layoutEmpty;
    public final ProgressBar progressBar;
    public final View resetFilterSeparator;
    public final Toolbar toolbar;
    /**
     * Starts at -1, with every bit set, so pending work shows even before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityAttendeeSearchBinding(DataBindingComponent bindingComponent,
                                         View root) {
        super(bindingComponent, root, 0);
        // The count 10 must exceed the highest slot in sViewsWithIds, which is 9. If a view with
        // one of those ids is absent from the tree, its slot stays null, and so does its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds);
        this.actionFilter = (RelativeLayout) bindings[4];
        this.actionResetFilter = (RelativeLayout) bindings[6];
        this.actionSort = (RelativeLayout) bindings[3];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout)
                bindings[0];
        // Clears the layout tag that mapping read, leaving the root's ordinary tag free.
        this.coordinatorLayout.setTag(null);
        this.filterOptionContainer = (LinearLayout) bindings[2];
        this.layoutContent = (FrameLayout) bindings[7];
        this.layoutEmpty = (NoContentView) bindings[8];
        this.progressBar = (ProgressBar) bindings[9];
        this.resetFilterSeparator = (View) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock as invalidateAll, so a request made
            // while the rebind runs sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAttendeeSearchBinding bind(View view,
                                                     DataBindingComponent bindingComponent) {
        // A root without this exact tag, a null tag included, fails equals() and throws instead of
        // being cast blindly.
        if (!"layout/activity_attendee_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttendeeSearchBinding(bindingComponent, view);
    }

}
