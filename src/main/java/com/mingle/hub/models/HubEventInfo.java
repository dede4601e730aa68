/*
 * Holds the details of one event as plain fields and turns them into a new RHubEventInfo through
 * getRealmObject. Unlike HubEvent it carries a domain and no bookmark flag. Its coordinates are
 * nullable Double values that become 0 when stored. Categories are wrapped one by one into Realm
 * strings, or skipped when null.
 */
package com.mingle.hub.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.hub.models.realm.RHubEventInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;
import io.realm.RealmList;
import java.util.ArrayList;

/**
 * The details of one hub event (GET /conf/events/{app_name}). Latitude and longitude are null when
 * the event has no place on the map.
 */
public class HubEventInfo extends RealmObjectWrapper<RHubEventInfo> {
    private int id;
    private String name;
    private String appName;
    private String description;
    private String fromDate;
    private String toDate;
    private String logoUrl;
    private String bannerUrl;
    /**
     * Boxed so that a missing coordinate stays null here; null only turns into 0 inside
     * getRealmObject.
     */
    private Double lat;
    private Double lng;
    private String location;
    private String address;
    private String basicPrice;
    /**
     * Copied into the stored object; nothing in this class reads or checks it.
     */
    private String domain;
    private ArrayList<String> categories;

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

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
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

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Returns the held list, not a copy, and gives null until setCategories is called with a list.
     */
    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    @Override
    public RHubEventInfo getRealmObject() {
        // Each call builds a separate RHubEventInfo from the current field values.
        RHubEventInfo realmObject = new RHubEventInfo();
        realmObject.setId(id);
        realmObject.setName(name);
        realmObject.setAppName(appName);
        realmObject.setDescription(description);
        realmObject.setFromDate(fromDate);
        realmObject.setToDate(toDate);
        realmObject.setLogoUrl(logoUrl);
        realmObject.setBannerUrl(bannerUrl);
        realmObject.setLocation(location);
        realmObject.setAddress(address);
        realmObject.setBasicPrice(basicPrice);
        realmObject.setDomain(domain);
        // Null categories leave the stored list unset. Otherwise each string becomes a
        // TwineRealmString in the same order, so [sport] gives a one-element RealmList.
        if (categories != null) {
            RealmList<TwineRealmString> strings = new RealmList<>();
            for (String value : categories) {
                strings.add(new TwineRealmString(value));
            }
            realmObject.setCategories(strings);
        }
        // Unboxes with 0 for null: lat null is stored as 0, and lat 10.5 as 10.5. From here on the
        // stored object cannot tell a missing place from one at latitude 0.
        realmObject.setLat(lat != null ? lat : 0);
        // Longitude follows the same rule, but separately from latitude. A null lat with lng 3.2
        // stores 0 and 3.2.
        realmObject.setLng(lng != null ? lng : 0);
        return realmObject;
    }
}
