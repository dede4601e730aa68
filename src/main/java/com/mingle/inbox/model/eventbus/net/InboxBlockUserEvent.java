package com.mingle.inbox.model.eventbus.net;

/**
 * Outcome of blocking a user: the app user id and the inbox user id of the blocked user.
 */
public class InboxBlockUserEvent extends InboxBaseEvent {
    private int userId;
    private int inboxUserId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setInboxUserId(int inboxUserId) {
        this.inboxUserId = inboxUserId;
    }
}
