/*
 * Stores a room summary of id, name, icon URL and user count, and turns it into a RoomData in
 * createNormalObject. Public getters and setters forward to realmGet$ and realmSet$ accessors,
 * which do the field access. roomId has no realmSet$ accessor here, so storeRoomId is its only
 * writer.
 */
package com.mingle.chatroom.realm;

import com.mingle.chatroom.models.RoomData;
import com.mingle.global.realm.RealmBase;

import io.realm.RealmObject;
import io.realm.RoomDataRealmRealmProxyInterface;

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
        return realmGet$roomId();
    }

    public void setRoomId(int roomId) {
        storeRoomId(roomId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public int getUserCount() {
        return realmGet$userCount();
    }

    public void setUserCount(int userCount) {
        realmSet$userCount(userCount);
    }

    /**
     * Each field lands in a RoomData property with a different name: roomId goes to id, name to
     * backgroundName, iconUrl to styleName and userCount to roomDistance. So a userCount of 12
     * reads back from the RoomData as a roomDistance of 12. No other RoomData property is set.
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
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$userCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public int realmGet$roomId() {
        return roomId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public int realmGet$userCount() {
        return userCount;
    }
}
