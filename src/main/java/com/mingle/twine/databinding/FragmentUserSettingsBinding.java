/*
 * Binds the settings layout: the constructor finds its rows and two switches once through
 * mapBindings and exposes them as public final fields for the calling code to wire up. No
 * expressions are bound, so the dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings only records whether a pass is pending. bind accepts only a view tagged as this
 * layout's root.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.honestyapps.GameRev.R;

public class FragmentUserSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids mapped to slots 1 to 9. Slot 0 is the root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PercentRelativeLayout blockedUsersItem;
    public final PercentRelativeLayout enterKeyItem;
    public final SwitchCompat enterKeySwitch;
    /**
     * The initial -1 leaves all bits set until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;
    public final PercentRelativeLayout logoutItem;
    public final PercentRelativeLayout pushNotificationItem;
    public final SwitchCompat pushNotificationSwitch;
    public final PercentRelativeLayout rateUsItem;
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final PercentRelativeLayout termsItem;

    static {
        sViewsWithIds.put(R.id.ll_me_root, 1);
        sViewsWithIds.put(R.id.itemPushNotification, 2);
        sViewsWithIds.put(R.id.swPushNotification, 3);
        sViewsWithIds.put(R.id.itemEnterKeyToSend, 4);
        sViewsWithIds.put(R.id.swEnterKeyToSend, 5);
        sViewsWithIds.put(R.id.itemBlockedUsers, 6);
        sViewsWithIds.put(R.id.itemTermAndConditions, 7);
        sViewsWithIds.put(R.id.itemRateUs, 8);
        sViewsWithIds.put(R.id.itemLogout, 9);
    }

    public FragmentUserSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 is the array length, one past slot 9 for itemLogout. The static block's slots must
        // stay under it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.blockedUsersItem = (PercentRelativeLayout) bindings[6];
        this.enterKeyItem = (PercentRelativeLayout) bindings[4];
        this.logoutItem = (PercentRelativeLayout) bindings[9];
        this.pushNotificationItem = (PercentRelativeLayout) bindings[2];
        this.rateUsItem = (PercentRelativeLayout) bindings[8];
        // Slot 1 is the view with id ll_me_root, not the root. The root is scrollView in slot 0.
        this.rootLayout = (LinearLayout) bindings[1];
        this.scrollView = (NestedScrollView) bindings[0];
        // Only the root is found by tag, so it alone has its tag cleared before setRootTag
        // attaches the binding.
        this.scrollView.setTag(null);
        this.termsItem = (PercentRelativeLayout) bindings[7];
        this.enterKeySwitch = (SwitchCompat) bindings[5];
        this.pushNotificationSwitch = (SwitchCompat) bindings[3];
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or an invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every variable id, since the layout defines none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is what makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentUserSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag makes equals false and leads to the exception.
        if ("layout/fragment_user_settings_0".equals(view.getTag())) {
            return new FragmentUserSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
