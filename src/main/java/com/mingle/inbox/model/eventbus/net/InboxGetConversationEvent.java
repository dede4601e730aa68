/*
 * Pairs a target inbox user id with an InboxConversation. Both start unset (0 and null), are
 * filled through separate setters in any order, and are read back through the matching getters.
 */
package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxConversation;

public class InboxGetConversationEvent extends InboxBaseEvent {
    private int targetInboxUserId;
    private InboxConversation inboxConversation;

    public InboxGetConversationEvent() {
    }

    public void setTargetInboxUserId(int targetInboxUserId) {
        this.targetInboxUserId = targetInboxUserId;
    }

    public void setInboxConversation(InboxConversation inboxConversation) {
        this.inboxConversation = inboxConversation;
    }

    public int getTargetInboxUserId() {
        return targetInboxUserId;
    }

    public InboxConversation getInboxConversation() {
        return inboxConversation;
    }
}
