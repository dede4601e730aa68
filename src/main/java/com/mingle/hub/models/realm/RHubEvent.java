/*
 * Persists one hub event as a Realm record and turns it back into a plain HubEvent. Every public
 * getter and setter passes through a realmGet$/realmSet$ pair, which is the only code that touches
 * the backing fields, so a subclass that overrides that pair, as Realm proxies do, changes what
 * every accessor sees. Categories are kept as a RealmList of TwineRealmString wrappers and are
 * flattened to plain strings on conversion. createNormalObject, required by RealmBase, returns
 * toHubEvent, so both paths produce the same detached copy.
 */
package com.mingle.hub.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.hub.models.HubEvent;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RHubEventRealmProxyInterface;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class RHubEvent extends RealmObject
        implements RealmBase<HubEvent>, RHubEventRealmProxyInterface {

    /**
     * Each constant equals the name of its field, so queries by column name keep working only if a
     * renamed field gets its constant changed as well.
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_APP_NAME = "appName";
    public static final String COLUMN_LOCATION = "location";
    public static final String COLUMN_BASIC_PRICE = "basicPrice";

    private int id;
    private String name;
    private String appName;
    private String description;
    /**
     * Dates and basicPrice are stored as strings and copied to HubEvent unparsed, so their format
     * is whatever the writer stored.
     */
    private String fromDate;
    private String toDate;
    private String logoUrl;
    private String bannerUrl;
    /**
     * Coordinates default to 0.0 when never set and are copied as they are, so a missing location
     * reads as 0.0, 0.0.
     */
    private double lat;
    private double lng;
    private String location;
    private String address;
    private String basicPrice;
    /**
     * The category labels are wrapped in TwineRealmString because the list holds Realm objects,
     * not plain strings. toHubEvent treats a null list and an empty list differently.
     */
    private RealmList<TwineRealmString> categories;

    /**
     * A new record starts with this flag false, and toHubEvent carries it into the HubEvent.
     */
    private boolean isBookmarked;

    /**
     * Sets categories through the realmSet$ method rather than the field, so an overriding setter
     * also sees the initial null. A fresh record therefore converts with no categories set.
     */
    public RHubEvent() {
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

    /**
     * Returns the stored list itself, not a copy, so changes made to it change this record's
     * categories.
     */
    public RealmList<TwineRealmString> getCategories() {
        return realmGet$categories();
    }

    public void setCategories(RealmList<TwineRealmString> categories) {
        realmSet$categories(categories);
    }

    /**
     * Reads the realmGet$isBookmarked pair even though the public names drop the "is" prefix on
     * the setter.
     */
    public boolean isBookmarked() {
        return realmGet$isBookmarked();
    }

    public void setBookmarked(boolean bookmarked) {
        realmSet$isBookmarked(bookmarked);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Builds a new HubEvent by copying each stored field one at a time. The result shares no list
     * with this record, so editing it leaves the stored data alone. A new field needs a matching
     * set call here, or the copy silently leaves it unset.
     */
    public HubEvent toHubEvent() {
        HubEvent event = new HubEvent();
        event.setName(this.getName());
        event.setAppName(this.getAppName());
        event.setDescription(this.getDescription());
        event.setFromDate(this.getFromDate());
        event.setToDate(this.getToDate());
        event.setLogoUrl(this.getLogoUrl());
        event.setBannerUrl(this.getBannerUrl());
        event.setLat(this.getLat());
        event.setLng(this.getLng());
        event.setLocation(this.getLocation());
        event.setAddress(this.getAddress());
        event.setBasicPrice(this.getBasicPrice());
        // A null list leaves the HubEvent's categories unset, while an empty list gives an empty
        // ArrayList. For example, wrappers holding "music" and "food" are read by getValue in
        // index order and produce ["music", "food"].
        if (this.getCategories() != null) {
            ArrayList<String> strings = new ArrayList<>();
            // getCategories() is fetched again for the size check and on each pass, so the list
            // must not change while the copy runs.
            for (int i = 0; i < this.getCategories().size(); i++)
                strings.add(this.getCategories().get(i).getValue());
            event.setCategories(strings);
        }
        event.setBookmarked(this.isBookmarked());
        event.setId(this.getId());
        return event;
    }

    /**
     * The realmGet$/realmSet$ pairs below read and write the backing fields directly. They are the
     * single point that every public accessor goes through.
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

    @Override
    public RealmList<TwineRealmString> realmGet$categories() {
        return this.categories;
    }

    @Override
    public void realmSet$categories(RealmList<TwineRealmString> categories) {
        this.categories = categories;
    }

    @Override
    public boolean realmGet$isBookmarked() {
        return this.isBookmarked;
    }

    @Override
    public void realmSet$isBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    /**
     * Implements RealmBase<HubEvent> with a typed HubEvent return and delegates to toHubEvent, so
     * callers that hold only a RealmBase get the same copy.
     */
    @Override
    public HubEvent createNormalObject() {
        return this.toHubEvent();
    }
}
