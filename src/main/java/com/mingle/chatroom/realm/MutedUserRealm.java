package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.MutedUser;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.MutedUserRealmProxyInterface;

/**
 * Realm-stored mute entry for one user in one room. The key field combines both ids.
 */
public class MutedUserRealm extends RealmObject implements RealmBase<MutedUser>, MutedUserRealmProxyInterface {

    private int userId;

    private int roomId;

    private String key;

    private String nickname;
    private String avatarUrl;
    private long mutedUntil;
    private boolean muted;

    @Override
    public MutedUser createNormalObject() {
        return toMutedUser();
    }

    /**
     * Realm needs a public no-argument constructor to create instances. Here key is left null and
     * muted starts false.
     */
    public MutedUserRealm() {
        setMuted(false);
    }

    /**
     * roomId and userId must be stored before the key is built, because the key reads them back
     * through getUserId() and getRoomId(). User 12 in room 34 gives the key "12_34", the key
     * ChatRoomManager.getMutedUser looks up.
     */
    public MutedUserRealm(int roomId, int userId) {
        setMuted(false);
        setRoomId(roomId);
        setUserId(userId);
        // The key is only set here, so a later change to roomId or userId through their setters leaves it
        // stale.
        setKey(String.format("%s_%s", getUserId(), getRoomId()));
    }

    public MutedUser toMutedUser() {
        return new MutedUser(getUserId(), getRoomId(), getNickname(), getAvatarUrl(), getMutedUntil(), getMuted());
    }

    @Override
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void setMutedUntil(long mutedUntil) {
        this.mutedUntil = mutedUntil;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getRoomId() {
        return roomId;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public long getMutedUntil() {
        return mutedUntil;
    }

    @Override
    public boolean getMuted() {
        return muted;
    }
}
