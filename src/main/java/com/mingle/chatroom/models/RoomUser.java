/*
 * Room member that Gson reads from JSON through its SerializedName keys and that callers read
 * through getters only; its identity is the numeric id.
 */
package com.mingle.chatroom.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomUser implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("is_admin")
    private boolean isAdmin;
    @SerializedName("last_active_time")
    private String lastActiveTime;
    @SerializedName("is_online")
    private boolean isOnline;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public String getLastActiveTime() {
        return lastActiveTime;
    }

    public boolean isOnline() {
        return isOnline;
    }

    @Override
    public boolean equals(Object o) {
        // Only id is compared, so the same user seen once online and once offline counts as one
        // entry in a set; hashCode returns the id to stay consistent.
        if (o != null && o instanceof RoomUser) {
            RoomUser user = (RoomUser) o;
            return this.id == user.getId();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return id;
    }

}
