package com.mingle.twine.models.eventbus;

/**
 * The distance setting of a chat room changed.
 */
public class UpdateChatRoomDistanceEvent {
    private int roomId;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
