/*
 * Model of one event and its settings: dates, place, organizer, theme colors, announcement,
 * categories and speaker ids, plus a local cache timestamp. It leaves the object in two ways.
 * toRealmEventInfo, also used by getRealmObject, builds a new REventInfo with the arrays turned
 * into RealmLists. writeToParcel, together with the Parcel constructor, passes it between Android
 * components. The nested EventContactInfo travels on both paths, through its own Realm conversion
 * or as a parcel value. A new field has to be handled in three places, the Realm copy,
 * writeToParcel and the Parcel constructor, or it is dropped on whichever path leaves it out.
 */
package com.mingle.twine.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.REventInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

public class EventInfo extends RealmObjectWrapper implements Parcelable {
    /**
     * Expected strings for time_group_by; the field is a plain String and nothing here rejects
     * other values.
     */
    public static final String GROUP_BY_DAY = "day";
    public static final String GROUP_BY_WEEK = "week";
    public static final String GROUP_BY_MONTH = "month";

    /**
     * 60_000 ms is one minute, so this equals 1,800,000 ms, or thirty minutes.
     */
    public static final long VALID_CACHE_TIME_IN_MILLISECONDS = 60_000 * 30;

    private int id;
    private int channel_id;
    private String time_group_by;
    private String background_url;
    private String name;
    private String from_date;
    private String to_date;
    /**
     * Null and empty arrays stay apart on both paths: the Realm copy gets a null list or an empty
     * one, and the parcel writes null and reads it back as null.
     */
    private String[] dates;
    private String description;
    private String map_url;
    private float lat;
    private float lng;
    private String location;
    private float rating;
    private String logo_url;
    private String organizer_name;
    /**
     * May be null; the Realm copy then gets null contact info, and the parcel carries the null
     * through writeValue.
     */
    private EventContactInfo contact_info;
    private String organizer_description;
    /**
     * Held as primitive ints; in the Realm copy each one is wrapped in a TwineRealmInt.
     */
    private int[] speaker_user_ids;
    private String theme_color;
    private String theme_secondary_color;
    private String announcement_message;
    private String announcement_time;
    private int time_zone_offset;
    private String[] categories;
    private String[] colors;
    /**
     * Set only through setCacheTime in this class; it is copied to both the Realm object and the
     * parcel, so a stored or passed event keeps its timestamp.
     */
    private long cacheTime;

    /**
     * Calls toRealmEventInfo each time, so each call returns a fresh REventInfo and no Realm
     * object is shared with this instance.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealmEventInfo();
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor; without it, new EventInfo() would not compile.
     */
    public EventInfo() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChannelId() {
        return channel_id;
    }

