package com.mingle.twine.database;

import com.mingle.twine.models.realm.RFeedUser;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Queries for the cached profiles (RFeedUser) that screens watch. Each result is found in the
 * background and stays live: its change listeners are told once it is there and again each time
 * LoadUserProfileService writes one of its profiles.
 */
public class FeedUserQueries {

    private static final String FIELD_ID = "id";
    private static final String FIELD_ROOM_USER_ID = "room_user_id";

    /**
     * The profiles with these user ids.
     */
    public static RealmResults<RFeedUser> findFeedUsersByUserIds(Realm realm, List<String> userIds) {
        return realm.where(RFeedUser.class).in(FIELD_ID, toIntegers(userIds)).findAllAsync();
    }

    /**
     * The profiles with these chat room user ids.
     */
    public static RealmResults<RFeedUser> findByRoomUserIds(Realm realm, List<String> roomUserIds) {
        return realm.where(RFeedUser.class).in(FIELD_ROOM_USER_ID, toIntegers(roomUserIds)).findAllAsync();
    }

    /**
     * The profile of one chat room user id.
     */
    public static RealmResults<RFeedUser> findFeedUserByRoomId(Realm realm, int roomUserId) {
        return realm.where(RFeedUser.class).equalTo(FIELD_ROOM_USER_ID, roomUserId).findAllAsync();
    }

    private static Integer[] toIntegers(List<String> ids) {
        Integer[] values = new Integer[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            values[i] = Integer.valueOf(ids.get(i));
        }
        return values;
    }
}
