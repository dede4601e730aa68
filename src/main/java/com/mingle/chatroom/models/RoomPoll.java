/*
 * Parcelable poll entry with a name and a link, both readable only through getters.
 */
package com.mingle.chatroom.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomPoll implements Parcelable{

    private String name;
    private String link;

    /**
     * Leaves both fields null; with no setters, only the Parcel constructor or reflection can fill
     * them.
     */
    public RoomPoll() {}

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }


    //************************** Parcelable methods and constants ***********************************//

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public RoomPoll createFromParcel(Parcel in) {
            return new RoomPoll(in);
        }

        @Override
        public RoomPoll[] newArray(int size) {
            return new RoomPoll[size];
        }
    };

    /**
     * Reads name and then link, the same order writeToParcel writes them; null strings survive the
     * round trip.
     */
    public RoomPoll(Parcel in) {
        this.name = in.readString();
        this.link = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(link);
    }

}
