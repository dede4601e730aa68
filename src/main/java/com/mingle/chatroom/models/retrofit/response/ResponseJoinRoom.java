package com.mingle.chatroom.models.retrofit.response;

/**
 * A room the user has joined, with the kick that applies to the user there, if any; kept on the
 * device so that a kick still holds when the room is opened again. Room id -1 stands for a kick of the
 * user from every room.
 */
public class ResponseJoinRoom {
    private int room_id;
    private long kick_interval;
    private String kick_message;
    private String kicked_at;

    public int getRoomId() {
        return room_id;
    }

    public void setRoomId(int roomId) {
        this.room_id = roomId;
    }

    public long getKickInterval() {
        return kick_interval;
    }

    public void setKickInterval(long kickInterval) {
        this.kick_interval = kickInterval;
    }

    public String getKickMessage() {
        return kick_message;
    }

    public void setKickMessage(String kickMessage) {
        this.kick_message = kickMessage;
    }

    public String getKickedAt() {
        return kicked_at;
    }

    public void setKickedAt(String kickedAt) {
        this.kicked_at = kickedAt;
    }
}
