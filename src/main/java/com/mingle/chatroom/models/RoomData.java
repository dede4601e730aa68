/*
 * Holds a room id with background and style names and a distance value, and converts them to a
 * RoomDataRealm for storage through getRealmObject.
 */
package com.mingle.chatroom.models;

import com.mingle.chatroom.realm.RoomDataRealm;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;

public class RoomData extends RealmObjectWrapper {
    private int id;
    private String backgroundName;
    private String styleName;

    /**
     * Public default of 50 for roomDistance; the field itself starts at 0 because nothing in this
     * class applies the constant.
     */
    public static final int DEFAULT_ROOM_DISTANCE = 50;
    private int roomDistance;

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBackgroundName() {
        return backgroundName;
    }

    public void setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getRoomDistance() {
        return roomDistance;
    }

    public void setRoomDistance(int roomDistance) {
        this.roomDistance = roomDistance;
    }

    /**
     * Creates a new RoomDataRealm on each call: the background name goes to setName, the style
     * name to setIconUrl and the distance to setUserCount.
     */
    public RoomDataRealm toRealm() {
        RoomDataRealm roomData = new RoomDataRealm();
        roomData.setRoomId(getId());
        roomData.setName(getBackgroundName());
        roomData.setIconUrl(getStyleName());
        roomData.setUserCount(getRoomDistance());
        return roomData;
    }
}
