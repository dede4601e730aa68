/*
 * Query parameters for the messages request, adding conversation_id to the base map.
 */
package com.mingle.inbox.model.request;

import android.text.TextUtils;

import java.util.Map;

public class GetLatestMessages extends BaseRequest {
    private String conversation_id;

    public GetLatestMessages(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setConversationId(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    /**
     * conversation_id is added only when it is set and non-empty; otherwise the map holds just the
     * base fields.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (!TextUtils.isEmpty(conversation_id))
            map.put("conversation_id", conversation_id);
        return map;
    }
}
