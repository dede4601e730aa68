package com.mingle.inbox.model.eventbus.net;

/**
 * Outcome of telling the server that a conversation has been seen.
 */
public class InboxMarkConversationAsSeenEvent extends InboxBaseEvent {
    private int conversationId;

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
}
