/*
 * Single callback that reports which RoomPoll was clicked in a list.
 */
package com.mingle.twine.views.adapters.viewholder.listenter;

import com.mingle.chatroom.models.RoomPoll;

public interface RoomPollViewHolderListener {
    void onRoomPollClicked(RoomPoll roomPoll);
}
