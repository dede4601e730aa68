/*
 * Stores a notification's target id, target user id and url in Realm and copies them into a plain
 * NotificationInfo. Getters and setters route through the realmGet$/realmSet$ accessors, so a
 * Realm-generated proxy can serve stored values. RNotification.toNotification calls
 * toNotificationInfo on its linked info, and createNormalObject returns the same conversion.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.NotificationInfo;

import io.realm.RealmObject;
import io.realm.RNotificationInfoRealmProxyInterface;

public class RNotificationInfo extends RealmObject implements RealmBase, RNotificationInfoRealmProxyInterface {
    /**
     * target_id is a String while target_user_id is an int, so only the int defaults to 0 when
     * unset; an unset target_id reads as null.
     */
    private String target_id;
    private int target_user_id;
    private String url;

    @Override
    public Object createNormalObject() {
        return toNotificationInfo();
    }

    public String getTargetId() {
        return realmGet$target_id();
    }

    public void setTargetId(String targetId) {
        realmSet$target_id(targetId);
    }

    public int getTargetUserId() {
        return realmGet$target_user_id();
    }

    public void setTargetUserId(int targetUserId) {
        realmSet$target_user_id(targetUserId);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * Copies all three fields one-to-one into a new object, and nulls pass through unchanged.
     */
    public NotificationInfo toNotificationInfo() {
        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.setTargetId(getTargetId());
        notificationInfo.setTargetUserId(getTargetUserId());
        notificationInfo.setUrl(getUrl());
        return notificationInfo;
    }

    @Override
    public void realmSet$target_user_id(int targetUserId) {
        this.target_user_id = targetUserId;
    }

    @Override
    public void realmSet$target_id(String targetId) {
        this.target_id = targetId;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$target_id() {
        return target_id;
    }

    @Override
    public int realmGet$target_user_id() {
        return target_user_id;
    }

    @Override
    public String realmGet$url() {
        return url;
    }
}
