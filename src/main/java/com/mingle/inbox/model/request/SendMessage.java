/*
 * Request body for sending a message: the base fields plus the message, its conversation and the
 * target user_ids, all serialized by Gson.
 */
package com.mingle.inbox.model.request;

import com.mingle.inbox.model.InboxMessage;

import java.util.ArrayList;

public class SendMessage extends BaseRequest {

    private InboxMessage message;
    /**
     * This is an int, so Gson always writes it, as 0 when setConversationId was never called; a
     * null message or null user_ids are left out instead.
     */
    private int conversation_id;
    private ArrayList<Integer> user_ids;

    public SendMessage(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setMessage(InboxMessage message) {
        this.message = message;
    }

    public void setConversationId(int conversation_id) {
        this.conversation_id = conversation_id;
    }

    public void setUserIds(ArrayList<Integer> user_ids) {
        this.user_ids = user_ids;
    }
}
