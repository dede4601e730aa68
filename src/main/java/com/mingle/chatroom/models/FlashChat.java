/*
 * Records a flash chat entry by id, room, flash duration and viewing time, and converts it to a
 * FlashChatRealm for storage; getRealmObject builds a fresh realm object from the current values
 * on every call.
 */
package com.mingle.chatroom.models;

import com.mingle.chatroom.realm.FlashChatRealm;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;

public class FlashChat extends RealmObjectWrapper {
    private int room_id;
    private long id;
    private int flash_duration;
    private long viewed_at;

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFlashDuration() {
        return flash_duration;
    }

    public void setFlashDuration(int flashDuration) {
        this.flash_duration = flashDuration;
    }

    public long getViewedAt() {
        return viewed_at;
    }

    public void setViewedAt(long viewedAt) {
        viewed_at = viewedAt;
    }

    public int getRoomId() {
        return room_id;
    }

    public void setRoomId(int roomId) {
        this.room_id = roomId;
    }

    /**
     * Copies the four values through the realm setters as paired here: the room id goes to
     * setFlashType, the viewed time to setCreatedTime and the duration to setCount.
     */
    public FlashChatRealm toRealm() {
        FlashChatRealm flashChatRealm = new FlashChatRealm();
        flashChatRealm.setFlashId(getId());
        flashChatRealm.setFlashType(getRoomId());
        flashChatRealm.setCreatedTime(getViewedAt());
        flashChatRealm.setCount(getFlashDuration());
        return flashChatRealm;
    }
}
