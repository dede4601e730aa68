/*
 * Query parameters for fetching new conversations after latest_message_id.
 */
package com.mingle.inbox.model.request;

import android.text.TextUtils;

import java.util.Map;

public class GetNewConversations extends BaseRequest {

    private String latest_message_id;

    public GetNewConversations(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setLatestMessageId(String latest_message_id) {
        this.latest_message_id = latest_message_id;
    }

    /**
     * latest_message_id is included only when it is non-null and non-empty; with none set, the
     * request carries only the base fields.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (!TextUtils.isEmpty(latest_message_id))
            map.put("latest_message_id", latest_message_id);
        return map;
    }

}
