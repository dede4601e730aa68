/*
 * Query parameters for updating a conversation's viewed count, which is held and sent as a string.
 */
package com.mingle.inbox.model.request;

import android.text.TextUtils;

import java.util.Map;

public class UpdateConversationViewedCount extends BaseRequest {

    private String new_viewed_count;

    public UpdateConversationViewedCount(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setNewViewedCount(String new_viewed_count) {
        this.new_viewed_count = new_viewed_count;
    }

    /**
     * new_viewed_count is added only when it is non-null and non-empty, so an unset count sends
     * just the base fields.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (!TextUtils.isEmpty(new_viewed_count))
            map.put("new_viewed_count", new_viewed_count);
        return map;
    }
}
