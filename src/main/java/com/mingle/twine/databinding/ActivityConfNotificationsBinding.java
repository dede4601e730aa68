/*
 * Binds the notifications screen's root, included app bar and content frame, with no variables or
 * bound values of its own. mapBindings fills three slots that the constructor casts, and the app
 * bar binding becomes the single observed child. invalidateAll both sets bit 1 and invalidates
 * that child before scheduling a pass. executeBindings clears mDirtyFlags and does nothing but run
 * the child's pending bindings.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.honestyapps.GameRev.R;

public class ActivityConfNotificationsBinding extends ViewDataBinding {
    /**
     * Three slots: 0 the CoordinatorLayout root, 1 the included app bar binding, 2 the content
     * frame.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        sViewsWithIds.put(R.id.layoutContent, 2);
    }

    public final ViewAppBarLayoutBinding appBarLayout;
    public final FrameLayout layoutContent;
    /**
     * -1 sets all bits; bit 0 means an app bar change and bit 1 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public ActivityConfNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observer slot for the app bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        setContainedBinding(this.appBarLayout);
        this.layoutContent = (FrameLayout) bindings[2];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last in the constructor, since it needs appBarLayout to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        appBarLayout.invalidateAll();
        // Asks the framework to run executeBindings later instead of right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarLayoutChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarLayoutChanged(ViewAppBarLayoutBinding appBarLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                // Field id 0 sets bit 0, so flags of 2 become 3; other field ids return false.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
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
        // Runs any pending work in the app bar binding during this pass.
        executeBindingsOn(appBarLayout);
    }

    public static ActivityConfNotificationsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong tag throws before any slot is cast.
        if (!"layout/activity_conf_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfNotificationsBinding(bindingComponent, view);
    }
}
