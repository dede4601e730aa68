/*
 * Holds one InboxConversation, set after construction through the setter; until then the getter
 * returns null.
 */
package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxConversation;

public class InboxCreateGroupConversationEvent extends InboxBaseEvent {
    private InboxConversation inboxConversation;

    public InboxCreateGroupConversationEvent() {
    }

    public InboxConversation getInboxConversation() {
        return inboxConversation;
    }

    public void setInboxConversation(InboxConversation inboxConversation) {
        this.inboxConversation = inboxConversation;
    }
}
