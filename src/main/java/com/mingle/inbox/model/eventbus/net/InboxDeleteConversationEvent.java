/*
 * Carries only a conversation id, which reads as 0 until the setter is called.
 */
package com.mingle.inbox.model.eventbus.net;

public class InboxDeleteConversationEvent extends InboxBaseEvent {
    private int conversationId;

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
}
