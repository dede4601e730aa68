/*
 * Binds the terms-and-conditions layout: the root coordinator, a content frame, a frame for web
 * content, a version-name text view and an included app bar layout, which is exposed as its own
 * ViewAppBarLayoutBinding. The parent observes that child binding as its single local field.
 * Invalidation, pending checks and rebinds are passed down to the child, so the screen and its app
 * bar refresh together. No variables are declared.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class ActivityTermConditionsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all. The include hangs off slot 0, the root, and its binding object lands
        // at slot 1, which is why bindings[1] is cast to ViewAppBarLayoutBinding below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"view_app_bar_layout"},
                new int[]{1}, new int[]{
                        R.layout.view_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.layoutWebContent, 3);
        sViewsWithIds.put(R.id.tvVersionName, 4);
    }

    public final ViewAppBarLayoutBinding appBarBinding;
    public final FrameLayout layoutContent;
    public final android.support.design.widget.CoordinatorLayout
            coordinatorLayout;
    public final FrameLayout layoutWebContent;
    public final TextView tvVersionName;
    private long mDirtyFlags = -1;

    public ActivityTermConditionsBinding(DataBindingComponent bindingComponent,
                                         View root) {
        // The 1 reserves one observed local field, which is the app bar binding, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds);
        this.appBarBinding = (ViewAppBarLayoutBinding) bindings[1];
        // Makes the child send its rebind requests through this binding instead of scheduling its
        // own.
        setContainedBinding(this.appBarBinding);
        this.layoutContent = (FrameLayout) bindings[2];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout)
                bindings[0];
        this.coordinatorLayout.setTag(null);
        this.layoutWebContent = (FrameLayout) bindings[3];
        this.tvVersionName = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind. Bit 0x1 is kept for changes reported by the app bar
            // child.
            mDirtyFlags = 0x2L;
        }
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
        // Work waiting in the app bar counts as work here, so callers need only ask the parent.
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
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(ViewAppBarLayoutBinding AppBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the whole child object. The method sets bit 0x1 and returns
            // true, which asks for a rebind. Other field ids are ignored.
            case 0: {
                synchronized (this) {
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
        // The child's bindings run in the same pass, after this binding has cleared its own flags.
        executeBindingsOn(appBarBinding);
    }

    public static ActivityTermConditionsBinding bind(View view,
                                                     DataBindingComponent bindingComponent) {
        if (!"layout/activity_term_conditions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTermConditionsBinding(bindingComponent, view);
    }

}
