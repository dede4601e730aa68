/*
 * A system message with text, a silent notification string, extra info and a flag asking for user
 * info to be reloaded, exposed only through getters. The two post type constants hold the same
 * values as Notification.TYPE_POST_LIKE and TYPE_POST_COMMENT.
 */
package com.mingle.twine.models;

import com.mingle.twine.models.response.SystemNotificationExtraInfo;

public class SystemNotification {
    public static String TYPE_HI = "hi";
    public static String TYPE_LIKE = "like";
    public static String TYPE_MATCHED = "matched";
    public static String TYPE_ROOM_UNLOCKED = "room_unlocked";
    public static String TYPE_MEDIA_REJECTED = "media_rejected";
    public static String TYPE_MEDIA_APPROVED = "media_approved";

    public static String TYPE_POST_LIKE = "wall_post_liked";
    public static String TYPE_POST_COMMENT = "wall_post_commented";

    private String message;

    private String silent_notification;

    private SystemNotificationExtraInfo extra_info;

    /**
     * A primitive, so it reads false when never set.
     */
    private boolean reload_user_info;

    public SystemNotificationExtraInfo getExtraInfo() {
        return extra_info;
    }

    public String getMessage() {
        return message;
    }


    public boolean isReloadUserInfo() {
        return reload_user_info;
    }

    public String getSilentNotification() {
        return silent_notification;
    }
}
