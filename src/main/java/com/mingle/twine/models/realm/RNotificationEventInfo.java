/*
 * Persists a notification event's id, send time and event activity id as a Realm object and copies
 * them into a plain NotificationEventInfo. The public getters and setters delegate to
 * realmGet$/realmSet$ accessors, so a Realm-generated proxy can supply stored values, and
 * createNormalObject returns the converted copy.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.NotificationEventInfo;

import io.realm.RealmObject;
import io.realm.RNotificationEventInfoRealmProxyInterface;

public class RNotificationEventInfo extends RealmObject implements RealmBase, RNotificationEventInfoRealmProxyInterface {
    private int id;
    /**
     * send_at is kept as a raw String, and nothing in this class parses it as a date.
     */
    private String send_at;
    private int event_activity_id;

    @Override
    public Object createNormalObject() {
        return toNotificationEventInfo();
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getSendAt() {
        return realmGet$send_at();
    }

    public void setSendAt(String sendAt) {
        realmSet$send_at(sendAt);
    }

    public int getEventActivityId() {
        return realmGet$event_activity_id();
    }

    public void setEventActivityId(int eventActivityId) {
        realmSet$event_activity_id(eventActivityId);
    }

    /**
     * Creates a fresh NotificationEventInfo on each call. The two int fields come through as 0 if
     * never set, while send_at may be null.
     */
    public NotificationEventInfo toNotificationEventInfo() {
        NotificationEventInfo notificationEventInfo = new NotificationEventInfo();
        notificationEventInfo.setId(getId());
        notificationEventInfo.setEventActivityId(getEventActivityId());
        notificationEventInfo.setSendAt(getSendAt());
        return notificationEventInfo;
    }

    @Override
    public void realmSet$send_at(String sendAt) {
        this.send_at = sendAt;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$event_activity_id(int eventActivityId) {
        this.event_activity_id = eventActivityId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$send_at() {
        return send_at;
    }

    @Override
    public int realmGet$event_activity_id() {
        return event_activity_id;
    }
}
