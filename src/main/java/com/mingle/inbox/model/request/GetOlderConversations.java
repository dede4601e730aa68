/*
 * Query parameters for older conversations, optionally filtered by conversation_type and bounded
 * by last_message_created_at.
 */
package com.mingle.inbox.model.request;

import android.text.TextUtils;

import java.util.Map;

public class GetOlderConversations extends BaseRequest {

    private String last_message_created_at;
    private String conversation_type;

    public GetOlderConversations(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setConversationType(String conversation_type) {
        this.conversation_type = conversation_type;
    }

    public void setLastMessageCreatedAt(String last_message_created_at) {
        this.last_message_created_at = last_message_created_at;
    }

    /**
     * The two keys are independent: each is added only when its own value is non-null and
     * non-empty, so a call with only a type sends the type without a timestamp, and one with
     * neither sends just the base fields.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (!TextUtils.isEmpty(conversation_type))
            map.put("conversation_type", conversation_type);
        if (!TextUtils.isEmpty(last_message_created_at))
            map.put("last_message_created_at", last_message_created_at);
        return map;
    }

}
