/*
 * Stores an event-info record in Realm and converts it to a plain HubEventInfo. The record holds
 * the same event fields as RHubEvent plus a domain string, and has no bookmark flag. Public
 * accessors go through realmGet$/realmSet$ methods, which alone touch the fields. toHubEventInfo
 * copies each field and flattens the TwineRealmString category list. createNormalObject returns
 * that same copy, typed as Object because RealmBase is implemented here without a type argument.
 */
package com.mingle.hub.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.hub.models.HubEventInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RHubEventInfoRealmProxyInterface;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class RHubEventInfo extends RealmObject
        implements RealmBase, RHubEventInfoRealmProxyInterface {

    /**
     * Equals the appName field name, for queries that filter by app. It has to change if that
     * field is renamed.
     */
    public static final String APP_NAME = "appName";

    private int id;
    private String name;
    private String appName;
    private String description;
    /**
     * Dates and basicPrice are kept as strings and copied unparsed, so their format is whatever
     * was stored.
     */
    private String fromDate;
    private String toDate;
    private String logoUrl;
    private String bannerUrl;
    /**
     * Coordinates default to 0.0 when never set and are copied as they are.
     */
    private double lat;
    private double lng;
    private String location;
    private String address;
    private String basicPrice;
    /**
     * The one stored value with no counterpart in RHubEvent. toHubEventInfo copies it like the
     * other fields.
     */
    private String domain;
    /**
     * Category labels wrapped in TwineRealmString. A null list and an empty list convert
     * differently.
     */
    private RealmList<TwineRealmString> categories;

    /**
     * Starts with categories null through the setter pair, so a fresh record converts without
     * categories.
     */
    public RHubEventInfo() {
        realmSet$categories(null);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAppName() {
        return realmGet$appName();
    }

    public void setAppName(String appName) {
        realmSet$appName(appName);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getFromDate() {
        return realmGet$fromDate();
    }

    public void setFromDate(String fromDate) {
        realmSet$fromDate(fromDate);
    }

    public String getToDate() {
        return realmGet$toDate();
    }

    public void setToDate(String toDate) {
        realmSet$toDate(toDate);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public String getBannerUrl() {
        return realmGet$bannerUrl();
    }

    public void setBannerUrl(String bannerUrl) {
        realmSet$bannerUrl(bannerUrl);
    }

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLng() {
        return realmGet$lng();
    }

    public void setLng(double lng) {
        realmSet$lng(lng);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getBasicPrice() {
        return realmGet$basicPrice();
    }

    public void setBasicPrice(String basicPrice) {
        realmSet$basicPrice(basicPrice);
    }

    public void setDomain(String domain) {
        realmSet$domain(domain);
    }

    public String getDomain() {
        return realmGet$domain();
    }

    /**
     * Returns the stored list itself, not a copy, so changes made to it change this record.
     */
    public RealmList<TwineRealmString> getCategories() {
        return realmGet$categories();
    }

    public void setCategories(RealmList<TwineRealmString> categories) {
        realmSet$categories(categories);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Creates a new HubEventInfo and copies each field into it, including domain. The returned
     * object shares no list with this record. A field added later needs its own set call here, or
     * it is silently left out.
     */
    public HubEventInfo toHubEventInfo() {
        HubEventInfo eventInfo = new HubEventInfo();
        eventInfo.setName(this.getName());
        eventInfo.setAppName(this.getAppName());
        eventInfo.setDescription(this.getDescription());
        eventInfo.setFromDate(this.getFromDate());
        eventInfo.setToDate(this.getToDate());
        eventInfo.setLogoUrl(this.getLogoUrl());
        eventInfo.setBannerUrl(this.getBannerUrl());
        eventInfo.setLat(this.getLat());
        eventInfo.setLng(this.getLng());
        eventInfo.setLocation(this.getLocation());
        eventInfo.setAddress(this.getAddress());
        eventInfo.setBasicPrice(this.getBasicPrice());
        eventInfo.setDomain(this.getDomain());
        // When categories is null, setCategories is never called. When it is empty, an empty
        // ArrayList is set. Wrappers holding "art" and "jazz" are read by getValue in index order
        // and become ["art", "jazz"].
        if (this.getCategories() != null) {
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < this.getCategories().size(); i++)
                strings.add(this.getCategories().get(i).getValue());
            eventInfo.setCategories(strings);
        }
        eventInfo.setId(this.getId());
        return eventInfo;
    }


    /**
     * Because RealmBase has no type argument here, this override returns Object, and callers must
     * cast to HubEventInfo, unlike RHubEvent's typed version.
     */
    @Override
    public Object createNormalObject() {
        return toHubEventInfo();
    }


    /**
     * The realmGet$/realmSet$ pairs below are the only code that reads or writes the backing
     * fields. Every public accessor delegates to them.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$fromDate() {
        return this.fromDate;
    }

    @Override
    public void realmSet$fromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    @Override
    public String realmGet$toDate() {
        return this.toDate;
    }

    @Override
    public void realmSet$toDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public String realmGet$logoUrl() {
        return this.logoUrl;
    }

    @Override
    public void realmSet$logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public String realmGet$bannerUrl() {
        return this.bannerUrl;
    }

    @Override
    public void realmSet$bannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    @Override
    public double realmGet$lat() {
        return this.lat;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public double realmGet$lng() {
        return this.lng;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    @Override
    public String realmGet$location() {
        return this.location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$basicPrice() {
        return this.basicPrice;
    }

    @Override
    public void realmSet$basicPrice(String basicPrice) {
        this.basicPrice = basicPrice;
    }

    /**
     * Backs getDomain and setDomain, whose order in the class is reversed compared with the other
     * pairs.
     */
    @Override
    public String realmGet$domain() {
        return this.domain;
    }

    @Override
    public void realmSet$domain(String domain) {
        this.domain = domain;
    }

    @Override
    public RealmList<TwineRealmString> realmGet$categories() {
        return this.categories;
    }

    @Override
    public void realmSet$categories(RealmList<TwineRealmString> categories) {
        this.categories = categories;
    }
}
