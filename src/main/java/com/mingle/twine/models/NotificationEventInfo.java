/*
 * Carries an event notification's id, send time and event activity id, and copies all three into a
 * new RNotificationEventInfo through toRealmEventInfo, which getRealmObject calls on each request.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RNotificationEventInfo;

import io.realm.RealmObject;

public class NotificationEventInfo extends RealmObjectWrapper {

    private int id;

    /**
     * The send time stays the raw string it was given; nothing here parses it.
     */
    private String send_at;

    private int event_activity_id;

    @Override
    public RealmObject getRealmObject() {
        return toRealmEventInfo();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSendAt() {
        return send_at;
    }

    public void setSendAt(String sendAt) {
        this.send_at = sendAt;
    }

    public int getEventActivityId() {
        return event_activity_id;
    }

    public void setEventActivityId(int eventActivityId) {
        this.event_activity_id = eventActivityId;
    }


    /**
     * Ints never set come across as 0 and a send time never set as null.
     */
    public RNotificationEventInfo toRealmEventInfo() {
        RNotificationEventInfo rNotificationEventInfo = new RNotificationEventInfo();

        rNotificationEventInfo.setId(getId());
        rNotificationEventInfo.setEventActivityId(getEventActivityId());
        rNotificationEventInfo.setSendAt(getSendAt());

        return rNotificationEventInfo;
    }
}
