package com.mingle.inbox.model.eventbus.net;

import com.mingle.inbox.model.InboxMessage;
import java.util.ArrayList;

/**
 * Outcome of sending the first message of a new conversation. A failed event carries the message,
 * the participants and the number of tries so far, so that the request can be sent again.
 */
public class InboxRequestNewConversationEvent extends InboxBaseEvent {
    private InboxMessage message;
    private ArrayList<Integer> userIds;
    private int retryCount;

    public InboxMessage getMessage() {
        return message;
    }

    public void setMessage(InboxMessage message) {
        this.message = message;
    }

    public ArrayList<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(ArrayList<Integer> userIds) {
        this.userIds = userIds;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
