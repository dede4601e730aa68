/*
 * Wraps an inflated chat-room announcement screen so callers reach its views through fields
 * instead of id lookups, and passes rebind work on to the app bar layout it includes. The
 * constructor walks the view tree once through mapBindings, using the two static tables to place
 * each view in a 12-slot array, then casts the slots into final fields. invalidateAll,
 * hasPendingBindings and executeBindings share the mDirtyFlags bits with onAppBarLayoutChanged,
 * and each of them also calls the matching method on the included binding. bind checks the root
 * view's tag before constructing.
 */
package com.mingle.twine.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.honestyapps.GameRev.R;

public class ChatRoomAnnouncementBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 12 slots as mapBindings; the one include, registered under slot 0 (the
        // root), puts the app bar layout's binding into slot 1 of the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_app_bar_layout"},
            new int[] {1},
            new int[] {R.layout.view_app_bar_layout});
        // Maps each view id to its array slot, for example R.id.etMessage to 5, which the
        // constructor reads back as bindings[5]; slots 0 and 1 belong to the root and the include,
        // so the ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.tvAnnouncementMessage, 3);
        sViewsWithIds.put(R.id.tvRemainMessageLength, 4);
        sViewsWithIds.put(R.id.etMessage, 5);
        sViewsWithIds.put(R.id.tvLink, 6);
        sViewsWithIds.put(R.id.etLink, 7);
        sViewsWithIds.put(R.id.itemSetExpiry, 8);
        sViewsWithIds.put(R.id.tvExpiryTime, 9);
        sViewsWithIds.put(R.id.itemPushNotification, 10);
        sViewsWithIds.put(R.id.swPushNotification, 11);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    public final com.mingle.twine.databinding.ViewAppBarLayoutBinding viewAppBarLayout;
    public final android.widget.EditText etLink;
    public final android.widget.EditText etMessage;
    public final android.widget.LinearLayout itemPushNotification;
    public final android.widget.LinearLayout itemSetExpiry;
    public final android.widget.FrameLayout layoutContent;
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    public final android.support.v7.widget.SwitchCompat swPushNotification;
    public final android.widget.TextView tvAnnouncementMessage;
    public final android.widget.TextView tvExpiryTime;
    public final android.widget.TextView tvLink;
    public final android.widget.TextView tvRemainMessageLength;

    public ChatRoomAnnouncementBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.viewAppBarLayout = (com.mingle.twine.databinding.ViewAppBarLayoutBinding) bindings[1];
        // Registers the included binding as contained by this one, so the two are rebound
        // together.
        setContainedBinding(this.viewAppBarLayout);
        this.etLink = (android.widget.EditText) bindings[7];
        this.etMessage = (android.widget.EditText) bindings[5];
        this.itemPushNotification = (android.widget.LinearLayout) bindings[10];
        this.itemSetExpiry = (android.widget.LinearLayout) bindings[8];
        this.layoutContent = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Removes the layout tag that bind matched on the root view.
        this.rootLayout.setTag(null);
        this.swPushNotification = (android.support.v7.widget.SwitchCompat) bindings[11];
        this.tvAnnouncementMessage = (android.widget.TextView) bindings[3];
        this.tvExpiryTime = (android.widget.TextView) bindings[9];
        this.tvLink = (android.widget.TextView) bindings[6];
        this.tvRemainMessageLength = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls
        // viewAppBarLayout.invalidateAll() and would hit a null field if run earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 with bit 0x2 alone, which keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        viewAppBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the include's. For example, after executeBindings
            // zeroes mDirtyFlags, a field-0 change in the app bar sets 0x1 and this returns true
            // again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAppBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the one reserved in the constructor, holds the app bar binding; any other
        // localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onAppBarLayoutChanged((com.mingle.twine.databinding.ViewAppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarLayoutChanged(com.mingle.twine.databinding.ViewAppBarLayoutBinding App_bar_layout, int fieldId) {
        // Field id 0 sets bit 0x1 and reports the change; any other field id leaves the flags as
        // they are and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set while this bind runs stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the included app bar layout; no values are set on this layout's own views here.
        executeBindingsOn(viewAppBarLayout);
    }

    public static ChatRoomAnnouncementBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals test and throws a RuntimeException naming the
        // tag that was found.
        if (!"layout/activity_chat_room_announcement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatRoomAnnouncementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): App_bar_layout
        flag 1 (0x2L): null
    flag mapping end*/
}
