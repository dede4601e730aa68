/*
 * Holds one notification in memory and turns it into a RNotification for Realm storage. The type
 * and status strings are kept as given, and the is...() checks compare them to the constants below
 * ignoring case, so "READ" or "Announcement" still match. getRealmObject, required by
 * RealmObjectWrapper, builds a fresh copy through toRealmNotification on every call, so setter
 * calls made after a copy is taken are not reflected in that copy.
 */
package com.mingle.twine.models;

import com.mingle.chatroom.models.Room;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RNotification;

import io.realm.RealmObject;

public class Notification
    extends RealmObjectWrapper
{
    public static final String TYPE_ANNOUNCEMENT = "announcement";
    public static final String TYPE_POST_LIKE = "wall_post_liked";
    public static final String TYPE_POST_COMMENT = "wall_post_commented";
    public static final String TYPE_LOCAL_SYSTEM = "local_system";
    public static final String TYPE_EVENT_ACTIVITY_ANNOUNCEMENT = "event_activity_announcement";
    public static final String TYPE_ABSOLUTE_EVENT_ANNOUNCEMENT = "absolute_event_announcement";
    public static final String TYPE_ROOM_ANNOUNCEMENT = "room_announcement";

    /**
     * Values for status; any status other than "read" in some letter case, including null, makes
     * isRead() return false.
     */
    public static final String STATUS_UNREAD = "unread";
    public static final String STATUS_READ = "read";

    private String content;

    private String created_at;

    private String id;

    private int user_id;

    private String type;

    private String status;

    private NotificationInfo info;

    private NotificationEventInfo eventInfo;

    private String title;

    private boolean isWarning;

    private FeedUser targetUser;

    private Room targetRoom;

    @Override
    public RealmObject getRealmObject() {
        return toRealmNotification();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public void setCreatedAt(String createdAt) {
        this.created_at = createdAt;
    }

    /**
     * A null status gives false because equalsIgnoreCase on the constant accepts null, so a
     * notification with no status counts as unread.
     */
    public boolean isRead() {
        return STATUS_READ.equalsIgnoreCase(status);
    }

    /**
     * Changes only the status field of this object; a RNotification built earlier keeps its old
     * status until toRealmNotification is called again.
     */
    public void markAsRead() {
        setStatus(STATUS_READ);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return user_id;
    }

    public void setUserId(int userId) {
        this.user_id = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public NotificationInfo getInfo() {
        return info;
    }

    public void setInfo(NotificationInfo info) {
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public FeedUser getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(FeedUser targetUser) {
        this.targetUser = targetUser;
    }

    public Room getTargetRoom() {
        return targetRoom;
    }

    public void setTargetRoom(Room targetRoom) {
        this.targetRoom = targetRoom;
    }

    public boolean isAnnouncement() {
        return TYPE_ANNOUNCEMENT.equalsIgnoreCase(type);
    }

    public boolean isWallPostLiked() {
        return TYPE_POST_LIKE.equalsIgnoreCase(type);
    }

    public boolean isWallPostCommented() {
        return TYPE_POST_COMMENT.equalsIgnoreCase(type);
    }

    public boolean isLocalSystem() {
        return TYPE_LOCAL_SYSTEM.equalsIgnoreCase(type);
    }

    /**
     * True for either event type, e.g. "event_activity_announcement" or
     * "ABSOLUTE_EVENT_ANNOUNCEMENT"; a null type matches none of these predicates.
     */
    public boolean isEventAnnouncement() {
        return TYPE_EVENT_ACTIVITY_ANNOUNCEMENT.equalsIgnoreCase(type) || TYPE_ABSOLUTE_EVENT_ANNOUNCEMENT.equalsIgnoreCase(type);
    }

    public boolean isRoomAnnouncement() {
        return TYPE_ROOM_ANNOUNCEMENT.equalsIgnoreCase(type);
    }


    // convert
    public RNotification toRealmNotification() {
        // Created with new, so the Realm object starts unmanaged until a caller adds it to a
        // Realm.
        RNotification rNotification = new RNotification();

        // Only id, type, content, creation time, status and user id are copied here, plus info and
        // target user below; title, the warning flag, event info and target room stay on this
        // object only.
        rNotification.setId(getId());
        rNotification.setType(getType());
        rNotification.setContent(getContent());
        rNotification.setCreatedAt(getCreatedAt());
        rNotification.setStatus(getStatus());
        rNotification.setUserId(getUserId());

        // A null info or target user leaves the matching Realm field at its default instead of
        // failing.
        if (getInfo() != null) {
            rNotification.setInfo(getInfo().toRealmInfo());
        }

        if (getTargetUser() != null) {
            rNotification.setTargetUser(getTargetUser().toRealm());
        }

        return rNotification;
    }
}
