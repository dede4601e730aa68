/*
 * Binds a screen made of a root layout, an included app bar and a content frame, with no variables
 * of its own. mapBindings fills three slots (root, app bar binding, content), and the constructor
 * casts them and links the app bar as an observed child. invalidateAll then schedules the first
 * pass. App bar changes set bit 0 of mDirtyFlags; executeBindings clears the flags and only runs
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

public class ActivityColleCourseBinding extends ViewDataBinding {
    /**
     * Three slots: 0 the root, 1 the included app bar, 2 the content frame.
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
     * All bits are set at the start, so hasPendingBindings reports true until the first pass
     * clears them.
     */
    private long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public ActivityColleCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Registers the child so its field changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.appBarLayout);
        this.layoutContent = (FrameLayout) bindings[2];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; assigning it replaces any earlier bits.
            mDirtyFlags = 2;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are zero.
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
                return onAppBarLayoutChanged((ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarLayoutChanged(ViewAppBarLayoutBinding appBarLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 of the app bar sets bit 0, so flags of 0 become 1, and the true
                    // result requests a rebind.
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
        executeBindingsOn(appBarLayout);
    }

    public static ActivityColleCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; otherwise a RuntimeException carries the tag
        // that was found.
        if (!"layout/activity_colle_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityColleCourseBinding(bindingComponent, view);
    }
}
