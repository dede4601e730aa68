/*
 * Holds one event's details as a Realm object and converts them into an EventInfo response model.
 * The assign* wrappers forward to set* accessors, which write plain fields. toEventInfo, which
 * createNormalObject returns, reads the fields back through the get* accessors. The four RealmList
 * fields are unpacked into arrays, and the nested REventContactInfo is converted with its own
 * toEventContactInfo, so EventInfo receives only plain values and arrays. Each list or contact
 * that is null becomes an explicit null in the result.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import com.mingle.twine.models.response.EventContactInfo;
import com.mingle.twine.models.response.EventInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.REventInfoRealmProxyInterface;

public class REventInfo extends RealmObject implements RealmBase, REventInfoRealmProxyInterface {
    private int id;

    private int channel_id;

    private String background_url, name;

    private String from_date, to_date;

    /**
     * dates is a list of string wrappers, separate from the from_date/to_date pair. toEventInfo
     * copies each entry's value in list order.
     */
    private RealmList<TwineRealmString> dates;
    private String description, map_url;

    private float lat, lng;

    private String location;

    private float rating;

    private String theme_color, theme_secondary_color;

    private String logo_url;
    private String organizer_name;

    /**
     * contact_info links to a separate REventContactInfo object and may be null. toEventInfo
     * checks for null before converting it.
     */
    private REventContactInfo contact_info;

    private String organizer_description;

    /**
     * Speaker ids use TwineRealmInt wrappers and come out as an int array. categories and colors
     * use TwineRealmString wrappers and come out as String arrays.
     */
    private RealmList<TwineRealmInt> speaker_user_ids;

    /**
     * time_group_by is set through assignTimeGroupBy, which sits after toEventInfo. It is copied
     * near the end of the conversion.
     */
    private String announcement_message, announcement_time, time_group_by;

    /**
     * time_zone_offset is stored exactly as given. No unit or range is enforced here.
     */
    private int time_zone_offset;

    private RealmList<TwineRealmString> categories;

    private RealmList<TwineRealmString> colors;

    /**
     * cacheTime defaults to 0 when never assigned and is the last value toEventInfo copies.
     */
    private long cacheTime;

    public REventInfo() {
    }

    @Override
    public Object createNormalObject() {
        return toEventInfo();
    }

    public void assignId(int id){
        setId(id);
    }

    public void assignChannelId(int channelId){
        setChannelId(channelId);
    }

    public void assignBackgroundUrl(String backgroundUrl){
        setBackgroundUrl(backgroundUrl);
    }
    public void assignName(String name){
        setName(name);
    }
    public void assignFromDate(String fromDate){
        setFromDate(fromDate);
    }
    public void assignToDate(String toDate){
        setToDate(toDate);
    }

    public void assignDates(RealmList<TwineRealmString> dates){
        setDates(dates);
    }
    public void assignDescription(String description){
        setDescription(description);
    }
    public void assignMapUrl(String mapUrl){
        setMapUrl(mapUrl);
    }
    public void assignLat(float lat){
        setLat(lat);
    }
    public void assignLng(float lng){
        setLng(lng);
    }

    public void assignLocation(String location){
        setLocation(location);
    }

    public void assignRating(float rating){
        setRating(rating);
    }

    public void assignLogoUrl(String logoUrl){
        setLogoUrl(logoUrl);
    }

    public void assignOrganizerName(String organizerName){
        setOrganizerName(organizerName);
    }

    /**
     * setContactInfo stores the reference it is given in the field, with no copy made here.
     */
    public void assignContactInfo(REventContactInfo contactInfo){
        setContactInfo(contactInfo);
    }

    public void assignOrganizerDescription(String organizerDescription){
        setOrganizerDescription(organizerDescription);
    }

    public void assignSpeakerUserIds(RealmList<TwineRealmInt> speakerUserIds){
        setSpeakerUserIds(speakerUserIds);
    }

    public void assignThemeColor(String themeColor){
        setThemeColor(themeColor);
    }

    public void assignThemeSecondaryColor(String themeSecondaryColor){
        setThemeSecondaryColor(themeSecondaryColor);
    }

    public void assignAnnouncementMessage(String announcementMessage){
        setAnnouncementMessage(announcementMessage);
    }

    public void assignAnnouncementTime(String announcementTime){
        setAnnouncementTime(announcementTime);
    }

    public void assignTimeZoneOffset(int timeZoneOffset){
        setTimeZoneOffset(timeZoneOffset);
    }

    public void assignCategories(RealmList<TwineRealmString> categories){
        setCategories(categories);
    }

    public void assignColors(RealmList<TwineRealmString> colors){
        setColors(colors);
    }

    public void assignCacheTime(long cacheTime){
        setCacheTime(cacheTime);
    }

    public EventInfo toEventInfo(){
        EventInfo info=new EventInfo();
        info.setId(getId());
        info.setChannelId(getChannelId());
        info.setBackgroundUrl(getBackgroundUrl());
        info.setName(getName());
        info.setFromDate(getFromDate());
        info.setToDate(getToDate());
        // A null dates list yields a null array, and an empty list yields a zero-length array.
        // Example: two stored dates give a String array of length 2, in the same order.
        if(getDates()!=null) {
            String[] sDates = new String[getDates().size()];
            for (int i=0;i<getDates().size();i++ ){
                sDates[i]=getDates().get(i).getValue();
            }
            info.setDates(sDates);
        }else{
            // The cast gives null the String[] type, so it binds to that parameter type of
            // setDates. The other null branches below use the same pattern with their own array or
            // class types.
            info.setDates((String[])null);
        }
        info.setDescription(getDescription());
        info.setMapUrl(getMapUrl());
        info.setLat(getLat());
        info.setLng(getLng());

        info.setLocation(getLocation());
        info.setRating(getRating());

        info.setLogoUrl(getLogoUrl());
        info.setOrganizerName(getOrganizerName());
        // When contact_info is set, it is converted into a new EventContactInfo. When it is
        // absent, null is passed to setContactInfo.
        if(getContactInfo() != null) {
            info.setContactInfo(getContactInfo().toEventContactInfo());
        }else{
            info.setContactInfo((EventContactInfo) null);
        }
        info.setOrganizerDescription(getOrganizerDescription());
        if(getSpeakerUserIds() != null) {
            // The array is sized from the list, and each TwineRealmInt's value is written at the
            // same index. Example: wrappers holding 5 and 9 give {5, 9}.
            int[] sSpeakerUserIds = new int[getSpeakerUserIds().size()];
            for (int i=0;i<getSpeakerUserIds().size();i++ ){
                sSpeakerUserIds[i]=getSpeakerUserIds().get(i).getValue();
            }
            info.setSpeakerUserIds(sSpeakerUserIds);
        }else{
            info.setSpeakerUserIds((int[]) null);
        }
        info.setThemeColor(getThemeColor());
        info.setThemeSecondaryColor(getThemeSecondaryColor());
        info.setAnnouncementMessage(getAnnouncementMessage());
        info.setAnnouncementTime(getAnnouncementTime());
        info.setTimeZoneOffset(getTimeZoneOffset());
        // categories and colors follow the same rule as dates: null maps to a null array, empty
        // maps to a zero-length array, and entries keep their list order.
        if(getCategories()!= null) {
            String[] sCategories=new String[getCategories().size()];
            for(int i=0;i<getCategories().size();i++){
                sCategories[i]= getCategories().get(i).getValue();
            }
            info.setCategories(sCategories);
        }else{
            info.setCategories((String[]) null);
        }

        if(getColors() != null) {
            String[] sColors=new String[getColors().size()];
            for(int i=0;i<getColors().size();i++){
                sColors[i]= getColors().get(i).getValue();
            }

            info.setColors(sColors);
        }else{
            info.setColors((String[]) null);

        }

        // time_group_by and cacheTime are copied after the lists. A new field added to this class
        // needs its own getter and setter call in this method, or it is left unset on EventInfo.
        info.setTimeGroupBy(getTimeGroupBy());
        info.setCacheTime(getCacheTime());

        return info;
    }

    public void assignTimeGroupBy(String timeGroupBy){
        setTimeGroupBy(timeGroupBy);
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public void setThemeColor(String theme_color) {
        this.theme_color = theme_color;
    }

    @Override
    public void setThemeSecondaryColor(String theme_secondary_color) {
        this.theme_secondary_color = theme_secondary_color;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setAnnouncementMessage(String announcement_message) {
        this.announcement_message = announcement_message;
    }

    @Override
    public int getChannelId() {
        return channel_id;
    }

    @Override
    public void setAnnouncementTime(String announcement_time) {
        this.announcement_time = announcement_time;
    }

    @Override
    public String getTimeGroupBy() {
        return time_group_by;
    }

    @Override
    public String getBackgroundUrl() {
        return background_url;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFromDate() {
        return from_date;
    }

    @Override
    public String getToDate() {
        return to_date;
    }

    @Override
    public RealmList<TwineRealmString> getDates() {
        return dates;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getMapUrl() {
        return map_url;
    }

    @Override
    public float getLat() {
        return lat;
    }

    @Override
    public float getLng() {
        return lng;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public String getLogoUrl() {
        return logo_url;
    }

    @Override
    public String getOrganizerName() {
        return organizer_name;
    }

    @Override
    public REventContactInfo getContactInfo() {
        return contact_info;
    }

    @Override
    public String getOrganizerDescription() {
        return organizer_description;
    }

    @Override
    public RealmList<TwineRealmInt> getSpeakerUserIds() {
        return speaker_user_ids;
    }

    @Override
    public String getThemeColor() {
        return theme_color;
    }

    @Override
    public String getThemeSecondaryColor() {
        return theme_secondary_color;
    }

    @Override
    public String getAnnouncementMessage() {
        return announcement_message;
    }

    @Override
    public String getAnnouncementTime() {
        return announcement_time;
    }

    @Override
    public int getTimeZoneOffset() {
        return time_zone_offset;
    }

    @Override
    public RealmList<TwineRealmString> getCategories() {
        return categories;
    }

    @Override
    public RealmList<TwineRealmString> getColors() {
        return colors;
    }

    @Override
    public long getCacheTime() {
        return cacheTime;
    }

    @Override
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    @Override
    public void setContactInfo(REventContactInfo contact_info) {
        this.contact_info = contact_info;
    }

    @Override
    public void setLat(float lat) {
        this.lat = lat;
    }
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setLng(float lng) {
        this.lng = lng;
    }

    @Override
    public void setChannelId(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setDates(RealmList<TwineRealmString> dates) {
        this.dates = dates;
    }

    @Override
    public void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public void setTimeZoneOffset(int time_zone_offset) {
        this.time_zone_offset = time_zone_offset;
    }

    public void setSpeakerUserIds(RealmList<TwineRealmInt> speaker_user_ids) {
        this.speaker_user_ids = speaker_user_ids;
    }

    public void setCategories(RealmList<TwineRealmString> categories) {
        this.categories = categories;
    }

    public void setColors(RealmList<TwineRealmString> colors) {
        this.colors = colors;
    }

    @Override
    public void setTimeGroupBy(String time_group_by) {
        this.time_group_by = time_group_by;
    }

    @Override
    public void setBackgroundUrl(String background_url) {
        this.background_url = background_url;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setFromDate(String from_date) {
        this.from_date = from_date;
    }

    @Override
    public void setToDate(String to_date) {
        this.to_date = to_date;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setMapUrl(String map_url) {
        this.map_url = map_url;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public void setLogoUrl(String logo_url) {
        this.logo_url = logo_url;
    }

    @Override
    public void setOrganizerName(String organizer_name) {
        this.organizer_name = organizer_name;
    }

    @Override
    public void setOrganizerDescription(String organizer_description) {
        this.organizer_description = organizer_description;
    }
}
