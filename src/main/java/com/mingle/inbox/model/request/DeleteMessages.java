/*
 * Query parameters for deleting a conversation's messages, adding last_deleted_message_id to the
 * base map.
 */
package com.mingle.inbox.model.request;

import android.text.TextUtils;

import java.util.Map;

public class DeleteMessages extends BaseRequest {
    private String last_deleted_message_id;

    public DeleteMessages(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setLastDeletedMessageId(String last_deleted_message_id) {
        this.last_deleted_message_id = last_deleted_message_id;
    }

    /**
     * The key is added only when the id is non-null and non-empty, so with no id set the server
     * receives just the base fields.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (!TextUtils.isEmpty(last_deleted_message_id))
            map.put("last_deleted_message_id", last_deleted_message_id);
        return map;
    }
}
