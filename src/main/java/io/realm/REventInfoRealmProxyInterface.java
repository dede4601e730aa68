/*
 * Declares getter and setter pairs for the stored fields of an event info, with plain get/set
 * names instead of the realmGet$/realmSet$ style of the other proxy interfaces. Most values are
 * primitives or strings. dates, categories and colors are lists of TwineRealmString,
 * speakerUserIds is a list of TwineRealmInt, and contactInfo holds a single REventContactInfo.
 */
package io.realm;

import com.mingle.twine.models.realm.REventContactInfo;
import com.mingle.twine.models.realm.REventInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmInt;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

/**
 * Accessors of a stored event info, through which copy and update read any REventInfo and write its proxy.
 */
public interface REventInfoRealmProxyInterface {

    int getId();
    void setId(int value);
    int getChannelId();
    void setChannelId(int value);
    String getTimeGroupBy();
    void setTimeGroupBy(String value);
    String getBackgroundUrl();
    void setBackgroundUrl(String value);
    String getName();
    void setName(String value);
    String getFromDate();
    void setFromDate(String value);
    String getToDate();
    void setToDate(String value);
    RealmList<TwineRealmString> getDates();
    void setDates(RealmList<TwineRealmString> value);
    String getDescription();
    void setDescription(String value);
    String getMapUrl();
    void setMapUrl(String value);
    float getLat();
    void setLat(float value);
    float getLng();
    void setLng(float value);
    String getLocation();
    void setLocation(String value);
    float getRating();
    void setRating(float value);
    String getLogoUrl();
    void setLogoUrl(String value);
    String getOrganizerName();
    void setOrganizerName(String value);
    /**
     * contactInfo is one object rather than a list, and a stored value may be a
     * REventContactInfoRealmProxy, which extends REventContactInfo.
     */
    REventContactInfo getContactInfo();
    void setContactInfo(REventContactInfo value);
    String getOrganizerDescription();
    void setOrganizerDescription(String value);
    RealmList<TwineRealmInt> getSpeakerUserIds();
    void setSpeakerUserIds(RealmList<TwineRealmInt> value);
    String getThemeColor();
    void setThemeColor(String value);
    String getThemeSecondaryColor();
    void setThemeSecondaryColor(String value);
    String getAnnouncementMessage();
    void setAnnouncementMessage(String value);
    String getAnnouncementTime();
    void setAnnouncementTime(String value);
    int getTimeZoneOffset();
    void setTimeZoneOffset(int value);
    RealmList<TwineRealmString> getCategories();
    void setCategories(RealmList<TwineRealmString> value);
    RealmList<TwineRealmString> getColors();
    void setColors(RealmList<TwineRealmString> value);
    /**
     * cacheTime is the only long here; the other numeric fields are int or float.
     */
    long getCacheTime();
    void setCacheTime(long value);
}
