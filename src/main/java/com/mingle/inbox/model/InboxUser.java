/*
 * Holds a user shown in the inbox, with an id, a separate inbox user id, a name, an identity, a
 * photo URL, a match flag and a cache time. toRealmUser, also reached through getRealmObject,
 * copies all seven fields into a new RInboxUser. Equality and hashing rest on inbox_user_id, and
 * equality also requires the names to match.
 */
package com.mingle.inbox.model;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.inbox.model.realm.RInboxUser;

import io.realm.RealmObject;

public class InboxUser extends RealmObjectWrapper {

    /**
     * 1800000 ms equals 30 minutes.
     */
    public static final long VALID_CACHE_TIME_IN_MILLISECONDS = 1800000L;

    private int id;
    private int inbox_user_id;
    private String name;
    private String user_identity;
    private String profile_photo_url;
    private boolean is_matched;
    private long cache_time;

    @Override
    public RealmObject getRealmObject() {
        return this.toRealmUser();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserIdentity(String userIdentity) {
        this.user_identity = userIdentity;
    }

    public int getInboxUserId() {
        return inbox_user_id;
    }

    public void setInboxUserId(int inbox_user_id) {
        this.inbox_user_id = inbox_user_id;
    }

    public String getProfilePhotoUrl() {
        return profile_photo_url;
    }

    public void setProfilePhotoUrl(String profile_photo_url) {
        this.profile_photo_url = profile_photo_url;
    }

    public void setMatched(boolean matched) {
        is_matched = matched;
    }

    public long getCacheTime() {
        return cache_time;
    }

    public void setCacheTime(long cache_time) {
        this.cache_time = cache_time;
    }


    /**
     * We use only inbox_user_id and name for comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof InboxUser) {
            InboxUser otherObj = (InboxUser) other;
            return inbox_user_id == otherObj.getInboxUserId() && name.equals(otherObj.getName());
        } else {
            return false;
        }
    }

    /**
     * Hashes on inbox_user_id alone, which keeps it consistent with equals because two equal users
     * always share that id. Users with the same id but different names get the same hash and are
     * told apart only by equals.
     */
    @Override
    public int hashCode() {
        return inbox_user_id;
    }

    public RInboxUser toRealmUser() {
        RInboxUser user = new RInboxUser();
        user.setId(this.id);
        user.setName(this.name);
        user.setUserIdentity(this.user_identity);
        user.setInboxUserId(this.inbox_user_id);
        user.setProfilePhotoUrl(this.profile_photo_url);
        user.setMatched(this.is_matched);
        user.setCacheTime(this.cache_time);
        return user;
    }
}
