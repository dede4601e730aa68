/*
 * Binds a screen with a LinearLayout root, an included app bar and a content frame, and binds no
 * values of its own. The constructor casts the three mapped slots and links the app bar binding as
 * child observer 0. It then calls invalidateAll, which sets bit 1 and invalidates the child too.
 * App bar changes with field id 0 set bit 0, and executeBindings clears the flags and runs the
 * child's pending bindings.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;

public class ActivityConfFollowBinding extends ViewDataBinding {
    /**
     * Slots: 0 the root, 1 the app bar, 2 the content frame.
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
     * Every bit is set at the start, so a pass is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ActivityConfFollowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        setContainedBinding(this.appBarLayout);
        this.layoutContent = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, so the same view will not pass that check
        // again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        appBarLayout.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending even when its own flags are 0.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the app bar binding; other ids return false and cause no
                // rebind.
                return onAppBarLayoutChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarLayoutChanged(ViewAppBarLayoutBinding appBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 sets bit 0 (for example, flags of 0 become 1); other ids
                    // return false.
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
        executeBindingsOn(appBarLayout);
    }

    public static ActivityConfFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards the casts in the constructor: a view from another layout throws a
        // RuntimeException naming its tag.
        if (!"layout/activity_conf_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfFollowBinding(bindingComponent, view);
    }
}
