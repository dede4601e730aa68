/*
 * Query parameters for fetching conversations, optionally bounded by last_message_created_at.
 */
package com.mingle.inbox.model.request;

import android.text.TextUtils;

import java.util.Map;

public class GetAllOlderConversations extends BaseRequest {
    private String last_message_created_at;

    public GetAllOlderConversations(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setLastMessageCreatedAt(String last_message_created_at) {
        this.last_message_created_at = last_message_created_at;
    }

    /**
     * TextUtils.isEmpty covers both null and the empty string, so the timestamp key is sent only
     * when a real value was set; the value is passed on as given, with no parsing.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (!TextUtils.isEmpty(last_message_created_at))
            map.put("last_message_created_at", last_message_created_at);
        return map;
    }
}
