/*
 * Binds a swipeable chat room user row. The room user drives the status text, the last-active text
 * and the online or offline visibility, and the feed user drives the avatar. Tapping the content
 * layout, the mute text or the unmute text calls onItemClicked, onMuteClicked or onUnMuteClicked
 * with the current feed user and room user. Setters store a value, set a dirty bit (0x1 listener,
 * 0x2 room user, 0x4 feed user), notify observers and request a rebind, and executeBindings reads
 * the bits to refresh only the affected views. The 0x8 bit from invalidateAll refreshes everything
 * and attaches all three click listeners.
 */
package com.mingle.twine.databinding;

import android.view.View;

import com.honestyapps.GameRev.R;

public class ChatRoomUserItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {

        // Slots 8 and 9 are found by id; slots 0 to 7 are found by tag, and the constructor clears
        // those tags.
        sViewsWithIds.put(R.id.ivNotify, 8);
        sViewsWithIds.put(R.id.swipeLayoutRight, 9);
    }

    // views
    public final android.widget.ImageView avatarIcon;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final android.widget.ImageView notifyIcon;
    public final com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout swipeLayout;
    public final android.support.constraint.ConstraintLayout contentLayout;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView muteText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView unMuteText;
    // variables
    private com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener listener;
    private com.mingle.chatroom.models.RoomUser roomUser;
    private com.mingle.twine.models.FeedUser feedUser;
    // listeners
    private final android.view.View.OnClickListener unMuteClickListener;
    private final android.view.View.OnClickListener muteClickListener;
    private final android.view.View.OnClickListener itemClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll overwrites the field with 0x8.
     */
    private long dirtyFlags = -1;

    public ChatRoomUserItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the SwipeHorizontalLayout root, 1 is the content layout, 2 to 7 are the
        // other views found by tag, and 8 and 9 are the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds);
        this.avatarIcon = (android.widget.ImageView) bindings[3];
        this.avatarIcon.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.notifyIcon = (android.widget.ImageView) bindings[8];
        this.swipeLayout = (com.mingle.global.widgets.swipelayout.view.SwipeHorizontalLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[9];
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.muteText = (android.widget.TextView) bindings[6];
        this.muteText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.unMuteText = (android.widget.TextView) bindings[7];
        this.unMuteText.setTag(null);
        setRootTag(root);
        // listeners
        unMuteClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        muteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x8; every update branch in executeBindings also tests
            // 0x8, so nothing is skipped.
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
        // Uses the same ids as the admin row binding: 3 for the listener, 6 for the room user and
        // 2 for the feed user. Other ids return false and leave the state unchanged, and a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
        case 3 :
            setListener((com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener) variable);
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

    public void setListener(com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // The listener bit is never tested in executeBindings, so this only notifies observers
            // and schedules a pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setRoomUser(com.mingle.chatroom.models.RoomUser RoomUser) {
        this.roomUser = RoomUser;
        synchronized (this) {
            // Bit 0x2 satisfies the 0xa tests in executeBindings, so the text and visibility views
            // refresh.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setFeedUser(com.mingle.twine.models.FeedUser FeedUser) {
        this.feedUser = FeedUser;
        synchronized (this) {
            // Bit 0x4 satisfies only the 0xc tests, so only the avatar reloads.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Returns the stored field, which stays null until setFeedUser or setVariable with id 2
     * supplies one.
     */
    public com.mingle.twine.models.FeedUser getFeedUser() {
        return feedUser;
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
        com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener listener = this.listener;
        int offlineVisibility = 0;
        int onlineVisibility = 0;
        java.lang.String roomUserName = null;
        java.lang.String lastActiveTimeStr = null;
        com.mingle.chatroom.models.RoomUser roomUser = this.roomUser;
        com.mingle.twine.models.FeedUser feedUser = this.feedUser;
        java.lang.String feedUserMediaUrl = null;

        // 0xa combines the room user bit 0x2 and the full-rebind bit 0x8. Example: setFeedUser
        // alone leaves the flags at 0x4; 0x4 & 0xa is zero, so the text and visibility stay as
        // they are, and 0x4 & 0xc is nonzero, so the avatar reloads.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean roomUserIsOnline = false;
            // With a null room user, both strings stay null and the row is treated as offline.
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

            // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of avatarIcon and nameText is
            // visible: avatarIcon when online, nameText when offline.
            offlineVisibility = roomUserIsOnline ? (8) : (0);
            onlineVisibility = roomUserIsOnline ? (0) : (8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null feed user leaves the URL null, so loadAvatar gets null along with the
            // placeholder drawable.
            if(feedUser != null) {
                // read feedUser.mediaUrl
                feedUserMediaUrl = feedUser.getMediaUrl();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatarIcon.setVisibility(onlineVisibility);
            this.nameText.setVisibility(offlineVisibility);
            // nameText shows the last-active string through bindLastActiveTime, while statusText
            // below shows the room user's name.
            com.mingle.twine.views.adapters.viewholder.ChatRoomUserViewHolder.bindLastActiveTime(this.nameText, lastActiveTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, roomUserName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.mingle.twine.views.adapters.viewholder.ChatRoomUserViewHolder.loadAvatar(this.avatarImage, feedUserMediaUrl, getDrawableFromResource(this.avatarImage, R.drawable.tw_image_holder));
        }
        // The three click listeners are set only on a full rebind, which the constructor's
        // invalidateAll guarantees once; later setter calls do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contentLayout.setOnClickListener(itemClickListener);
            this.muteText.setOnClickListener(muteClickListener);
            this.unMuteText.setOnClickListener(unMuteClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads the fields at click time, so a null listener drops the click and null
        // users are passed through as they are; an unknown source id does nothing.
        switch(sourceId) {
            case 3: {
                com.mingle.chatroom.models.RoomUser roomUser = this.roomUser;
                com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener listener = this.listener;
                com.mingle.twine.models.FeedUser feedUser = this.feedUser;
                if (listener != null) {
                    listener.onUnMuteClicked(feedUser, roomUser);
                }
                break;
            }
            case 2: {
                com.mingle.chatroom.models.RoomUser roomUser = this.roomUser;
                com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener listener = this.listener;
                com.mingle.twine.models.FeedUser feedUser = this.feedUser;
                if (listener != null) {
                    listener.onMuteClicked(feedUser, roomUser);
                }
                break;
            }
            case 1: {
                com.mingle.chatroom.models.RoomUser roomUser = this.roomUser;
                com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener listener = this.listener;
                com.mingle.twine.models.FeedUser feedUser = this.feedUser;
                if (listener != null) {
                    listener.onItemClicked(feedUser, roomUser);
                }
                break;
            }
            default:
                break;
        }
    }

    public static ChatRoomUserItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal this exact layout marker string; any other tag, including
        // null, throws rather than binding the wrong hierarchy.
        if (!"layout/view_chat_room_user_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatRoomUserItemBinding(bindingComponent, view);
    }
}