    public void setChannelId(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getBackgroundUrl() {
        return background_url;
    }

    public void setBackgroundUrl(String background_url) {
        this.background_url = background_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMapUrl() {
        return map_url;
    }

    public void setMapUrl(String map_url) {
        this.map_url = map_url;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getLogoUrl() {
        return logo_url;
    }

    public void setLogoUrl(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getOrganizerName() {
        return organizer_name;
    }

    public void setOrganizerName(String organizer_name) {
        this.organizer_name = organizer_name;
    }

    public EventContactInfo getContactInfo() {
        return contact_info;
    }

    public void setContactInfo(EventContactInfo contact_info) {
        this.contact_info = contact_info;
    }

    public String getOrganizerDescription() {
        return organizer_description;
    }

    public void setOrganizerDescription(String organizer_description) {
        this.organizer_description = organizer_description;
    }

    public int[] getSpeakerUserIds() {
        return speaker_user_ids;
    }

    public void setSpeakerUserIds(int[] speaker_user_ids) {
        this.speaker_user_ids = speaker_user_ids;
    }

    public String getThemeColor() {
        return theme_color;
    }

    public void setThemeColor(String theme_color) {
        this.theme_color = theme_color;
    }

    public String getThemeSecondaryColor() {
        return theme_secondary_color;
    }

    public void setThemeSecondaryColor(String theme_secondary_color) {
        this.theme_secondary_color = theme_secondary_color;
    }

    public String getAnnouncementMessage() {
        return announcement_message;
    }

    public void setAnnouncementMessage(String announcement_message) {
        this.announcement_message = announcement_message;
    }

    public String getAnnouncementTime() {
        return announcement_time;
    }

    public void setAnnouncementTime(String announcement_time) {
        this.announcement_time = announcement_time;
    }

    public int getTimeZoneOffset() {
        return time_zone_offset;
    }

    public void setTimeZoneOffset(int time_zone_offset) {
        this.time_zone_offset = time_zone_offset;
    }

    public String[] getCategories() {
        return categories;
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public String[] getColors() {
        return colors;
    }

    public void setColors(String[] colors) {
        this.colors = colors;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /**
     * Fills a new REventInfo field by field through the getters. Each array is rebuilt as a
     * RealmList in its own order, and the contact info is converted by its own toRealmContactInfo.
     */
    public REventInfo toRealmEventInfo() {
        REventInfo realmEventInfo = new REventInfo();
        realmEventInfo.assignId(getId());
        realmEventInfo.assignChannelId(getChannelId());
        realmEventInfo.assignBackgroundUrl(getBackgroundUrl());
        realmEventInfo.assignName(getName());
        realmEventInfo.assignFromDate(getFromDate());
        realmEventInfo.assignToDate(getToDate());
        // For example, {"a", "b"} yields a two-element RealmList holding "a" and then "b"; a null
        // array assigns null rather than an empty list.
        if (getDates() != null) {
            RealmList<TwineRealmString> realmDateList = new RealmList<>();
            for (int i = 0; i < getDates().length; i++) {
                realmDateList.add(new TwineRealmString(getDates()[i]));
            }
            realmEventInfo.assignDates(realmDateList);
        } else {
            realmEventInfo.assignDates(null);
        }
        realmEventInfo.assignDescription(getDescription());
        realmEventInfo.assignMapUrl(getMapUrl());
        realmEventInfo.assignLat(getLat());
        realmEventInfo.assignLng(getLng());
        realmEventInfo.assignLocation(getLocation());
        realmEventInfo.assignRating(getRating());
        realmEventInfo.assignLogoUrl(getLogoUrl());
        realmEventInfo.assignOrganizerName(getOrganizerName());
        // Converts the nested object to its Realm type instead of storing the wrapper, so the
        // REventInfo holds an REventContactInfo.
        if (getContactInfo() != null) {
            realmEventInfo.assignContactInfo(getContactInfo().toRealmContactInfo());
        } else {
            realmEventInfo.assignContactInfo(null);
        }
        realmEventInfo.assignOrganizerDescription(getOrganizerDescription());
        // Same pattern as dates but with TwineRealmInt: {12, 40} becomes two entries with 12
        // first.
        if (getSpeakerUserIds() != null) {
            RealmList<TwineRealmInt> speakerUserIds = new RealmList<>();
            for (int i = 0; i < getSpeakerUserIds().length; i++) {
                speakerUserIds.add(new TwineRealmInt(getSpeakerUserIds()[i]));
            }
            realmEventInfo.assignSpeakerUserIds(speakerUserIds);
        } else {
            realmEventInfo.assignSpeakerUserIds(null);
        }
        realmEventInfo.assignThemeColor(getThemeColor());
        realmEventInfo.assignThemeSecondaryColor(getThemeSecondaryColor());
        realmEventInfo.assignAnnouncementMessage(getAnnouncementMessage());
        realmEventInfo.assignAnnouncementTime(getAnnouncementTime());
        realmEventInfo.assignTimeZoneOffset(getTimeZoneOffset());

        // Categories and colors are converted separately, so their lengths are not checked against
        // each other here.
        if (getCategories() != null) {
            RealmList<TwineRealmString> realmCategoryList = new RealmList<>();
            for (int i = 0; i < getCategories().length; i++) {
                realmCategoryList.add(new TwineRealmString(getCategories()[i]));
            }
            realmEventInfo.assignCategories(realmCategoryList);
        } else {
            realmEventInfo.assignCategories(null);
        }

        if (getColors() != null) {
            RealmList<TwineRealmString> realmColorList = new RealmList<>();
            for (int i = 0; i < getColors().length; i++) {
                realmColorList.add(new TwineRealmString(getColors()[i]));
            }
            realmEventInfo.assignColors(realmColorList);
        } else {
            realmEventInfo.assignColors(null);
        }

        realmEventInfo.assignTimeGroupBy(getTimeGroupBy());
        realmEventInfo.assignCacheTime(getCacheTime());

        return realmEventInfo;
    }

    public String getTimeGroupBy() {
        return time_group_by;
    }

    public void setTimeGroupBy(String time_group_by) {
        this.time_group_by = time_group_by;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; Parcel values carry no
     * names, so reading one value out of place shifts every later field.
     */
    protected EventInfo(Parcel in) {
        id = in.readInt();
        channel_id = in.readInt();
        time_group_by = in.readString();
        background_url = in.readString();
        name = in.readString();
        from_date = in.readString();
        to_date = in.readString();
        description = in.readString();
        map_url = in.readString();
        lat = in.readFloat();
        lng = in.readFloat();
        location = in.readString();
        rating = in.readFloat();
        logo_url = in.readString();
        organizer_name = in.readString();
        // Passing EventContactInfo's class loader lets readValue find that class when it rebuilds
        // the nested object; the cast expects the type that writeValue stored, or null.
        contact_info = (EventContactInfo) in.readValue(EventContactInfo.class.getClassLoader());
        organizer_description = in.readString();
        theme_color = in.readString();
        theme_secondary_color = in.readString();
        announcement_message = in.readString();
        announcement_time = in.readString();
        time_zone_offset = in.readInt();
        cacheTime = in.readLong();
        // createStringArray and createIntArray return null when a null array was written, so null
        // survives the round trip.
        dates = in.createStringArray();
        speaker_user_ids = in.createIntArray();
        categories = in.createStringArray();
        colors = in.createStringArray();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * This order is the format that EventInfo(Parcel) reads back. Keep both in step, type for
     * type: int, string, float, value, long or array.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(channel_id);
        dest.writeString(time_group_by);
        dest.writeString(background_url);
        dest.writeString(name);
        dest.writeString(from_date);
        dest.writeString(to_date);
        dest.writeString(description);
        dest.writeString(map_url);
        dest.writeFloat(lat);
        dest.writeFloat(lng);
        dest.writeString(location);
        dest.writeFloat(rating);
        dest.writeString(logo_url);
        dest.writeString(organizer_name);
        // writeValue records a type tag with the value, so a null contact info can be written here
        // too.
        dest.writeValue(contact_info);
        dest.writeString(organizer_description);
        dest.writeString(theme_color);
        dest.writeString(theme_secondary_color);
        dest.writeString(announcement_message);
        dest.writeString(announcement_time);
        dest.writeInt(time_zone_offset);
        dest.writeLong(cacheTime);
        // Arrays go last, in the order dates, speaker ids, categories, colors, which matches the
        // reads.
        dest.writeStringArray(dates);
        dest.writeIntArray(speaker_user_ids);
        dest.writeStringArray(categories);
        dest.writeStringArray(colors);
    }

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so its
     * name and modifiers must stay; the unused warning is silenced because no code in this class
     * reads the field.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EventInfo> CREATOR = new Parcelable.Creator<EventInfo>() {
        @Override
        public EventInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new EventInfo(in);
        }

        @Override
        public EventInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new EventInfo[size];
        }
    };
}
