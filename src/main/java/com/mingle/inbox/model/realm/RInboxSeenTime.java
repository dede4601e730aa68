/*
 * Persists a user id, a seen-at timestamp string and a seen message id in Realm. toInboxSeenTime
 * copies them into a plain InboxSeenTime, and RInboxConversation calls it for every entry of its
 * seen_timestamp list.
 */
package com.mingle.inbox.model.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.inbox.model.InboxSeenTime;

import io.realm.RealmObject;
import io.realm.RInboxSeenTimeRealmProxyInterface;

public class RInboxSeenTime extends RealmObject implements RInboxSeenTimeRealmProxyInterface, RealmBase {
    private int user_id;
    /**
     * Kept as text; nothing here parses or compares it.
     */
    private String seen_at;
    /**
     * A message id that stays 0 until set.
     */
    private int seen_message_id;

    public RInboxSeenTime() {
    }

    /**
     * RealmBase is implemented raw, so the result is typed Object; it matches toInboxSeenTime.
     */
    @Override
    public Object createNormalObject() {
        return toInboxSeenTime();
    }

    public int getUserId() {
        return realmGet$user_id();
    }

    public void setUserId(int userId) {
        realmSet$user_id(userId);
    }

    public String getSeenAt() {
        return realmGet$seen_at();
    }

    public void setSeenAt(String seenAt) {
        realmSet$seen_at(seenAt);
    }

    public int getSeenMessageId() {
        return realmGet$seen_message_id();
    }

    public void setSeenMessageId(int seenMessageId) {
        realmSet$seen_message_id(seenMessageId);
    }

    /**
     * Each call builds a new InboxSeenTime holding only ints and a String, so changes to the copy
     * never reach this record.
     */
    public InboxSeenTime toInboxSeenTime() {
        InboxSeenTime normalObject = new InboxSeenTime();
        normalObject.setUserId(getUserId());
        normalObject.setSeenAt(getSeenAt());
        normalObject.setSeenMessageId(getSeenMessageId());
        return normalObject;
    }

    // Realm proxy field accessors
    public void realmSet$seen_at(String seenAt) {
        // Only these methods touch the fields; the public setters and getters above forward here.
        this.seen_at = seenAt;
    }

    public void realmSet$user_id(int userId) {
        this.user_id = userId;
    }

    public void realmSet$seen_message_id(int seenMessageId) {
        this.seen_message_id = seenMessageId;
    }

    public int realmGet$user_id() {
        return this.user_id;
    }

    public String realmGet$seen_at() {
        return this.seen_at;
    }

    public int realmGet$seen_message_id() {
        return this.seen_message_id;
    }
}
