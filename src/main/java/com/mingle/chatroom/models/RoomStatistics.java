/*
 * Read-only room counters that Gson fills from the SerializedName keys; a missing key leaves the
 * count at 0.
 */
package com.mingle.chatroom.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomStatistics implements Serializable {
    @SerializedName("current_active_users")
    private int currentActiveUsers;
    @SerializedName("current_online_users")
    private int currentOnlineUsers;

    public int getCurrentActiveUsers() {
        return currentActiveUsers;
    }

    public int getCurrentOnlineUsers() {
        return currentOnlineUsers;
    }
}
