/*
 * Holds a notification's fields and copies all of them, the read flag included, into a new
 * RHubNotification. Equality and hashing look at the id alone.
 */
package com.mingle.hub.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.hub.models.realm.RHubNotification;

/**
 * A notification of the hub about one of its events. The read flag is kept on this device only.
 */
public class HubNotification extends RealmObjectWrapper<RHubNotification> {
    private int id;
    private String appName;
    private String message;
    private String sendAt;
    private String iconUrl;
    private String name;
    /**
     * False until setRead is called; equals ignores it.
     */
    private boolean isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendAt() {
        return sendAt;
    }

    public void setSendAt(String sendAt) {
        this.sendAt = sendAt;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Notifications are the same when their ids are.
     */
    @Override
    public boolean equals(Object other) {
        // Only the id counts here. A read and an unread notification that both have id 7 are
        // equal, so list lookups such as contains or remove match either one. A null argument
        // fails the instanceof check and gives false.
        return other instanceof HubNotification && ((HubNotification) other).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so equal notifications always hash alike, as equals needs; a
        // notification with id 7 hashes to 7.
        return id;
    }

    @Override
    public RHubNotification getRealmObject() {
        // Builds a new object on each call, carrying the current read flag.
        RHubNotification realmObject = new RHubNotification();
        realmObject.setId(id);
        realmObject.setAppName(appName);
        realmObject.setMessage(message);
        realmObject.setSendAt(sendAt);
        realmObject.setIconUrl(iconUrl);
        realmObject.setName(name);
        realmObject.setRead(isRead);
        return realmObject;
    }
}
