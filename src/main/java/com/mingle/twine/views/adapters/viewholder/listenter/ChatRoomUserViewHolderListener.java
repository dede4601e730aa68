/*
 * Callbacks for a chat room user row (mute, unmute and item clicks), each given the row's FeedUser
 * and RoomUser.
 */
package com.mingle.twine.views.adapters.viewholder.listenter;

import com.mingle.chatroom.models.RoomUser;
import com.mingle.twine.models.FeedUser;

public interface ChatRoomUserViewHolderListener {
    void onMuteClicked(FeedUser feedUser, RoomUser roomUser);

    void onUnMuteClicked(FeedUser feedUser, RoomUser roomUser);

    void onItemClicked(FeedUser feedUser, RoomUser roomUser);
}
