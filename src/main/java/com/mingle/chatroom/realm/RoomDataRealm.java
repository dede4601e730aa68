package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.RoomData;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.RoomDataRealmRealmProxyInterface;

/**
 * Realm-stored summary of a room with id, name, icon and user count. Plain RoomData objects are
 * produced from it on demand.
 */
public class RoomDataRealm extends RealmObject implements RealmBase<RoomData>, RoomDataRealmRealmProxyInterface {
    private int roomId;
    private String name;
    private String iconUrl;
    private int userCount;

    @Override
    public RoomData createNormalObject() {
        return toRoomData();
    }

    public int getRoomId() {
        return f();
    }

    public void setRoomId(int roomId) {
        storeRoomId(roomId);
    }

    public String getName() {
        return g();
    }

    public void setName(String name) {
        c(name);
    }

    public String getIconUrl() {
        return h();
    }

    public void setIconUrl(String iconUrl) {
        // Resolves to d(String). setUserCount uses d(int), so the argument type decides which
        // field is written.
        d(iconUrl);
    }

    public int getUserCount() {
        return i();
    }

    public void setUserCount(int userCount) {
        // Resolves to d(int) because userCount is an int.
        d(userCount);
    }

    /**
     * Creates a new RoomData on each call, so the returned object is independent of this record's
     * later changes.
     */
    public RoomData toRoomData() {
        RoomData roomData = new RoomData();
        roomData.setId(getRoomId());
        roomData.setBackgroundName(getName());
        roomData.setStyleName(getIconUrl());
        roomData.setRoomDistance(getUserCount());

        return roomData;
    }

    public void storeRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void c(String name) {
        this.name = name;
    }

    @Override
    public void d(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public void d(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public int f() {
        return roomId;
    }

    @Override
    public String g() {
        return name;
    }

    @Override
    public String h() {
        return iconUrl;
    }

    @Override
    public int i() {
        return userCount;
    }
}
