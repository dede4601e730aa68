/*
 * Binds one chat room admin row. The room user supplies the subtitle text, the last-active text
 * and the online or offline visibility, and the feed user supplies the avatar URL. A click on the
 * row is forwarded to the listener with both users. Each setter stores a value, sets its dirty
 * bit, notifies observers and requests a rebind, and executeBindings later reads the bits to
 * refresh only the affected views. Bits 0x1, 0x2 and 0x4 track the listener, room user and feed
 * user, and 0x8 marks a full rebind from invalidateAll.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class ChatRoomAdminItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Only the notify icon, slot 5, is found by id; slots 0 to 4 are found by tag, which is
        // why the constructor clears their tags.
        sViewsWithIds.put(R.id.ivNotify, 5);
    }

    // views
    public final android.widget.ImageView avatarIcon;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final android.widget.ImageView notifyIcon;
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView subtitleText;
    // variables
    private com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener listener;
    private com.mingle.chatroom.models.RoomUser roomUser;
    private com.mingle.twine.models.FeedUser feedUser;
    // listeners
    private final android.view.View.OnClickListener rootClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll overwrites the field with 0x8.
     */
    private long dirtyFlags = -1;

    public ChatRoomAdminItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds);
        this.avatarIcon = (android.widget.ImageView) bindings[2];
        this.avatarIcon.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.notifyIcon = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 instead of OR-ing. Nothing is lost, because every
            // update branch in executeBindings also tests 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 3, 6 and 2 select the listener, the room user and the feed user. Any other id
        // returns false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException, while null passes through and clears the field.
        boolean variableSet = true;
        switch (variableId) {
        case 3 :
            setListener((com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener) variable);
            break;
        case 6 :
            setRoomUser((com.mingle.chatroom.models.RoomUser) variable);
            break;
        case 2 :
            setFeedUser((com.mingle.twine.models.FeedUser) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setListener(com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Bit 0x1 is never tested in executeBindings, so a new listener only notifies observers of
        // property 3 and schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setRoomUser(com.mingle.chatroom.models.RoomUser RoomUser) {
        this.roomUser = RoomUser;
        synchronized (this) {
            // Bit 0x2 satisfies the 0xa tests in executeBindings, so only the text and visibility
            // views refresh.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setFeedUser(com.mingle.twine.models.FeedUser FeedUser) {
        this.feedUser = FeedUser;
        synchronized (this) {
            // Bit 0x4 satisfies the 0xc tests, so only the avatar reloads.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener listener = this.listener;
        int offlineVisibility = 0;
        int onlineVisibility = 0;
        java.lang.String roomUserName = null;
        java.lang.String lastActiveTimeStr = null;
        com.mingle.chatroom.models.RoomUser roomUser = this.roomUser;
        com.mingle.twine.models.FeedUser feedUser = this.feedUser;
        java.lang.String feedUserMediaUrl = null;

        // 0xa is the room user bit 0x2 plus the full-rebind bit 0x8. Example: after only
        // setRoomUser the flags are 0x2; 0x2 & 0xa is nonzero, so this block runs, while 0x2 & 0xc
        // is zero, so the avatar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean roomUserIsOnline = false;
            // A null room user leaves the name and last-active strings null and counts as offline.
            if(roomUser != null) {
                // read roomUser.name
                roomUserName = roomUser.getName();
                // read roomUser.isOnline()
                roomUserIsOnline = roomUser.isOnline();
                // read roomUser.getLastActiveTime()
                lastActiveTimeStr = roomUser.getLastActiveTime();
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(roomUserIsOnline) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. When online, avatarIcon shows and nameText is
            // hidden; when offline, it is the reverse.
            offlineVisibility = roomUserIsOnline ? (8) : (0);
            onlineVisibility = roomUserIsOnline ? (0) : (8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null feed user leaves the URL null, so loadAvatar receives null together with the
            // placeholder drawable.
            if(feedUser != null) {
                // read feedUser.mediaUrl
                feedUserMediaUrl = feedUser.getMediaUrl();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatarIcon.setVisibility(onlineVisibility);
            this.nameText.setVisibility(offlineVisibility);
            // nameText receives the last-active string through bindLastActiveTime, while
            // subtitleText below receives the room user's name.
            com.mingle.twine.views.adapters.viewholder.ChatRoomUserViewHolder.bindLastActiveTime(this.nameText, lastActiveTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, roomUserName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only when the feed user changed or on a full rebind; tw_image_holder is passed
            // as the placeholder drawable.
            com.mingle.twine.views.adapters.viewholder.ChatRoomUserViewHolder.loadAvatar(this.avatarImage, feedUserMediaUrl, getDrawableFromResource(this.avatarImage, R.drawable.tw_image_holder));
        }
        // The click listener is attached only on a full rebind, and the constructor's
        // invalidateAll guarantees one such pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is not checked because this binding registers only callback id 1. The fields
        // are read at click time, so either user may be null when passed on.
        com.mingle.chatroom.models.RoomUser roomUser = this.roomUser;
        com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener listener = this.listener;
        com.mingle.twine.models.FeedUser feedUser = this.feedUser;
        if (listener != null) {
            listener.onItemClicked(feedUser, roomUser);
        }
    }

    public static ChatRoomAdminItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout marker string; any other tag, including
        // null, throws rather than binding the wrong hierarchy.
        if (!"layout/view_chat_room_admin_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatRoomAdminItemBinding(bindingComponent, view);
    }
}
