/*
 * Stores one hub notification in Realm, with its id, app name, display name, message, send time,
 * icon URL and read flag, and converts it to a plain HubNotification. Public getters and setters
 * delegate to realmGet$/realmSet$ methods, which are the only code that touches the fields.
 * toHubNotification copies each value into a new object, and createNormalObject returns that copy
 * typed as HubNotification through RealmBase<HubNotification>. The record holds no lists, so
 * conversion is a flat field-by-field copy.
 */
package com.mingle.hub.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.hub.models.HubNotification;

import io.realm.RealmObject;
import io.realm.RHubNotificationProxyInterface;

@SuppressWarnings("unused")
public class RHubNotification extends RealmObject
        implements RealmBase<HubNotification>, RHubNotificationProxyInterface {

    private int id;
    private String appName;
    private String message;
    /**
     * The send time is a string and is copied as it is, with no parsing.
     */
    private String sendAt;
    private String iconUrl;
    private String name;
    /**
     * A new record starts unread (false). It is read through isRead and written through setRead.
     */
    private boolean isRead;

    /**
     * The constructor sets nothing, so all strings start null, id starts at 0 and isRead starts
     * false.
     */
    public RHubNotification() {
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getAppName() {
        return realmGet$appName();
    }

    public void setAppName(String appName) {
        realmSet$appName(appName);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getSendAt() {
        return realmGet$sendAt();
    }

    public void setSendAt(String sendAt) {
        realmSet$sendAt(sendAt);
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public boolean isRead() {
        return realmGet$isRead();
    }

    public void setRead(boolean read) {
        realmSet$isRead(read);
    }

    /**
     * Copies each field into a new HubNotification, so changes made to the result do not reach
     * this record. A field added later needs its own set call here, or the copy leaves it at its
     * default.
     */
    public HubNotification toHubNotification() {
        HubNotification notification = new HubNotification();
        notification.setId(this.getId());
        notification.setAppName(this.getAppName());
        notification.setMessage(this.getMessage());
        notification.setSendAt(this.getSendAt());
        notification.setRead(this.isRead());
        notification.setIconUrl(this.getIconUrl());
        notification.setName(this.getName());
        return notification;

    }

    /**
     * Typed through RealmBase<HubNotification>, so callers get a HubNotification without casting.
     * It returns the same copy as toHubNotification.
     */
    @Override
    public HubNotification createNormalObject() {
        return toHubNotification();
    }


    /**
     * The realmGet$/realmSet$ pairs below read and write the fields directly, and every public
     * accessor passes through them.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public String realmGet$sendAt() {
        return this.sendAt;
    }

    @Override
    public void realmSet$sendAt(String sendAt) {
        this.sendAt = sendAt;
    }

    @Override
    public String realmGet$appName() {
        return this.appName;
    }

    @Override
    public void realmSet$appName(String appName) {
        this.appName = appName;
    }

    @Override
    public boolean realmGet$isRead() {
        return this.isRead;
    }

    @Override
    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public String realmGet$iconUrl() {
        return this.iconUrl;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
