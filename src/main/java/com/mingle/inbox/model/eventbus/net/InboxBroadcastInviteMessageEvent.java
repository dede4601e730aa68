package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxMessage;
import java.util.ArrayList;

/**
 * An invite message of a group conversation, with the inbox user ids it is to be pushed to.
 */
public class InboxBroadcastInviteMessageEvent extends InboxBaseEvent {
    private int conversationId;
    private InboxMessage message;
    private ArrayList<Integer> receiverIds;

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

    public ArrayList<Integer> getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(ArrayList<Integer> receiverIds) {
        this.receiverIds = receiverIds;
    }
}
