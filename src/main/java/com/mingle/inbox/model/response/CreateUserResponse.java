/*
 * Gson target for the create-user reply; only id is exposed, and the other parsed fields stay
 * private.
 */
package com.mingle.inbox.model.response;

public class CreateUserResponse {
    private String last_activity_at;
    private String created_at;
    private String name;
    private String updated_at;
    private int id;
    private String user_identity;

    public int getId() {
        return id;
    }
}
