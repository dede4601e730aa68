/*
 * Carries the conversation and the user of a join, with setters only.
 */
package com.mingle.inbox.model.eventbus.net;

/**
 * Outcome of joining a group conversation.
 */
public class InboxJoinConversationEvent extends InboxBaseEvent {
    private int conversationId;
    private int userId;

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
