package com.mingle.twine.models.eventbus;

/**
 * Outcome of leaving an inbox conversation, in the inherited status.
 */
public class LeaveConversationEvent extends BaseEvent {
    private int conversationId;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
}
