/*
 * Stores a flash-chat record in four fields and turns it into a FlashChat in createNormalObject.
 * Each public getter and setter forwards to an accessor named after the FlashChat property it
 * feeds. flashType goes through getRoomId, count through getFlashDuration, createdTime through
 * getViewedAt and flashId through getId. storeFlashId is the only writer of flashId.
 */
package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.FlashChat;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.RFlashChatRealmProxyInterface;

public class FlashChatRealm extends RealmObject implements RealmBase<FlashChat>, RFlashChatRealmProxyInterface {

    private long flashId;
    private int flashType;
    private long createdTime;
    private int count;


    @Override
    public FlashChat createNormalObject() {
        return toFlashChat();
    }

    public long getFlashId() {
        return getId();
    }

    public void setFlashId(long flashId) {
        storeFlashId(flashId);
    }

    public int getCount() {
        return getFlashDuration();
    }

    public void setCount(int count) {
        setFlashDuration(count);
    }

    public long getCreatedTime() {
        return getViewedAt();
    }

    public void setCreatedTime(long createdTime) {
        setViewedAt(createdTime);
    }

    public int getFlashType() {
        return getRoomId();
    }

    public void setFlashType(int flashType) {
        setRoomId(flashType);
    }

    /**
     * Copies each field under its FlashChat name, so a record with flashType 2 and count 5 gives a
     * FlashChat with roomId 2 and flashDuration 5; nothing is checked or converted.
     */
    public FlashChat toFlashChat() {
        FlashChat flash = new FlashChat();
        flash.setRoomId(getFlashType());
        flash.setId(getFlashId());
        flash.setFlashDuration(getCount());
        flash.setViewedAt(getCreatedTime());
        return flash;
    }

    @Override
    public void setRoomId(int flashType) {
        this.flashType = flashType;
    }

    public void storeFlashId(long flashId) {
        this.flashId = flashId;
    }

    @Override
    public void setFlashDuration(int count) {
        this.count = count;
    }

    @Override
    public void setViewedAt(long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public long getId() {
        return flashId;
    }

    @Override
    public int getRoomId() {
        return flashType;
    }

    @Override
    public long getViewedAt() {
        return createdTime;
    }

    @Override
    public int getFlashDuration() {
        return count;
    }
}
