package com.mingle.twine.models.eventbus;

/**
 * Outcome of unblocking a user: status "unblock_user_success" or "unblock_user_failed".
 */
public class UnblockUserEvent extends BaseEvent {
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
