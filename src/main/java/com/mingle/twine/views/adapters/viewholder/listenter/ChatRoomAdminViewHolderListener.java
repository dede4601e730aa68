/*
 * Callback for a clicked chat room admin row, given that row's FeedUser and RoomUser.
 */
package com.mingle.twine.views.adapters.viewholder.listenter;

import com.mingle.chatroom.models.RoomUser;
import com.mingle.twine.models.FeedUser;

public interface ChatRoomAdminViewHolderListener {
    void onItemClicked(FeedUser feedUser, RoomUser roomUser);
}
