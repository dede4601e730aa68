/*
 * Plain holder for a room's announcement: room id, text, link and expiry, set and read through
 * accessors with no validation.
 */
package com.mingle.chatroom.models;

public class RoomAnnouncement {
    private int room_id;
    private String content;
    private String link;
    /**
     * Kept as a raw string that callers parse themselves; it stays null when no expiry was set.
     */
    private String expired_at;

    public int getRoomId() {
        return room_id;
    }

    public void setRoomId(int roomId) {
        this.room_id = roomId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getExpiredAt() {
        return expired_at;
    }

    public void setExpiredAt(String expiredAt) {
        this.expired_at = expiredAt;
    }
}
