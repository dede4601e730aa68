/*
 * Request body for creating an inbox user; its own user_identity field is separate from the
 * device_id that toMap sends under the same key.
 */
package com.mingle.inbox.model.request;

public class CreateUser extends BaseRequest {
    private String user_identity;
    private String name;

    public CreateUser(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setUserIdentity(String user_identity) {
        this.user_identity = user_identity;
    }

    public void setName(String name) {
        this.name = name;
    }
}
