/*
 * Binds the meet-filter bottom sheet screen: the constructor maps five slots, the coordinator
 * root, the bottom-sheet container, the apply text, the sliding tabs and a non-swipeable view
 * pager, into public fields. There are no includes, variables or observed fields, so the binding
 * only tracks whether a rebind is pending. invalidateAll sets mDirtyFlags to 1, and
 * executeBindings resets it to 0 without changing any view. The bind factory accepts only a root
 * tagged for this layout.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.viewpagerbottomsheet.NonSwipeableViewPager;

public class ActivityMeetFilterBottomSheetBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root, which gives the count of 5 passed to
     * mapBindings.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout filterBottomSheet;
    private long mDirtyFlags;
    public final CoordinatorLayout rootLayout;
    public final TabLayout slidingTabs;
    public final TextView tvApply;
    public final NonSwipeableViewPager viewPager;

    public ActivityMeetFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches the always-false onFieldChange.
        super(bindingComponent, root, 0);
        // -1 keeps hasPendingBindings true until the first executeBindings.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's mapping tag is cleared after the root has been captured.
        this.rootLayout.setTag(null);
        this.filterBottomSheet = (LinearLayout) bindings[1];
        this.slidingTabs = (TabLayout) bindings[3];
        this.tvApply = (TextView) bindings[2];
        this.viewPager = (NonSwipeableViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding assigns after construction.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; after this, hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.filterBottomSheet, 1);
        VIEW_IDS.put(R.id.tv_apply, 2);
        VIEW_IDS.put(R.id.sliding_tabs, 3);
        VIEW_IDS.put(R.id.viewpager, 4);
    }

    public static ActivityMeetFilterBottomSheetBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not match throws, and the message reports the tag that was found.
        if ("layout/activity_meet_filter_bottom_sheet_0".equals(view.getTag())) {
            return new ActivityMeetFilterBottomSheetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
