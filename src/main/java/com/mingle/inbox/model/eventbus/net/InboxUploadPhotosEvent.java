package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxMessage;

/**
 * Outcome of uploading the photos of a message to the file store.
 */
public class InboxUploadPhotosEvent extends InboxBaseEvent {
    private int conversationId;
    private InboxMessage message;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public InboxMessage getMessage() {
        return message;
    }

    public void setMessage(InboxMessage message) {
        this.message = message;
    }
}
