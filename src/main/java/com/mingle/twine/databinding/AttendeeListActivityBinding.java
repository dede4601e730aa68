/*
 * Binds the attendee list screen's layout and has no variables of its own. The constructor walks
 * the view tree once and keeps the included app bar binding plus the subtitle, content frame and
 * progress bar views in final fields, then marks everything dirty. Only the included app bar is
 * tracked for changes: its updates set a flag bit, and executeBindings clears the flags and
 * forwards the pass to the app bar binding. Instances come from bind, which accepts only a root
 * view carrying this layout's tag.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class AttendeeListActivityBinding extends ViewDataBinding {
    /**
     * Records that the root view (slot 0) contains one included layout, view_app_bar_layout, whose
     * binding goes into slot 1 of the five-slot bindings array.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps view ids to slots so mapBindings can put the subtitle, content and progress views into
     * slots 2 to 4.
     */
    private static final SparseIntArray viewIds;
    public final ViewAppBarLayoutBinding appBarLayout;
    public final FrameLayout contentFrame;
    /**
     * Bit value 1 marks a change in the app bar binding and value 2 a full invalidation; starting
     * at -1 sets every bit until the constructor's invalidateAll overwrites it.
     */
    private long dirtyFlags = -1;
    public final CoordinatorLayout rootCoordinator;
    public final ProgressBar progressBar;
    public final TextView subtitleText;

    static {
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvSubTitle, 2);
        viewIds.put(R.id.layoutContent, 3);
        viewIds.put(R.id.progress_bar, 4);
    }

    public AttendeeListActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observed local field, id 0, which onFieldChange maps to
        // the app bar binding.
        super(bindingComponent, root, 1);
        // Slot 0 holds the root, slot 1 the included binding, and slots 2 to 4 the views listed in
        // viewIds; each cast below depends on these slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Registers the app bar as a child binding, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.appBarLayout);
        this.contentFrame = (FrameLayout) bindings[3];
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the tree has been mapped.
        this.rootCoordinator.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.subtitleText = (TextView) bindings[2];
        // Associates this binding with the root view, so the root can later be resolved back to
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-invalidation bit, so 3 becomes 2; the
            // child is invalidated as well so that both bind on the next pass.
            this.dirtyFlags = 2;
        }
        this.appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so this returns true until both
        // bindings have run.
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every set attempt reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markAppBarDirty((ViewAppBarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markAppBarDirty(ViewAppBarLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A whole-object change (fieldId 0) sets bit value 1; right after construction
                    // the flags go from 2 to 3.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Reads and resets the flags under the lock, so a change arriving during this pass
            // sets new bits for the next pass.
            this.dirtyFlags = 0;
        }
        // Runs the app bar binding's pending work inside this pass.
        executeBindingsOn(this.appBarLayout);
    }

    public static AttendeeListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is compared first, so a null tag fails the check instead of throwing
        // NullPointerException, and ends in the RuntimeException below like any other wrong tag.
        if ("layout/activity_attendee_list_0".equals(view.getTag())) {
            return new AttendeeListActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
