/*
 * Holds one hub event's fields, filled through setters and read through getters, and copies every
 * field into a new RHubEvent when getRealmObject is called. Categories may be null and are then
 * left out of the stored object. Lat and lng are primitive doubles, so when never set they read as
 * 0.0.
 */
package com.mingle.hub.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.hub.models.realm.RHubEvent;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import io.realm.RealmList;
import java.util.ArrayList;

/**
 * An event (a sub-app) of the hub as the events API lists it, with the bookmark flag that the user
 * sets on this device. Stored in Realm as RHubEvent.
 */
public class HubEvent extends RealmObjectWrapper<RHubEvent> {
    private int id;
    private String name;
    private String appName;
    private String description;
    private String fromDate;
    private String toDate;
    private String logoUrl;
    private String bannerUrl;
    /**
     * Primitive doubles, unlike the nullable Double of HubEventInfo. An event with no coordinates
     * therefore reads as 0.0, the same as a place at 0,0.
     */
    private double lat;
    private double lng;
    private String location;
    private String address;
    private String basicPrice;
    /**
     * May be null, and getRealmObject then leaves the stored categories unset instead of storing
     * an empty list.
     */
    private ArrayList<String> categories;
    /**
     * False until setBookmarked is called, and getRealmObject carries the flag over to RHubEvent.
     */
    private boolean isBookmarked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBasicPrice() {
        return basicPrice;
    }

    public void setBasicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in the next
     * getRealmObject call.
     */
    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    @Override
    public RHubEvent getRealmObject() {
        // Each call builds a separate RHubEvent from the current field values. Editing the
        // returned object later does not change this wrapper, and two calls give two distinct
        // objects.
        RHubEvent realmObject = new RHubEvent();
        realmObject.setId(id);
        realmObject.setName(name);
        realmObject.setAppName(appName);
        realmObject.setDescription(description);
        realmObject.setFromDate(fromDate);
        realmObject.setToDate(toDate);
        realmObject.setLogoUrl(logoUrl);
        realmObject.setBannerUrl(bannerUrl);
        realmObject.setLat(lat);
        realmObject.setLng(lng);
        realmObject.setLocation(location);
        realmObject.setAddress(address);
        realmObject.setBasicPrice(basicPrice);
        // Each category string gets its own TwineRealmString, in list order. For example,
        // categories [music, food] become a two-element RealmList holding music and then food. An
        // empty list still sets an empty RealmList; only null skips it.
        if (categories != null) {
            RealmList<TwineRealmString> strings = new RealmList<>();
            for (String value : categories) {
                strings.add(new TwineRealmString(value));
            }
            realmObject.setCategories(strings);
        }
        realmObject.setBookmarked(isBookmarked);
        return realmObject;
    }
}
