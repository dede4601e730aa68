/*
 * Pairs a getter and a setter for each stored RHubEvent field: an int id, a run of text fields,
 * two double coordinates, a boolean bookmark flag and a list of linked TwineRealmString objects.
 */
package io.realm;

import com.mingle.twine.models.realm.helpers.TwineRealmString;

/**
 * Accessors of a stored RHubEvent, through which its proxy reads and writes the row.
 */
public interface RHubEventRealmProxyInterface {

    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$appName();
    void realmSet$appName(String value);
    String realmGet$description();
    void realmSet$description(String value);
    /**
     * The from and to dates are kept as plain strings, so nothing at this level parses or orders
     * them.
     */
    String realmGet$fromDate();
    void realmSet$fromDate(String value);
    String realmGet$toDate();
    void realmSet$toDate(String value);
    String realmGet$logoUrl();
    void realmSet$logoUrl(String value);
    String realmGet$bannerUrl();
    void realmSet$bannerUrl(String value);
    /**
     * The latitude and longitude are primitive doubles, so they cannot hold null; a missing
     * coordinate reads as a number.
     */
    double realmGet$lat();
    void realmSet$lat(double value);
    double realmGet$lng();
    void realmSet$lng(double value);
    String realmGet$location();
    void realmSet$location(String value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$basicPrice();
    void realmSet$basicPrice(String value);
    /**
     * Categories are linked TwineRealmString objects rather than a list of raw strings, so each
     * entry is a stored object in its own right.
     */
    RealmList<TwineRealmString> realmGet$categories();
    void realmSet$categories(RealmList<TwineRealmString> value);
    boolean realmGet$isBookmarked();
    void realmSet$isBookmarked(boolean value);
}
