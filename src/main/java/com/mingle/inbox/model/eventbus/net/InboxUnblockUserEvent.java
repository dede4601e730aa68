/*
 * Holds two separate ids, a user id and an inbox user id, each set and read independently; both
 * default to 0 when never set.
 */
package com.mingle.inbox.model.eventbus.net;

public class InboxUnblockUserEvent extends InboxBaseEvent {
    private int userId;
    private int inboxUserId;

    public InboxUnblockUserEvent() {
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setInboxUserId(int inboxUserId) {
        this.inboxUserId = inboxUserId;
    }

    public int getUserId() {
        return userId;
    }

    public int getInboxUserId() {
        return inboxUserId;
    }
}
