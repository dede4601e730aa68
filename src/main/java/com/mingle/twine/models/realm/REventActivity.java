package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import com.mingle.twine.models.response.EventActivity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.REventActivityRealmProxyInterface;

/**
 * Realm-stored form of EventActivity. toEventActivity builds a new EventActivity, turning the
 * speaker id list into a String array.
 */
public class REventActivity extends RealmObject implements RealmBase, REventActivityRealmProxyInterface {
    private int id;

    private int event_id;

    private String activity_type;

    private String description;

    private String title, address, location;

    private float lat, lng;


    private String from_date, to_date;

    private String categories;

    private RealmList<TwineRealmString> speaker_ids;

    public REventActivity() {
    }

    @Override
    public Object createNormalObject() {
        return toEventActivity();
    }

    public int getId(){
        return  o();
    }

    public void assignId(int id){
        setId(id);
    }

    public int getEventId(){
        return p();
    }

    public void assignEventId(int eventId){
        d(eventId);
    }

    public String getActivityType(){
        return q();
    }
    public void assignActivityType(String activityType){
        i(activityType);
    }

    public String getDescription(){
        return r();
    }

    public void assignDescription(String description){
        j(description);
    }

    public String getTitle(){
        return s();
    }
    public void assignTitle(String title){
        k(title);
    }

    public String getAddress(){
        return t();
    }
    public void assignAddress(String address){
        l(address);
    }

    public String getLocation(){
        return u();
    }

    public void assignLocation(String location){
        m(location);
    }

    public float getLat(){
        return v();
    }

    public void assignLat(float lat){
        c(lat);
    }

    public float getLng(){
        return w();
    }

    public void assignLng(float lng){
        d(lng);
    }

    public String getFromDate(){
        return x();
    }

    public void assignFromDate(String fromDate){
        n(fromDate);
    }

    public String getToDate(){
        return y();
    }
    public void assignToDate(String toDate){
        o(toDate);
    }
    public String getCategories(){return z();
    }
    public void assignCategories(String categories){
        p(categories);
    }

    public RealmList<TwineRealmString> getSpeakerIds(){
        return A();
    }
    /**
     * The list must hold TwineRealmString entries, because toEventActivity reads each one as that
     * type.
     */
    public void assignSpeakerIds(RealmList<TwineRealmString> speakerIds){
        setSpeakerIds(speakerIds);
    }

    /**
     * Scalars and strings are copied as they are. Only speaker_ids is converted.
     */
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
        // A null list becomes a null array, not an empty one, so readers must check for null. An
        // empty list gives a length-0 array. A list of three entries gives String[3] with the
        // values in list order.
        if(getSpeakerIds()!= null) {
            String[] sSpeakerIds=new String[getSpeakerIds().size()];
            for(int i=0;i<getSpeakerIds().size();i++){
                sSpeakerIds[i]=getSpeakerIds().get(i).getValue();
            }
            activity.setSpeakerIds(sSpeakerIds);
        }else{
            activity.setSpeakerIds((String[]) null);
        }
        return activity;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public RealmList A() {
        return speaker_ids;
    }

    /**
     * The raw parameter accepts any element type at compile time. Non-TwineRealmString entries
     * fail later in toEventActivity with ClassCastException.
     */
    public void setSpeakerIds(RealmList<TwineRealmString> speaker_ids) {
        this.speaker_ids = speaker_ids;
    }

    /**
     * d and o are overloaded across unrelated fields. d(float) sets lng and d(int) sets event_id,
     * so d(5) changes event_id while d(5f) changes lng. assignLng and assignEventId depend on
     * their parameter types to pick the right one.
     */
    @Override
    public void c(float lat) {
        this.lat = lat;
    }
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void d(float lng) {
        this.lng = lng;
    }

    @Override
    public void d(int event_id) {
        this.event_id = event_id;
    }

    @Override
    public void i(String activity_type) {
        this.activity_type = activity_type;
    }

    @Override
    public void j(String description) {
        this.description = description;
    }

    @Override
    public void k(String title) {
        this.title = title;
    }

    @Override
    public void l(String address) {
        this.address = address;
    }

    @Override
    public void m(String location) {
        this.location = location;
    }

    @Override
    public void n(String from_date) {
        this.from_date = from_date;
    }

    /**
     * o() returns id, while o(String) sets to_date.
     */
    @Override
    public int o() {
        return id;
    }

    @Override
    public void o(String to_date) {
        this.to_date = to_date;
    }

    @Override
    public int p() {
        return event_id;
    }

    @Override
    public void p(String categories) {
        this.categories = categories;
    }

    @Override
    public String q() {
        return activity_type;
    }

    @Override
    public String r() {
        return description;
    }

    @Override
    public String s() {
        return title;
    }

    @Override
    public String t() {
        return address;
    }

    @Override
    public String u() {
        return location;
    }

    @Override
    public float v() {
        return lat;
    }

    @Override
    public float w() {
        return lng;
    }

    @Override
    public String x() {
        return from_date;
    }

    @Override
    public String y() {
        return to_date;
    }

    @Override
    public String z() {
        return categories;
    }
}
