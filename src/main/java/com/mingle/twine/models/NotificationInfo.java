/*
 * Holds what a notification points at, a target id, a target user id and a URL, and copies all
 * three into a new RNotificationInfo; Notification.toRealmNotification uses toRealmInfo to store
 * its info.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RNotificationInfo;

import io.realm.RealmObject;

public class NotificationInfo extends RealmObjectWrapper {

    /**
     * The target id is text while the target user id is an int, so a user id that was never set
     * reads as 0.
     */
    private String target_id;

    private int target_user_id;

    private String url;

    @Override
    public RealmObject getRealmObject() {
        return toRealmInfo();
    }

    public String getTargetId() {
        return target_id;
    }

    public void setTargetId(String targetId) {
        this.target_id = targetId;
    }

    public int getTargetUserId() {
        return target_user_id;
    }

    public void setTargetUserId(int targetUserId) {
        this.target_user_id = targetUserId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public RNotificationInfo toRealmInfo() {
        RNotificationInfo rNotificationInfo = new RNotificationInfo();

        rNotificationInfo.setTargetId(getTargetId());
        rNotificationInfo.setTargetUserId(getTargetUserId());
        rNotificationInfo.setUrl(getUrl());

        return rNotificationInfo;
    }
}
