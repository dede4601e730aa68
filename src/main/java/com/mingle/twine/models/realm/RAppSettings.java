/*
 * Holds the app settings as a Realm record and turns them into a plain AppSettings through
 * createNormalObject, which calls toAppSettings. Several public accessors do not touch their field
 * directly: they call a differently named accessor that reads or writes the backing field. For
 * example, getBlacklistLabels calls getCustomStrings, which returns blacklist_labels, and
 * getEventUrl calls getUserNameValue, which returns event_url. toAppSettings copies each list
 * element by element and keeps a missing list as null. The constructor stores true in both label
 * flags.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.AppSettings;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmObject;
import io.realm.RealmList;
import io.realm.RAppSettingsRealmProxyInterface;

import java.util.ArrayList;

public class RAppSettings extends RealmObject implements RealmBase, RAppSettingsRealmProxyInterface {
    @Override
    public Object createNormalObject() {
        // Each call builds a new AppSettings from the current field values; nothing is cached
        // between calls.
        return toAppSettings();
    }

    private RealmList<RLabel> labels;

    /**
     * Read only through getCustomStrings, which getBlacklistLabels and toAppSettings both reach.
     */
    private RealmList<TwineRealmString> blacklist_labels;

    /**
     * Returns the blacklist_labels field itself, so changes to the returned list change this
     * record; gives null if setBlacklistLabels was never called.
     */
    public RealmList<TwineRealmString> getBlacklistLabels() {
        return this.getCustomStrings();
    }

    private boolean user_defined_label_allowed;

    // Always reported as allowed; the stored value is not consulted.
    public boolean isUserDefinedLabelAllowed() {
        return true;
    }

    /**
     * The value is stored and returned by realmGet$user_defined_label_allowed(), but isUserDefinedLabelAllowed never reads it.
     */
    public void setUserDefinedLabelAllowed(boolean user_defined_label_allowed) {
        realmSet$user_defined_label_allowed(user_defined_label_allowed);
    }

    private boolean label_enabled;

    // Always reported as enabled; the stored value is not consulted.
    public boolean isLabelEnabled() {
        return true;
    }

    /**
     * The value is stored and returned by realmGet$label_enabled(), but isLabelEnabled never reads it.
     */
    public void setLabelEnabled(boolean label_enabled) {
        realmSet$label_enabled(label_enabled);
    }

    /**
     * Backing field for getCategories, read through getExtraStrings.
     */
    private RealmList<TwineRealmString> categories;

    public RealmList<TwineRealmString> getCategories() {
        return this.getExtraStrings();
    }

    /**
     * Written through setUserName and read through getUserNameValue, so setEventUrl and
     * getEventUrl both go through that pair.
     */
    private String event_url;

    public String getEventUrl() {
        return this.getUserNameValue();
    }

    public void setEventUrl(String event_url) {
        setUserName(event_url);
    }

    /**
     * Written through setCustomInfoSettings and read through getCustomInfoSettings, which the
     * public user-custom-info accessors call.
     */
    private RUserCustomInfoSettings user_custom_info_fields;

    public RUserCustomInfoSettings getUserCustomInfoFields() {
        return this.getCustomInfoSettings();
    }

    public void setUserCustomInfoFields(RUserCustomInfoSettings user_custom_info_fields) {
        setCustomInfoSettings(user_custom_info_fields);
    }

    /**
     * Backing field for getCareers, read through getOtherStrings.
     */
    private RealmList<TwineRealmString> careers;

    public RealmList<TwineRealmString> getCareers() {
        return this.getOtherStrings();
    }

    /**
     * Has no realmSet$ wrapper and is not set by the constructor, so a new record holds Java's
     * default of false until setGroupChatEnabled is called.
     */
    private boolean group_chat_enabled;

    /**
     * Goes through the realmSet$ methods rather than plain field writes, so a freshly made record
     * stores true for both label flags.
     */
    public RAppSettings() {
        realmSet$user_defined_label_allowed(true);
        realmSet$label_enabled(true);
    }

    /**
     * Uses one pattern for each list: null stays null, an empty list becomes an empty ArrayList,
     * and otherwise each element is converted in order. For example, labels holding two RLabel
     * entries yields an ArrayList of two Label objects from toLabel, in the same order; blacklist
     * labels, categories and careers hold TwineRealmString entries and are reduced to their
     * getValue strings.
     */
    public AppSettings toAppSettings() {
        AppSettings appSettings = new AppSettings();
        if (this.getLabels() != null) {
            ArrayList<Label> labels = new ArrayList<>();
            for (int i = 0; i < this.getLabels().size(); i++) {
                labels.add(this.getLabels().get(i).toLabel());
            }
            appSettings.setLabels(labels);
        } else {
            // The cast gives null the ArrayList type the setter takes, so a missing list reaches
            // the result as null rather than as an empty list.
            appSettings.setLabels((ArrayList<Label>) null);
        }
        if (this.getBlacklistLabels() != null) {
            ArrayList<String> blacklistLabels = new ArrayList<>();
            for (int i = 0; i < this.getBlacklistLabels().size(); i++) {
                blacklistLabels.add(this.getBlacklistLabels().get(i).getValue());
            }
            appSettings.setBlacklistLabels(blacklistLabels);
        } else {
            appSettings.setBlacklistLabels((ArrayList<String>) null);
        }
        // Both flags come from the getters that return true, so every AppSettings built here
        // carries true for them, whatever the realmGet$ accessors would return.
        appSettings.setLabelEnabled(this.isLabelEnabled());
        appSettings.setUserDefinedLabelAllowed(this.isUserDefinedLabelAllowed());
        if (this.getCategories() != null) {
            ArrayList<String> categories = new ArrayList<>();
            for (int i = 0; i < this.getCategories().size(); i++) {
                categories.add(this.getCategories().get(i).getValue());
            }
            appSettings.setCategories(categories);
        } else {
            appSettings.setCategories((ArrayList<String>) null);
        }
        // Copied as-is through getEventUrl, so a null URL stays null.
        appSettings.setEventUrl(this.getEventUrl());
        if (this.getCareers() != null) {
            ArrayList<String> getCareers = new ArrayList<>();
            for (int i = 0; i < this.getCareers().size(); i++) {
                getCareers.add(this.getCareers().get(i).getValue());
            }
            appSettings.setCareers(getCareers);
        } else {
            appSettings.setCareers((ArrayList<String>) null);
        }
        // Unset custom info fields give null in the result.
        appSettings.setUserCustomInfoFields(this.getUserCustomInfoFields() != null
                ? this.getUserCustomInfoFields().toUserCustomInfoSettings() : null);
        // Unlike the two label flags, this value comes straight from the stored field.
        appSettings.setGroupChatEnabled(this.isGroupChatEnabled());
        return appSettings;
    }

    /**
     * Writes the field directly and accepts any value; the constructor and
     * setUserDefinedLabelAllowed both reach the field through here.
     */
    @Override
    public void realmSet$user_defined_label_allowed(boolean user_defined_label_allowed) {
        this.user_defined_label_allowed = user_defined_label_allowed;
    }

    /**
     * Stores the given reference without copying; null is allowed and shows up as null labels in
     * toAppSettings.
     */
    public void setLabels(RealmList<RLabel> labels) {
        this.labels = labels;
    }

    @Override
    public void realmSet$label_enabled(boolean label_enabled) {
        this.label_enabled = label_enabled;
    }

    public void setBlacklistLabels(RealmList<TwineRealmString> blacklist_labels) {
        this.blacklist_labels = blacklist_labels;
    }

    @Override
    public void setGroupChatEnabled(boolean group_chat_enabled) {
        this.group_chat_enabled = group_chat_enabled;
    }

    public void setCategories(RealmList<TwineRealmString> categories) {
        this.categories = categories;
    }

    public void setCareers(RealmList<TwineRealmString> careers) {
        this.careers = careers;
    }

    /**
     * The list toAppSettings walks, calling getLabels again on each pass of its loop.
     */
    @Override
    public RealmList<RLabel> getLabels() {
        return this.labels;
    }

    @Override
    public RealmList<TwineRealmString> getCustomStrings() {
        return this.blacklist_labels;
    }

    @Override
    public boolean realmGet$user_defined_label_allowed() {
        return this.user_defined_label_allowed;
    }

    @Override
    public boolean realmGet$label_enabled() {
        return this.label_enabled;
    }

    @Override
    public RealmList<TwineRealmString> getExtraStrings() {
        return this.categories;
    }

    @Override
    public RealmList<TwineRealmString> getOtherStrings() {
        return this.careers;
    }

    @Override
    public String getUserNameValue() {
        return this.event_url;
    }

    @Override
    public void setUserName(String event_url) {
        this.event_url = event_url;
    }

    @Override
    public RUserCustomInfoSettings getCustomInfoSettings() {
        return this.user_custom_info_fields;
    }

    @Override
    public void setCustomInfoSettings(RUserCustomInfoSettings user_custom_info_fields) {
        this.user_custom_info_fields = user_custom_info_fields;
    }

    @Override
    public boolean isGroupChatEnabled() {
        return this.group_chat_enabled;
    }
}
