/*
 * Holds one charm record as a Realm object and copies it into a plain Charm. Each assign* method
 * forwards to its matching set* accessor, and that accessor writes the field. toCharm reads the
 * fields back through the get* accessors into a new Charm, and createNormalObject returns that
 * Charm. No value is checked, so nulls, empty strings and zero ids pass through unchanged.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Charm;

import io.realm.RealmObject;
import io.realm.RCharmRealmProxyInterface;

public class RCharm extends RealmObject implements RealmBase, RCharmRealmProxyInterface {
    private int id;

    private int user_id;

    private int receiver_id;

    /**
     * The timestamps are kept as raw strings. Nothing here parses them or checks their format, so
     * whatever string is assigned reaches Charm exactly as given.
     */
    private String created_at;

    private String updated_at;

    private String viewed_at;

    private String name;

    private String profile_photo_url;

    /**
     * cache_time is a long, unlike the string timestamps. It defaults to 0 when never assigned,
     * and toCharm copies it last.
     */
    private long cache_time;

    @Override
    public Object createNormalObject() {
        // Builds a new Charm on every call, so two calls return two separate objects holding the
        // same values.
        return toCharm();
    }
    /**
     * The assign* wrappers add no checks. Each one is a single call to its set* counterpart, so
     * any change to a setter also changes what the wrapper does.
     */
    public void assignId(int id){
        setId(id);
    }
    public void assignUserId(int user_id){
        setUserId(user_id);
    }
    public void assignReceiverId(int receiver_id){
        setReceiverId(receiver_id);
    }
    public void assignCreatedAt(String created_at){
        setCreatedAt(created_at);
    }
    public void assignUpdatedAt(String updated_at){
        setUpdatedAt(updated_at);
    }
    public void assignViewedAt(String viewed_at){
        setViewedAt(viewed_at);
    }

    public void assignName(String name){
        setName(name);
    }
    public void assignProfilePhotoUrl(String profile_photo_url){
        setProfilePhotoUrl(profile_photo_url);
    }
    public void assignCacheTime(long cache_time) {
        setCacheTime(cache_time);
    }

    /**
     * Getters are read in field order, from id down to cache_time. A new field needs its own
     * getter call and Charm setter here, or it is dropped in the copy.
     */
    public Charm toCharm(){
        Charm charm = new Charm();
        // An id that was never assigned keeps the int default of 0 and is copied to Charm as 0.
        // The same holds for user_id and receiver_id.
        charm.setId(getId());
        charm.setUserId(getUserId());
        charm.setReceiverId(getReceiverId());
        charm.setCreatedAt(getCreatedAt());
        charm.setUpdatedAt(getUpdatedAt());
        charm.setViewedAt(getViewedAt());
        charm.setName(getName());
        charm.setProfilePhotoUrl(getProfilePhotoUrl());
        charm.setCacheTime(getCacheTime());
        return charm;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setCacheTime(long cache_time) {
        this.cache_time = cache_time;
    }

    @Override
    public int getUserId() {
        return user_id;
    }

    @Override
    public int getReceiverId() {
        return receiver_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getCreatedAt() {
        return created_at;
    }

    @Override
    public void setUserId(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String getUpdatedAt() {
        return updated_at;
    }

    @Override
    public void setReceiverId(int receiver_id) {
        this.receiver_id = receiver_id;
    }

    @Override
    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public String getViewedAt() {
        return viewed_at;
    }

    @Override
    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setViewedAt(String viewed_at) {
        this.viewed_at = viewed_at;
    }

    @Override
    public String getProfilePhotoUrl() {
        return profile_photo_url;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public long getCacheTime() {
        return cache_time;
    }

    @Override
    public void setProfilePhotoUrl(String profile_photo_url) {
        this.profile_photo_url = profile_photo_url;
    }
}
