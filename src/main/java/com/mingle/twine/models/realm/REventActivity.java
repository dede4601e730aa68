/*
 * Holds one scheduled activity of an event as a Realm object and converts it into an EventActivity
 * response model. The public getters and the assign* methods forward to realmGet$/realmSet$
 * accessors over plain fields. The exceptions are id and speaker_ids, whose setters write the
 * fields directly. toEventActivity, which createNormalObject returns, copies twelve scalar values
 * and then turns the speaker_ids list of TwineRealmString into a String array.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import com.mingle.twine.models.response.EventActivity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.REventActivityRealmProxyInterface;

public class REventActivity extends RealmObject implements RealmBase, REventActivityRealmProxyInterface {
    private int id;

    private int event_id;

    private String activity_type;

    private String description;

    private String title, address, location;

    /**
     * The coordinates are floats and default to 0.0 when never assigned. toEventActivity copies
     * them without any range check.
     */
    private float lat, lng;


    /**
     * The dates are raw strings. Nothing here parses them or checks that from_date comes before
     * to_date.
     */
    private String from_date, to_date;

    /**
     * In this class categories is a single string. In REventInfo, categories is a list that is
     * unpacked into an array.
     */
    private String categories;

    private RealmList<TwineRealmString> speaker_ids;

    public REventActivity() {
    }

    @Override
    public Object createNormalObject() {
        return toEventActivity();
    }

    public int getId(){
        return  realmGet$id();
    }

    /**
     * assignId goes through setId rather than a realmSet$ method, while getId reads the value back
     * through realmGet$id.
     */
    public void assignId(int id){
        setId(id);
    }

    public int getEventId(){
        return realmGet$event_id();
    }

    /**
     * The assign* methods below call realmSet$ accessors directly, with no checks on the values,
     * so null strings are stored as null.
     */
    public void assignEventId(int eventId){
        realmSet$event_id(eventId);
    }

    public String getActivityType(){
        return realmGet$activity_type();
    }
    public void assignActivityType(String activityType){
        realmSet$activity_type(activityType);
    }

    public String getDescription(){
        return realmGet$description();
    }

    public void assignDescription(String description){
        realmSet$description(description);
    }

    public String getTitle(){
        return realmGet$title();
    }
    public void assignTitle(String title){
        realmSet$title(title);
    }

    public String getAddress(){
        return realmGet$address();
    }
    public void assignAddress(String address){
        realmSet$address(address);
    }

    public String getLocation(){
        return realmGet$location();
    }

    public void assignLocation(String location){
        realmSet$location(location);
    }

    public float getLat(){
        return realmGet$lat();
    }

    public void assignLat(float lat){
        realmSet$lat(lat);
    }

    public float getLng(){
        return realmGet$lng();
    }

    public void assignLng(float lng){
        realmSet$lng(lng);
    }

    public String getFromDate(){
        return realmGet$from_date();
    }

    public void assignFromDate(String fromDate){
        realmSet$from_date(fromDate);
    }

    public String getToDate(){
        return realmGet$to_date();
    }
    public void assignToDate(String toDate){
        realmSet$to_date(toDate);
    }
    public String getCategories(){return realmGet$categories();
    }
    public void assignCategories(String categories){
        realmSet$categories(categories);
    }

    public RealmList<TwineRealmString> getSpeakerIds(){
        return realmGet$speaker_ids();
    }
    public void assignSpeakerIds(RealmList<TwineRealmString> speakerIds){
        setSpeakerIds(speakerIds);
    }

    public EventActivity toEventActivity(){
        EventActivity activity = new EventActivity();
        activity.setId(getId());
        activity.setEventId(getEventId());
        activity.setActivityType(getActivityType());
        activity.setDescription(getDescription());
        activity.setTitle(getTitle());
        activity.setAddress(getAddress());
        activity.setLocation(getLocation());
        activity.setLat(getLat());
        activity.setLng(getLng());
        activity.setFromDate(getFromDate());
        activity.setToDate(getToDate());
        activity.setCategories(getCategories());
        // A null list maps to a null array, and an empty list maps to a zero-length array, so
        // EventActivity can tell the two cases apart. Example: a list of three entries gives a
        // String array of length 3, holding their values in list order.
        if(getSpeakerIds()!= null) {
            String[] sSpeakerIds=new String[getSpeakerIds().size()];
            for(int i=0;i<getSpeakerIds().size();i++){
                // getSpeakerIds() is called again on each pass. The array length was fixed before
                // the loop, from the size read at that moment.
                sSpeakerIds[i]=getSpeakerIds().get(i).getValue();
            }
            activity.setSpeakerIds(sSpeakerIds);
        }else{
            // The cast gives null the String[] type, so it binds to that parameter type of
            // setSpeakerIds.
            activity.setSpeakerIds((String[]) null);
        }
        return activity;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public RealmList realmGet$speaker_ids() {
        // Returns a raw RealmList. getSpeakerIds gives it its TwineRealmString element type.
        return speaker_ids;
    }

    public void setSpeakerIds(RealmList<TwineRealmString> speaker_ids) {
        this.speaker_ids = speaker_ids;
    }

    @Override
    public void realmSet$lat(float lat) {
        this.lat = lat;
    }
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lng(float lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$event_id(int event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$activity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$from_date(String from_date) {
        this.from_date = from_date;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$to_date(String to_date) {
        this.to_date = to_date;
    }

    @Override
    public int realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$categories(String categories) {
        this.categories = categories;
    }

    @Override
    public String realmGet$activity_type() {
        return activity_type;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public float realmGet$lat() {
        return lat;
    }

    @Override
    public float realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$from_date() {
        return from_date;
    }

    @Override
    public String realmGet$to_date() {
        return to_date;
    }

    @Override
    public String realmGet$categories() {
        return categories;
    }
}
