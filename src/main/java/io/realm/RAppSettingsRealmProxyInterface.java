/*
 * Declares paired read and write accessors for app settings fields: lists of RLabel and
 * TwineRealmString elements, a user name string, custom info settings, a group chat flag, and two
 * boolean fields reached through the realmGet$ and realmSet$ forms.
 */
package io.realm;

import com.mingle.twine.models.realm.RAppSettings;
import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.RUserCustomInfoSettings;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

/**
 * Accessors of a stored app settings, through which copy and update read any RAppSettings and write its proxy.
 */
public interface RAppSettingsRealmProxyInterface {

    RealmList<RLabel> getLabels();
    void setLabels(RealmList<RLabel> value);
    RealmList<TwineRealmString> getCustomStrings();
    void setBlacklistLabels(RealmList<TwineRealmString> value);
    /**
     * These two pairs take and return primitive booleans, so neither flag can be read or written
     * as null.
     */
    boolean realmGet$user_defined_label_allowed();
    void realmSet$user_defined_label_allowed(boolean value);
    boolean realmGet$label_enabled();
    void realmSet$label_enabled(boolean value);
    RealmList<TwineRealmString> getExtraStrings();
    void setCategories(RealmList<TwineRealmString> value);
    RealmList<TwineRealmString> getOtherStrings();
    void setCareers(RealmList<TwineRealmString> value);
    String getUserNameValue();
    void setUserName(String value);
    RUserCustomInfoSettings getCustomInfoSettings();
    void setCustomInfoSettings(RUserCustomInfoSettings value);
    boolean isGroupChatEnabled();
    void setGroupChatEnabled(boolean value);
}
