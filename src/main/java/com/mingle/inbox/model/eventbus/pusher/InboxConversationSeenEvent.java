package com.mingle.inbox.model.eventbus.pusher;

/**
 * Realtime event: a participant has seen a conversation up to the given time.
 */
public class InboxConversationSeenEvent {
    private int conversationId;
    private int userId;
    private String seenAt;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSeenAt(String seenAt) {
        this.seenAt = seenAt;
    }
}
