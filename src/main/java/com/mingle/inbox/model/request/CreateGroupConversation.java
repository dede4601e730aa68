/*
 * Request body for creating a group conversation: the inherited base fields plus a nested
 * conversation object, filled in through getConversation(), which Gson writes under the
 * conversation key.
 */
package com.mingle.inbox.model.request;

import java.util.ArrayList;

public class CreateGroupConversation extends BaseRequest {

    private GroupConversation conversation = new GroupConversation();

    public CreateGroupConversation(int user_id, String app_name, String device_id, String auth_token) {
        super(user_id, app_name, device_id, auth_token);
    }

    public GroupConversation getConversation() {
        return conversation;
    }

    /**
     * Inner non-static class, so each instance belongs to its enclosing request; type is fixed and
     * allow_inviting is sent as false unless set, while unset strings and lists are left out by
     * Gson's default null handling.
     */
    public class GroupConversation {
        private String type = "GroupConversation";
        private boolean allow_inviting;
        private ArrayList<String> user_ids;
        private String name;
        private String profile_photo_name;

        public void setUserIds(ArrayList<String> user_ids) {
            this.user_ids = user_ids;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAllowInviting(boolean allow_inviting) {
            this.allow_inviting = allow_inviting;
        }

        public void setProfilePhotoName(String profile_photo_name) {
            this.profile_photo_name = profile_photo_name;
        }
    }
}
