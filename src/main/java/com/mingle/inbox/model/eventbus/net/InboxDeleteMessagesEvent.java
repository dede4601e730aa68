package com.mingle.inbox.model.eventbus.net;

/**
 * Outcome of deleting all the messages of a conversation.
 */
public class InboxDeleteMessagesEvent extends InboxBaseEvent {
    private int conversationId;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
}
