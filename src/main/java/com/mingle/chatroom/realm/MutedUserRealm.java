package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.MutedUser;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.bo;

/**
 * Realm-stored mute entry for one user in one room. The key field combines both ids.
 */
public class MutedUserRealm extends RealmObject implements RealmBase, bo {

    private int userId;

    private int roomId;

    private String key;

    private String nickname;
    private String avatarUrl;
    private long mutedUntil;
    private boolean muted;

    @Override
    public Object createNormalObject() {
        return toMutedUser();
    }

    /**
     * Realm needs a public no-argument constructor to create instances. Here key is left null and
     * muted starts false.
     */
    public MutedUserRealm() {
        b(false);
    }

    /**
     * roomId and userId must be stored before the key is built, because the key reads them back
     * through i() and j(). Room 12, user 34 gives the key "12_34".
     */
    public MutedUserRealm(int roomId, int userId) {
        b(false);
        a(roomId);
        b(userId);
        // The key is only set here, so a later change to roomId or userId through a or b leaves it
        // stale.
        setKey(String.format("%s_%s", i(), j()));
    }


    public int getUserId() {
        return j();
    }

    public String getNickname() {
        return k();
    }

    public void setNickname(String nickname) {
        d(nickname);
    }

    public String getAvatarUrl() {
        return l();
    }

    public void setAvatarUrl(String avatarUrl) {
        e(avatarUrl);
    }

    public long getMutedUntil() {
        return m();
    }

    public void setMutedUntil(long mutedUntil) {
        // Resolves to b(long). The int overload b(int) writes userId instead, so the declared long
        // type is what keeps these apart.
        b(mutedUntil);
    }

    public boolean getMuted() {
        return n();
    }

    public void setMuted(boolean muted) {
        // Resolves to b(boolean). The three b overloads differ only by parameter type.
        b(muted);
    }


    public int getRoomId() {
        return i();
    }

    public MutedUser toMutedUser() {
        MutedUser mutedUser = new MutedUser(getUserId(), getRoomId(), getNickname(), getAvatarUrl(), getMutedUntil(), getMuted());
        return mutedUser;
    }

    @Override
    public void a(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void b(int userId) {
        this.userId = userId;
    }

    @Override
    public void b(long mutedUntil) {
        this.mutedUntil = mutedUntil;
    }

    @Override
    public void b(boolean muted) {
        this.muted = muted;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void d(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void e(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String h() {
        return key;
    }

    @Override
    public int i() {
        return roomId;
    }

    @Override
    public int j() {
        return userId;
    }

    @Override
    public String k() {
        return nickname;
    }

    @Override
    public String l() {
        return avatarUrl;
    }

    @Override
    public long m() {
        return mutedUntil;
    }

    @Override
    public boolean n() {
        return muted;
    }
}
