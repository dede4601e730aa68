package com.mingle.inbox.model.eventbus.pusher;

/**
 * Realtime event: a message of a conversation was deleted.
 */
public class InboxMessageDeletedEvent {
    private int conversationId;
    private int messageId;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
}
