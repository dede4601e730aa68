/*
 * Binds the chat room settings screen's views to typed fields and passes rebinding on to an
 * included app bar binding. The static tables tell mapBindings which array slot each view goes
 * into. The constructor casts those slots into fields, registers the included binding as a child
 * and schedules a first pass. The app bar binding is the only observed object: its changes set bit
 * 0 of mDirtyFlags, and invalidateAll sets bit 1. executeBindings clears the flags and runs the
 * child's pending bindings; with no variables, nothing else is pushed to the views.
 */
package com.mingle.twine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.views.customviews.SquareImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityChatRoomSettingBinding extends ViewDataBinding {
    /**
     * Seventeen slots, one per bound object: index 0 is the root, 1 the included app bar, and 2 to
     * 16 the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Inside the root (slot 0), the view_app_bar_layout include takes slot 1 as its own
        // binding rather than as a plain view.
        sIncludes.setIncludes(0, new String[]{"view_app_bar_layout"}, new int[]{1}, new int[]{R.layout.view_app_bar_layout});
        // Each entry maps a view id to its slot in the array built by mapBindings, so the
        // constructor casts must use the same numbers.
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.sivRoom, 3);
        sViewsWithIds.put(R.id.tvRoomName, 4);
        sViewsWithIds.put(R.id.itemRoomAnnouncement, 5);
        sViewsWithIds.put(R.id.ivRoomAnnouncement, 6);
        sViewsWithIds.put(R.id.itemMuteUser, 7);
        sViewsWithIds.put(R.id.imgMuteUser, 8);
        sViewsWithIds.put(R.id.itemBackground, 9);
        sViewsWithIds.put(R.id.imgBackground, 10);
        sViewsWithIds.put(R.id.imgCurrentChatBackground, 11);
        sViewsWithIds.put(R.id.imgBackgroundArrow, 12);
        sViewsWithIds.put(R.id.tvActiveUsers, 13);
        sViewsWithIds.put(R.id.tvAdmins, 14);
        sViewsWithIds.put(R.id.rvRoomUsers, 15);
        sViewsWithIds.put(R.id.pbLoadRoomUsers, 16);
    }

    public final ViewAppBarLayoutBinding appBarLayout;
    public final ImageView imgBackground;
    public final ImageView imgBackgroundArrow;
    public final CircleImageView imgCurrentChatBackground;
    public final ImageView imgMuteUser;
    public final PercentRelativeLayout itemBackground;
    public final PercentRelativeLayout itemMuteUser;
    public final PercentRelativeLayout itemRoomAnnouncement;
    public final ImageView ivRoomAnnouncement;
    public final FrameLayout layoutContent;
    /**
     * Starts with every bit set, so a pass is reported as pending even before invalidateAll runs;
     * bit 0 means the app bar changed and bit 1 means everything is invalid.
     */
    private long mDirtyFlags = -1;
    public final CoordinatorLayout rootLayout;

    public final ProgressBar pbLoadRoomUsers;
    public final RecyclerView rvRoomUsers;
    public final SquareImageView sivRoom;
    public final TextView tvActiveUsers;
    public final TextView tvAdmins;
    public final TextView tvRoomName;


    public ActivityChatRoomSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, local field 0, which onFieldChange uses for the app
        // bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appBarLayout = (ViewAppBarLayoutBinding) bindings[1];
        // Makes the app bar binding report to this one, so its changes reach onFieldChange.
        setContainedBinding(this.appBarLayout);
        this.imgBackground = (ImageView) bindings[10];
        this.imgBackgroundArrow = (ImageView) bindings[12];
        this.imgCurrentChatBackground = (CircleImageView) bindings[11];
        this.imgMuteUser = (ImageView) bindings[8];
        this.itemBackground = (PercentRelativeLayout) bindings[9];
        this.itemMuteUser = (PercentRelativeLayout) bindings[7];
        this.itemRoomAnnouncement = (PercentRelativeLayout) bindings[5];
        this.ivRoomAnnouncement = (ImageView) bindings[6];
        this.layoutContent = (FrameLayout) bindings[2];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this same root will
        // throw.
        this.rootLayout.setTag(null);
        this.pbLoadRoomUsers = (ProgressBar) bindings[16];
        this.rvRoomUsers = (RecyclerView) bindings[15];
        this.sivRoom = (SquareImageView) bindings[3];
        this.tvActiveUsers = (TextView) bindings[13];
        this.tvAdmins = (TextView) bindings[14];
        this.tvRoomName = (TextView) bindings[4];
        setRootTag(root);
        // Runs last, after every field is set, because it touches appBarLayout and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending app bar bit is dropped, but the value stays
            // nonzero for hasPendingBindings.
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so the next pass refreshes the app bar as well.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; otherwise the included binding is asked, since it
            // keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar binding, is observed; any other id returns false and
        // triggers no rebind.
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
                    // Only field id 0 sets bit 0: for example, flags of 2 after invalidateAll
                    // become 3, and returning true asks for a rebind. Other field ids return
                    // false.
                    mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset under the same lock the writers use, so a change that
            // arrives during the pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is the child's; this screen's own views get no bound values.
        executeBindingsOn(appBarLayout);
    }

    public static ActivityChatRoomSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout by the data binding inflater passes; any other view
        // throws here instead of being cast slot by slot.
        if (!"layout/activity_chat_room_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatRoomSettingBinding(bindingComponent, view);
    }
}
