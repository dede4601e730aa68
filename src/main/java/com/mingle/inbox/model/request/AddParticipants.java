/*
 * Request body for adding users to a conversation; Gson writes the inherited base fields plus
 * user_ids, and leaves user_ids out while it is null.
 */
package com.mingle.inbox.model.request;

import java.util.ArrayList;

public class AddParticipants extends BaseRequest {

    public ArrayList<Integer> user_ids;

    public AddParticipants(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public void setUserIds(ArrayList<Integer> user_ids) {
        this.user_ids = user_ids;
    }
}
