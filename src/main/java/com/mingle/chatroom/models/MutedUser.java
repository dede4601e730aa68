/*
 * Tracks one user muted in one room, with name and profile media path for display, the time the
 * mute started and a mute flag. The mute lasts MUTE_TIME_PERIOD counted from muted_time, which
 * isWithinMutePeriod and getRemainingMuteTime measure against the current clock. The object
 * travels between components as a Parcelable and is stored through toRealm.
 */
package com.mingle.chatroom.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.mingle.chatroom.realm.MutedUserRealm;
import com.mingle.global.realm.RealmObjectWrapper;

import io.realm.RealmObject;

public class MutedUser extends RealmObjectWrapper implements Parcelable {

    private int user_id;
    private int room_id;
    private String user_name;
    private String user_profile_media_path;
    private long muted_time;
    private boolean is_muted = false;

    /**
     * 24 hours in milliseconds: 1000*60*60*24 = 86,400,000, an int product that fits without
     * overflow before widening to long.
     */
    public static final long MUTE_TIME_PERIOD = 1000 * 60 * 60 * 24;

    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public MutedUser(int userId, int roomId, String userName, String profileImage, long mutedTime, boolean isMuted) {
        this.user_id = userId;
        this.room_id = roomId;
        this.user_name = userName;
        this.user_profile_media_path = profileImage;
        this.is_muted = isMuted;
        this.muted_time = mutedTime;

    }

    public MutedUser(int userId, int roomId, String userName, String profileImage, boolean isMuted) {
        this.user_id = userId;
        this.room_id = roomId;
        this.user_name = userName;
        this.user_profile_media_path = profileImage;
        this.is_muted = isMuted;
        // Stamps the mute start as now, so the full 24-hour period runs from construction.
        muted_time = System.currentTimeMillis();
    }

    public boolean isWithinMutePeriod() {
        // Example: a mute started one hour ago gives elapsed 3,600,000, within 86,400,000, so
        // true; at exactly 24 hours it is still true because the test uses <=.
        return (System.currentTimeMillis() - muted_time) <= MUTE_TIME_PERIOD;
    }

    public long getRemainingMuteTime() {
        // Goes negative once the period is over: a mute started 25 hours ago gives 86,400,000 -
        // 90,000,000 = -3,600,000, so callers that display it must handle that case.
        return MUTE_TIME_PERIOD - (System.currentTimeMillis() - muted_time);
    }


    public int getUserId() {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getUserProfileMediaPath() {
        return user_profile_media_path;
    }

    public long getMutedTime() {
        return muted_time;
    }

    public void setMutedTime(long muted_time) {
        this.muted_time = muted_time;
    }

    public boolean isMuted() {
        return is_muted;
    }

    public void setMuted(boolean muted) {
        is_muted = muted;
    }


    public int getRoomId() {
        return room_id;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is the user and room pair alone, so a mute for the same user in another room is
        // a separate entry, and changes to name, time or flag do not affect equality.
        if (o != null && o instanceof MutedUser) {
            MutedUser mutedUser = (MutedUser) o;
            return (this.user_id == mutedUser.getUserId() &&
                    this.room_id == mutedUser.getRoomId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 31 * user_id + room_id;
    }

    public MutedUserRealm toRealm() {
        MutedUserRealm user = new MutedUserRealm(getRoomId(), getUserId());
        user.setNickname(getUserName());
        user.setAvatarUrl(getUserProfileMediaPath());
        user.setMutedUntil(getMutedTime());
        user.setMuted(isMuted());
        return user;
    }

    //************************** Parcelable methods and constants ***********************************//

    public static final Creator CREATOR = new Creator() {
        @Override
        public MutedUser createFromParcel(Parcel in) {
            return new MutedUser(in);
        }

        @Override
        public MutedUser[] newArray(int size) {
            return new MutedUser[size];
        }
    };

    /**
     * Reads in writeToParcel's order: two ints, two strings, a long, then the flag stored as 1 or
     * 0.
     */
    public MutedUser(Parcel in) {
        this.user_id = in.readInt();
        this.room_id = in.readInt();
        this.user_name = in.readString();
        this.user_profile_media_path = in.readString();
        this.muted_time = in.readLong();
        this.is_muted = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeInt(room_id);
        dest.writeString(user_name);
        dest.writeString(user_profile_media_path);
        dest.writeLong(muted_time);
        dest.writeInt(is_muted ? 1 : 0);
    }
}
