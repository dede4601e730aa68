/*
 * Binds the tutorial layout, which holds just a root coordinator, a content frame and an included
 * app bar. The app bar is held as a nested ViewAppBarLayoutBinding and observed as local field 0.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to that child, so the
 * parent stays in step with it. bind() accepts only a root tagged as this layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class ActivityTutorialBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the included app bar's binding at 1 and layoutContent at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"view_app_bar_layout"},
                new int[]{1}, new int[]{
                        R.layout.view_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 2);
    }

    public final ViewAppBarLayoutBinding appBarBinding;
    public final android.widget.FrameLayout layoutContent;
    public final android.support.design.widget.CoordinatorLayout
            coordinatorLayout;
    /**
     * At -1 every bit is set. The constructor's invalidateAll then leaves only 0x2, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public ActivityTutorialBinding(DataBindingComponent bindingComponent,
                                   View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.appBarBinding = (ViewAppBarLayoutBinding) bindings[1];
        // Must come before the child's rebind requests, so that those requests are handled by this
        // parent.
        setContainedBinding(this.appBarBinding);
        this.layoutContent = (android.widget.FrameLayout) bindings[2];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout)
                bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; without this the app bar would keep its old state after a
        // full refresh here.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the app bar, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(ViewAppBarLayoutBinding AppBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a child change apart from the full-rebind bit 0x2. Both are
                    // cleared by the next executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so each rebind here amounts to running the
        // app bar's pending bindings.
        executeBindingsOn(appBarBinding);
    }

    public static ActivityTutorialBinding bind(View view,
                                               DataBindingComponent bindingComponent) {
        // Compares against the literal layout tag, so a root from another layout fails fast with
        // its actual tag in the message.
        if (!"layout/activity_tutorial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTutorialBinding(bindingComponent, view);
    }

}
