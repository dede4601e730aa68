/*
 * Holds one charm record linking user_id to receiver_id, together with timestamps, a name, a photo
 * URL and a cache time, and converts it into an RCharm for Realm. equals and hashCode depend only
 * on the three ids, while toRealm copies every field.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RCharm;

import io.realm.RealmObject;

public class Charm extends RealmObjectWrapper {

    /**
     * 1,800,000 milliseconds is 30 minutes.
     */
    public static final long VALID_CACHE_TIME_IN_MILLISECONDS = 1800000;

    private int id;
    private int user_id;
    private int receiver_id;
    private String created_at;
    private String updated_at;
    private String viewed_at;
    private String name;
    private String profile_photo_url;
    /**
     * Stored as a long and copied to RCharm unchanged.
     */
    private long cache_time;

    /**
     * Creates a new RCharm on every call.
     */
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

    public int getUserId() {
        return user_id;
    }

    public void setUserId(int user_id) {
        this.user_id = user_id;
    }

    public int getReceiverId() {
        return receiver_id;
    }

    public void setReceiverId(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setViewedAt(String viewed_at) {
        this.viewed_at = viewed_at;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePhotoUrl(String profile_photo_url) {
        this.profile_photo_url = profile_photo_url;
    }

    public void setCacheTime(long cache_time) {
        this.cache_time = cache_time;
    }

    /**
     * Two charms are equal when id, user_id and receiver_id all match. Name, timestamps, photo URL
     * and cache time are ignored, so a refreshed copy of the same charm still compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof Charm) {
            Charm c = (Charm) o;
            return id == c.getId() &&
                    user_id == c.getUserId() &&
                    receiver_id == c.getReceiverId();
        }
        return false;
    }

    /**
     * Combines the same three ids that equals compares, so equal charms get equal hash codes.
     * Example: ids 1, 2 and 3 give 31*(31*1+2)+3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + user_id;
        result = 31 * result + receiver_id;
        return result;
    }

    /**
     * Copies all nine fields through RCharm's assign methods into a newly constructed record.
     */
    public RCharm toRealm() {
        RCharm rCharm = new RCharm();
        rCharm.assignId(id);
        rCharm.assignUserId(user_id);
        rCharm.assignReceiverId(receiver_id);
        rCharm.assignCreatedAt(created_at);
        rCharm.assignUpdatedAt(updated_at);
        rCharm.assignViewedAt(viewed_at);
        rCharm.assignName(name);
        rCharm.assignProfilePhotoUrl(profile_photo_url);
        rCharm.assignCacheTime(cache_time);
        return rCharm;
    }
}
