package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.FlashChat;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.ai;

/**
 * Realm-stored flash chat entry. Readers are expected to get plain FlashChat objects through
 * createNormalObject.
 */
public class FlashChatRealm extends RealmObject implements RealmBase, ai {

    private long flashId;
    private int flashType;
    private long createdTime;
    private int count;


    @Override
    public Object createNormalObject() {
        return toFlashChat();
    }

    public long getFlashId() {
        return f();
    }

    public void setFlashId(long flashId) {
        storeFlashId(flashId);
    }

    public int getCount() {
        return i();
    }

    /**
     * Resolves to d(int) because count is an int. Widening the parameter to long would silently
     * route it to d(long) and overwrite createdTime.
     */
    public void setCount(int count) {
        d(count);
    }

    public long getCreatedTime() {
        return h();
    }

    /**
     * Resolves to d(long). Passing an int here still reaches this overload because the parameter
     * is declared long.
     */
    public void setCreatedTime(long createdTime) {
        d(createdTime);
    }

    public int getFlashType() {
        return g();
    }

    public void setFlashType(int flashType) {
        c(flashType);
    }

    /**
     * Produces a fresh FlashChat on each call, filled from the stored fields through the getters.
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
    public void c(int flashType) {
        this.flashType = flashType;
    }

    public void storeFlashId(long flashId) {
        this.flashId = flashId;
    }

    @Override
    public void d(int count) {
        this.count = count;
    }

    @Override
    public void d(long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public long f() {
        return flashId;
    }

    @Override
    public int g() {
        return flashType;
    }

    @Override
    public long h() {
        return createdTime;
    }

    @Override
    public int i() {
        return count;
    }
}
