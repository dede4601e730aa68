/*
 * Persists a user in Realm under two separate numeric ids, inbox_user_id and id, along with a
 * name, an identity string, a photo URL, a match flag and a cache time. toInboxUser copies all
 * seven into a plain InboxUser. RInboxConversation calls that converter for its member list and
 * RInboxMessage for its sender. Public accessors forward to the realmGet$/realmSet$ methods, which
 * are the only code that touches the fields.
 */
package com.mingle.inbox.model.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.inbox.model.InboxUser;

import io.realm.RealmObject;
import io.realm.RInboxUserRealmProxyInterface;

public class RInboxUser extends RealmObject implements RInboxUserRealmProxyInterface, RealmBase<InboxUser> {
    /**
     * Both constants equal the stored field names below, so either id column can be named by
     * constant. The two ids are distinct fields, and neither is derived from the other.
     */
    public static final String COLUMN_INBOX_USER_ID = "inbox_user_id";
    public static final String COLUMN_ID = "id";

    private int inbox_user_id;
    private int id;
    private String name;
    private String user_identity;
    private String profile_photo_url;
    private boolean is_matched;
    /**
     * Stored as a long and copied unchanged; nothing here compares it to the current time.
     */
    private long cache_time;

    public RInboxUser() {
    }

    /**
     * Typed RealmBase<InboxUser>, so unlike the raw-typed siblings this returns InboxUser
     * directly, the same result as toInboxUser.
     */
    @Override
    public InboxUser createNormalObject() {
        return toInboxUser();
    }

    public int getInboxUserId() {
        return realmGet$inbox_user_id();
    }

    public void setInboxUserId(int inboxUserId) {
        realmSet$inbox_user_id(inboxUserId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getUserIdentity() {
        return realmGet$user_identity();
    }

    public void setUserIdentity(String userIdentity) {
        realmSet$user_identity(userIdentity);
    }

    public String getProfilePhotoUrl() {
        return realmGet$profile_photo_url();
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        realmSet$profile_photo_url(profilePhotoUrl);
    }

    public boolean isMatched() {
        return realmGet$is_matched();
    }

    public void setMatched(boolean matched) {
        realmSet$is_matched(matched);
    }

    public long getCacheTime() {
        return realmGet$cache_time();
    }

    public void setCacheTime(long cacheTime) {
        realmSet$cache_time(cacheTime);
    }

    /**
     * A flat copy: every field is a scalar or a string, so no nested converter runs and the result
     * holds no Realm object. For example, a stored user with inbox_user_id 12 and id 40 yields an
     * InboxUser with inboxUserId 12 and id 40 set.
     */
    public InboxUser toInboxUser() {
        InboxUser normalObject = new InboxUser();
        normalObject.setId(getId());
        normalObject.setName(getName());
        normalObject.setUserIdentity(getUserIdentity());
        normalObject.setInboxUserId(getInboxUserId());
        normalObject.setProfilePhotoUrl(getProfilePhotoUrl());
        normalObject.setMatched(isMatched());
        normalObject.setCacheTime(getCacheTime());
        return normalObject;
    }

    // Realm proxy field accessors
    @Override
    public void realmSet$cache_time(long cacheTime) {
        // These bodies alone read and write the fields; every public getter and setter above goes
        // through them.
        this.cache_time = cacheTime;
    }

    @Override
    public void realmSet$is_matched(boolean matched) {
        this.is_matched = matched;
    }

    public void realmSet$inbox_user_id(int inboxUserId) {
        this.inbox_user_id = inboxUserId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$user_identity(String userIdentity) {
        this.user_identity = userIdentity;
    }

    @Override
    public void realmSet$profile_photo_url(String profilePhotoUrl) {
        this.profile_photo_url = profilePhotoUrl;
    }

    @Override
    public int realmGet$inbox_user_id() {
        return this.inbox_user_id;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$user_identity() {
        return this.user_identity;
    }

    @Override
    public String realmGet$profile_photo_url() {
        return this.profile_photo_url;
    }

    @Override
    public boolean realmGet$is_matched() {
        return this.is_matched;
    }

    @Override
    public long realmGet$cache_time() {
        return this.cache_time;
    }
}
