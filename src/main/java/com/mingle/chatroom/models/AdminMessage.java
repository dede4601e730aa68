/*
 * Pairs a room id with a message text, carries the pair between Android components as a
 * Parcelable, and turns it into an AdminMessageRealm when the RealmObjectWrapper hook
 * getRealmObject is called. Parcel writing and reading use the same field order, and equality
 * treats two messages in the same room as equal when they differ only in letter case.
 */
package com.mingle.chatroom.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.mingle.chatroom.realm.AdminMessageRealm;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;

public class AdminMessage extends RealmObjectWrapper implements Parcelable {

    private int room_id;
    private String admin_message;

    public AdminMessage(int id, String msg) {
        this.room_id = id;
        this.admin_message = msg;
    }


    public int getRoomId() {
        return room_id;
    }

    public String getAdminMessage() {
        return admin_message;
    }

    //************************** Parcelable methods and constants ***********************************//


    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public AdminMessage createFromParcel(Parcel in) {
            return new AdminMessage(in);
        }

        @Override
        public AdminMessage[] newArray(int size) {
            return new AdminMessage[size];
        }
    };

    /**
     * Reads the fields in the exact order writeToParcel writes them, int first and then string;
     * reordering either side corrupts the values.
     */
    public AdminMessage(Parcel in) {
        this.room_id = in.readInt();
        this.admin_message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(room_id);
        dest.writeString(admin_message);
    }

    public boolean equals(Object o) {
        if (o != null && o.getClass() == getClass()) {
            AdminMessage room = (AdminMessage) o;
            // A null message matches only a null message; otherwise equalsIgnoreCase makes "Hello"
            // and "HELLO" in room 3 equal, and it returns false if the other message is null.
            return (this.room_id == room.getRoomId() && (this.admin_message == null ? room.getAdminMessage() == null : this.admin_message.equalsIgnoreCase(room.getAdminMessage())));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Only the room id feeds the hash, which stays consistent with equals because equal
        // messages always share a room id.
        return room_id;
    }

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public AdminMessageRealm toRealm() {
        AdminMessageRealm adminMessageRealm = new AdminMessageRealm();
        adminMessageRealm.setCode(getRoomId());
        adminMessageRealm.setMessage(getAdminMessage());
        return adminMessageRealm;
    }
}
