package com.mingle.inbox.model.eventbus.net;

/**
 * Outcome of leaving a conversation. A leave that precedes a block carries the app user id and the
 * inbox user id of the user to block; a plain leave carries the conversation id.
 */
public class InboxLeaveConversationEvent extends InboxBaseEvent {
    private int conversationId;
    private int userId;
    private int inboxUserId;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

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
