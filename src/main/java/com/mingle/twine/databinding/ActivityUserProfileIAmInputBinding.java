package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.honestyapps.GameRev.R;

public class ActivityUserProfileIAmInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots. The include is placed at slot 2 because the tagged button takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"view_app_bar_layout"},
                new int[]{2}, new int[]{
                        R.layout.view_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, and it goes in slot 3.
        sViewsWithIds.put(R.id.rvIAm, 3);
    }

    public final ViewAppBarLayoutBinding appBarBinding;
    public final Button button;
    public final android.support.design.widget.CoordinatorLayout
            coordinatorLayout;
    public final RecyclerView rvIAm;
    private long mDirtyFlags = -1;

    public ActivityUserProfileIAmInputBinding(DataBindingComponent
                                                      bindingComponent, View root) {
        // One observed local field: the app bar binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.appBarBinding = (ViewAppBarLayoutBinding) bindings[2];
        setContainedBinding(this.appBarBinding);
        this.button = (Button) bindings[1];
        // The button's binding tag is cleared once it has been mapped, just as the root's is.
        this.button.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout)
                bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rvIAm = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, which executeBindings tests before restyling the button.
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
            case 0: {
                synchronized (this) {
                    // A child change sets only 0x1, so the button's background is not reapplied
                    // for it.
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
        // Passes a drawable resource and a color resource with the button; how they are combined
        // is up to ViewUtils.
        if ((dirtyFlags & 0x2L) != 0) {
            com.mingle.twine.utils.ViewUtils.applyBackground(this.button, R.drawable.tw_shape_round_primary_color,
                    R.color.tw_primaryColor);
        }
        // The app bar child binds after the button, within the same pass.
        executeBindingsOn(appBarBinding);
    }

    public static ActivityUserProfileIAmInputBinding bind(View view,
                                                          DataBindingComponent bindingComponent) {
        if (!"layout/activity_user_profile_i_am_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileIAmInputBinding(bindingComponent, view);
    }

}
