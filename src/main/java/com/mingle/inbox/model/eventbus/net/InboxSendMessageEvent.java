/*
 * Stores a conversation id through its only accessor, a setter.
 */
package com.mingle.inbox.model.eventbus.net;

public class InboxSendMessageEvent extends InboxBaseEvent {
    private int conversationId;

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }
}
