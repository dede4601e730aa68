package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxUser;
import java.util.ArrayList;

/**
 * Outcome of putting fresh user profiles into one conversation: the conversation on success, the
 * profiles that found no conversation on failure.
 */
public class InboxUpdateProfileForConversationEvent extends InboxBaseEvent {
    private InboxConversation conversation;
    private ArrayList<InboxUser> failedUsers;

    public InboxConversation getConversation() {
        return conversation;
    }

    public void setConversation(InboxConversation conversation) {
        this.conversation = conversation;
    }

    public ArrayList<InboxUser> getFailedUsers() {
        return failedUsers;
    }

    public void setFailedUsers(ArrayList<InboxUser> failedUsers) {
        this.failedUsers = failedUsers;
    }
}
