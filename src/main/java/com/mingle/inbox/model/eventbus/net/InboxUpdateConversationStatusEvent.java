package com.mingle.inbox.model.eventbus.net;

/**
 * Outcome of marking a conversation as read.
 */
public class InboxUpdateConversationStatusEvent extends InboxBaseEvent {
    private int conversationId;

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
}
