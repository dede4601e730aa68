/*
 * Gives typed access to every view of one inbox conversation row, from the swipe container at the
 * root to the block, leave and delete buttons. The constructor maps twelve slots from the root in
 * one pass, with no included layouts and no tracked fields. The only state is one dirty bit under
 * this object's lock. It is set by invalidateAll and cleared by executeBindings, which sets no
 * view values itself.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

/**
 * Binds one inbox conversation row in a swipe layout: avatar, name, last message with its type icon,
 * time and unread count, and the block, leave and delete actions behind it.
 */
public class ConversationItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the row includes no other layout, so mapBindings fills only the root and the
     * ids listed below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 cover the eleven id'd views. Slot 0 has no entry because it is the root,
        // the swipe layout.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.messageTypeIcon, 4);
        sViewsWithIds.put(R.id.lastMessageText, 5);
        sViewsWithIds.put(R.id.timeText, 6);
        sViewsWithIds.put(R.id.unreadCountText, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.blockButton, 9);
        sViewsWithIds.put(R.id.leaveButton, 10);
        sViewsWithIds.put(R.id.deleteButton, 11);
    }

    // views
    public final com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout swipeLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final com.mingle.twine.views.customviews.InboxConversationAvatarView avatarView;
    public final android.widget.TextView nameText;
    public final android.widget.ImageView messageTypeIcon;
    public final android.widget.TextView lastMessageText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView unreadCountText;
    /**
     * Typed only as View, so any view class in the layout fits the cast.
     */
    public final android.view.View divider;
    public final android.widget.TextView blockButton;
    public final android.widget.TextView leaveButton;
    public final android.widget.TextView deleteButton;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x1L, the only bit used here.
     * executeBindings sets it back to 0.
     */
    private long dirtyFlags = -1;

    public ConversationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero tracked local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus the eleven views in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds);
        this.swipeLayout = (com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout) bindings[0];
        // Drops the layout tag that bind checked, before setRootTag attaches this binding to the
        // root.
        this.swipeLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.avatarView = (com.mingle.twine.views.customviews.InboxConversationAvatarView) bindings[2];
        this.nameText = (android.widget.TextView) bindings[3];
        this.messageTypeIcon = (android.widget.ImageView) bindings[4];
        this.lastMessageText = (android.widget.TextView) bindings[5];
        this.timeText = (android.widget.TextView) bindings[6];
        this.unreadCountText = (android.widget.TextView) bindings[7];
        this.divider = (android.view.View) bindings[8];
        this.blockButton = (android.widget.TextView) bindings[9];
        this.leaveButton = (android.widget.TextView) bindings[10];
        this.deleteButton = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There is no child binding to consult, so a zero flag means nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flag under the lock. A rebind here only clears the pending
            // state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ConversationItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null or different tag throws a RuntimeException
        // quoting it.
        if (!"layout/view_conversation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationItemBinding(bindingComponent, view);
    }
}
