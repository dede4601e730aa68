/*
 * Request body carrying a new status string for a conversation along with the base fields; status
 * is left out while it is null.
 */
package com.mingle.inbox.model.request;

public class UpdateConversationStatus extends BaseRequest {
    private String status;

    public UpdateConversationStatus(int user_id, String app_name, String device_id,
                                    String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
