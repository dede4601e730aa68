package com.mingle.twine.models.eventbus;

/**
 * Outcome of blocking a user: status "block_user_success" or "block_user_failed", with the app
 * user id and the user's inbox id.
 */
public class BlockUserEvent extends BaseEvent {
    private int userId;
    private int inboxUserId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getInboxUserId() {
        return inboxUserId;
    }

    public void setInboxUserId(int inboxUserId) {
        this.inboxUserId = inboxUserId;
    }
}
