package com.mingle.inbox.model.response;

import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxSeenTime;

import java.util.ArrayList;

/**
 * A page of messages of one conversation, with the participants' seen times.
 */
public class GetMessagesResponse {
    private ArrayList<InboxMessage> messages;
    private ArrayList<InboxSeenTime> seen_timestamp;

    public ArrayList<InboxMessage> getMessages() {
        return messages;
    }

    public ArrayList<InboxSeenTime> getSeenTimes() {
        return seen_timestamp;
    }
}
