/*
 * Stores a notification as a Realm object and turns it into a plain Notification. The scalar
 * fields are strings plus an int user id, while info and targetUser link to other Realm objects.
 * Every public accessor delegates to a realmGet$/realmSet$ method, so a Realm-generated proxy can
 * supply persisted values. toNotification, also returned by createNormalObject, copies the scalars
 * and converts each linked object through that object's own conversion method.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.Notification;

import io.realm.RealmObject;
import io.realm.RNotificationRealmProxyInterface;

public class RNotification extends RealmObject implements RealmBase, RNotificationRealmProxyInterface {
    private String id;
    private String type;
    private String content;
    private String created_at;
    private String status;
    /**
     * These are links to other Realm objects and may be null, so toNotification checks each one
     * before converting it.
     */
    private RNotificationInfo info;
    private RFeedUser targetUser;
    /**
     * user_id is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int user_id;

    @Override
    public Object createNormalObject() {
        return toNotification();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getUserId() {
        return realmGet$user_id();
    }

    public void setUserId(int userId) {
        realmSet$user_id(userId);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$created_at(createdAt);
    }

    public RNotificationInfo getInfo() {
        return realmGet$info();
    }

    public void setInfo(RNotificationInfo notificationInfo) {
        realmSet$info(notificationInfo);
    }

    public RFeedUser getTargetUser() {
        return realmGet$targetUser();
    }

    public void setTargetUser(RFeedUser feedUser) {
        realmSet$targetUser(feedUser);
    }

    /**
     * Copies each scalar field across, then converts the linked objects. If info or the target
     * user is missing, that property is left unset on the result instead of causing a
     * NullPointerException.
     */
    public Notification toNotification() {
        Notification notification = new Notification();
        notification.setId(getId());
        notification.setType(getType());
        notification.setContent(getContent());
        notification.setCreatedAt(getCreatedAt());
        notification.setStatus(getStatus());
        notification.setUserId(getUserId());
        // This guard is needed because calling toNotificationInfo on a null link would throw. When
        // info is absent, setInfo is simply not called.
        if (getInfo() != null) {
            notification.setInfo(getInfo().toNotificationInfo());
        }

        // Same guard for the target user, which is converted through RFeedUser.toFeedUser.
        if (getTargetUser() != null) {
            notification.setTargetUser(getTargetUser().toFeedUser());
        }
        return notification;
    }

    @Override
    public void realmSet$user_id(int userId) {
        this.user_id = userId;
    }

    @Override
    public void realmSet$targetUser(RFeedUser feedUser) {
        this.targetUser = feedUser;
    }

    @Override
    public void realmSet$info(RNotificationInfo notificationInfo) {
        this.info = notificationInfo;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$created_at(String createdAt) {
        this.created_at = createdAt;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public RNotificationInfo realmGet$info() {
        return info;
    }

    @Override
    public RFeedUser realmGet$targetUser() {
        return targetUser;
    }
}
