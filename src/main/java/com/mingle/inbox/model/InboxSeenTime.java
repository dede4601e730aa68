/*
 * Holds one user's seen record: the user id, the seen time kept as text, and the id of the message
 * seen. getRealmObject and toRealmSeenTime both return a new RInboxSeenTime with these three
 * values copied. Because the copy holds only primitives and a string, later edits to either object
 * do not affect the other.
 */
package com.mingle.inbox.model;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.inbox.model.realm.RInboxSeenTime;

import io.realm.RealmObject;

public class InboxSeenTime extends RealmObjectWrapper {

    private int user_id;
    private String seen_at;
    private int seen_message_id;

    @Override
    public RealmObject getRealmObject() {
        return this.toRealmSeenTime();
    }

    public int getUserId() {
        return user_id;
    }

    public void setUserId(int id) {
        this.user_id = id;
    }

    public String getSeenAt() {
        return seen_at;
    }

    public void setSeenAt(String seen_at) {
        this.seen_at = seen_at;
    }

    public int getSeenMessageId() {
        return seen_message_id;
    }

    public void setSeenMessageId(int seen_message_id) {
        this.seen_message_id = seen_message_id;
    }

    public RInboxSeenTime toRealmSeenTime() {
        RInboxSeenTime seenTime = new RInboxSeenTime();
        seenTime.setUserId(this.user_id);
        seenTime.setSeenAt(this.seen_at);
        seenTime.setSeenMessageId(this.seen_message_id);
        return seenTime;
    }
}
