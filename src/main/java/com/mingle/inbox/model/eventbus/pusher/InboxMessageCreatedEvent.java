/*
 * Describes a created message by conversation id and sender inbox user id, plus a system-message
 * flag. Unlike the net events it extends no base type, and the flag is stored in the field
 * isSystemMessage, which has only a setter.
 */
package com.mingle.inbox.model.eventbus.pusher;

public class InboxMessageCreatedEvent {
    private int conversationId;
    private int senderInboxUserId;
    private boolean isSystemMessage;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public int getSenderInboxUserId() {
        return senderInboxUserId;
    }

    public void setSenderInboxUserId(int senderInboxUserId) {
        this.senderInboxUserId = senderInboxUserId;
    }

    public void setSystemMessage(boolean systemMessage) {
        isSystemMessage = systemMessage;
    }
}
