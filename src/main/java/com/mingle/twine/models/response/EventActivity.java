/*
 * Model of one scheduled activity within an event, with its place, time span, category and speaker
 * ids, all filled through setters. toRealmEventActivity copies it into a new REventActivity, and
 * getRealmObject hands that copy to the Realm wrapper. The speaker id array becomes a RealmList of
 * TwineRealmString. Dates and categories stay plain strings, so no parsing or checks happen here.
 */
package com.mingle.twine.models.response;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.REventActivity;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

public class EventActivity extends RealmObjectWrapper {
    /**
     * Values that activity_type may be compared against; setActivityType stores any string, so
     * these values are not enforced here.
     */
    public static final String ACTIVITY_TYPE_ALL_DAY = "all_day";
    public static final String ACTIVITY_TYPE_ALL = "all";
    public static final String ACTIVITY_TYPE_OTHER = "other";

    private int id;
    private int event_id;
    private String activity_type;
    private String description;
    private String title;
    private String address;
    private String location;
    /**
     * Coordinates are floats, not doubles, and pass unchanged into the Realm copy.
     */
    private float lat;
    private float lng;
    private String from_date;
    private String to_date;
    private String categories;
    /**
     * Kept as strings here; each entry becomes its own TwineRealmString in the Realm copy.
     */
    private String[] speaker_ids;
    private int color;

    /**
     * Builds a new REventActivity on each call, so two calls give two separate objects and edits
     * to one do not touch this instance.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealmEventActivity();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEventId() {
        return event_id;
    }

    public void setEventId(int event_id) {
        this.event_id = event_id;
    }

    public String getActivityType() {
        return activity_type;
    }

    public void setActivityType(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getFromDate() {
        return from_date;
    }

    public void setFromDate(String from_date) {
        this.from_date = from_date;
    }

    public String getToDate() {
        return to_date;
    }

    public void setToDate(String to_date) {
        this.to_date = to_date;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String[] getSpeakerIds() {
        return speaker_ids;
    }

    public void setSpeakerIds(String[] speaker_ids) {
        this.speaker_ids = speaker_ids;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Copies each scalar through its getter except categories, which is read from the field
     * directly; both give the same value.
     */
    public REventActivity toRealmEventActivity() {
        REventActivity realmEventActivity = new REventActivity();
        realmEventActivity.assignId(getId());
        realmEventActivity.assignEventId(getEventId());
        realmEventActivity.assignActivityType(getActivityType());
        realmEventActivity.assignDescription(getDescription());
        realmEventActivity.assignTitle(getTitle());
        realmEventActivity.assignAddress(getAddress());
        realmEventActivity.assignLocation(getLocation());
        realmEventActivity.assignLat(getLat());
        realmEventActivity.assignLng(getLng());
        realmEventActivity.assignFromDate(getFromDate());
        realmEventActivity.assignToDate(getToDate());
        realmEventActivity.assignCategories(categories);

        // Null and empty arrays stay distinct: null produces a null list, while an empty array
        // produces an empty RealmList.
        if (getSpeakerIds() != null) {
            RealmList<TwineRealmString> speakerIdList = new RealmList<>();
            // Keeps the array order; for example {"4", "7"} becomes a two-item list with "4"
            // first.
            for (int i = 0; i < getSpeakerIds().length; i++) {
                TwineRealmString realmString = new TwineRealmString(getSpeakerIds()[i]);
                speakerIdList.add(realmString);
            }
            realmEventActivity.assignSpeakerIds(speakerIdList);
        } else {
            realmEventActivity.assignSpeakerIds(null);
        }

        return realmEventActivity;
    }
}
