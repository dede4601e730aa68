/*
 * Mutable carrier pairing a conversation id, one InboxMessage and a list of inbox user ids. Every
 * field is filled through a setter after the no-argument constructor, so an unset id reads as 0
 * and unset references read as null.
 */
package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxMessage;

import java.util.ArrayList;

public class InboxBroadcastNewMessageEvent extends InboxBaseEvent {
    private int conversationId;
    private InboxMessage inboxMessage;
    private ArrayList<Integer> inboxUserIdsNeedSendBroadcast;

    public InboxBroadcastNewMessageEvent() {
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public InboxMessage getInboxMessage() {
        return inboxMessage;
    }

    public void setInboxMessage(InboxMessage inboxMessage) {
        this.inboxMessage = inboxMessage;
    }

    public ArrayList<Integer> getInboxUserIdsNeedSendBroadcast() {
        return inboxUserIdsNeedSendBroadcast;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setInboxUserIdsNeedSendBroadcast(ArrayList<Integer> inboxUserIdsNeedSendBroadcast) {
        this.inboxUserIdsNeedSendBroadcast = inboxUserIdsNeedSendBroadcast;
    }
}
