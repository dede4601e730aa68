/*
 * Query parameters for loading more messages of a conversation, starting from a given
 * last_message_id.
 */
package com.mingle.inbox.model.request;

import android.text.TextUtils;

import java.util.Map;

public class GetMoreMessages extends BaseRequest {
    private String last_message_id;
    private String conversation_id;

    public GetMoreMessages(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setConversationId(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public void setLastMessageId(String last_message_id) {
        this.last_message_id = last_message_id;
    }

    /**
     * Each optional key is checked on its own, so either can appear without the other; with only
     * last_message_id set to "42", the map gets last_message_id but no conversation_id.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (!TextUtils.isEmpty(conversation_id))
            map.put("conversation_id", conversation_id);
        if (!TextUtils.isEmpty(last_message_id))
            map.put("last_message_id", last_message_id);
        return map;
    }
}
