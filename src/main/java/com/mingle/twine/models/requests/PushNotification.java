package com.mingle.twine.models.requests;

import android.content.Context;

import com.mingle.inbox.model.InboxMessage;

import java.util.ArrayList;

/**
 * Asks the server to notify the inbox users of a conversation about its latest message.
 */
public class PushNotification extends Base {
    public int conversation_id;
    public String message;
    public ArrayList<Integer> receiver_ids;

    public PushNotification(Context context, int conversationId, InboxMessage lastMessage, ArrayList<Integer> receiverIds) {
        super(context);
        this.conversation_id = conversationId;
        this.message = lastMessage != null ? lastMessage.getContent() : null;
        this.receiver_ids = receiverIds;
    }
}
