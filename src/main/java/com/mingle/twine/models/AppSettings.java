/*
 * Holds app-wide settings as plain Java fields and turns them into an RAppSettings Realm object
 * when asked. getRealmObject delegates to toRealm, which builds a fresh RAppSettings each time.
 * Each Label is converted through its own toRealm, and each string of the blacklist, category and
 * career lists is wrapped in a TwineRealmString. A list left null stays null in the Realm copy
 * rather than becoming an empty list. User custom info is converted only when present, and the
 * group chat flag is copied as stored.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RAppSettings;
import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class AppSettings extends RealmObjectWrapper {

    //Label Settings
    private boolean user_defined_label_allowed = true;
    private boolean label_enabled = true;
    private ArrayList<Label> labels;
    private ArrayList<String> blacklist_labels;

    // User Custom Info Fields
    private UserCustomInfoSettings user_custom_info_fields;

    /**
     * Careers and categories are plain string lists here and become TwineRealmString lists in
     * toRealm.
     */
    private ArrayList<String> careers;
    private ArrayList<String> categories;

    //Event Settings
    private String event_url;

    private boolean group_chat_enabled;


    //Feature enabled
    private FeaturesEnabled features_enabled;

    /**
     * Nothing is cached: every call builds a new RAppSettings through toRealm.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public RAppSettings toRealm() {
        RAppSettings rAppSettings = new RAppSettings();
        // A null list maps to null and an empty list to an empty RealmList; two labels produce a
        // two-element RealmList in the same order.
        if (getLabels() != null){
            RealmList<RLabel> realmLabels = new RealmList<>();
            for (int i=0;i<getLabels().size();i++){
                realmLabels.add(getLabels().get(i).toRealm());
            }
            rAppSettings.setLabels(realmLabels);
        }else{
            rAppSettings.setLabels(null);
        }

        if (getBlacklistLabels() != null){
            // setBlacklistLabels takes a RealmList of TwineRealmString, so each entry is wrapped
            // on its own instead of being stored as a raw string.
            RealmList<TwineRealmString> realmBlackLabels = new RealmList<>();
            for (int i=0;i<getBlacklistLabels().size();i++){
                realmBlackLabels.add(new TwineRealmString(getBlacklistLabels().get(i)));
            }
            rAppSettings.setBlacklistLabels(realmBlackLabels);
        }else{
            rAppSettings.setBlacklistLabels(null);
        }

        // Reading through the getters rather than the fields means the Realm copy gets their fixed
        // true, not what setLabelEnabled or setUserDefinedLabelAllowed stored.
        rAppSettings.setLabelEnabled(isLabelEnabled());
        rAppSettings.setUserDefinedLabelAllowed(isUserDefinedLabelAllowed());
        if(getCategories() != null) {
            RealmList<TwineRealmString> realmCat = new RealmList<>();
            for (int i = 0; i < getCategories().size(); i++) {
                realmCat.add(new TwineRealmString(getCategories().get(i)));
            }
            rAppSettings.setCategories(realmCat);
        }else {
            rAppSettings.setCategories(null);
        }

        // event_url is copied straight from the field, null included.
        rAppSettings.setEventUrl(event_url);


        if(getCareers() != null) {
            RealmList<TwineRealmString> realmCareers = new RealmList<>();
            for (int i = 0; i < getCareers().size(); i++) {
                realmCareers.add(new TwineRealmString(getCareers().get(i)));
            }
            rAppSettings.setCareers(realmCareers);
        }else {
            rAppSettings.setCareers(null);
        }
        // User custom info fields are copied only when they are set.
        if (getUserCustomInfoFields() != null) {
            rAppSettings.setUserCustomInfoFields(getUserCustomInfoFields().toRealmObject());
        }

        rAppSettings.setGroupChatEnabled(isGroupChatEnabled());

        return rAppSettings;
    }

    public AppSettings() {
    }

    public ArrayList<Label> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<Label> labels) {
        this.labels = labels;
    }

    public ArrayList<String> getBlacklistLabels() {
        return blacklist_labels;
    }

    public void setBlacklistLabels(ArrayList<String> blacklistLabels) {
        this.blacklist_labels = blacklistLabels;
    }

    // Always enabled, regardless of the stored value
    public boolean isUserDefinedLabelAllowed() {
        return true;
    }

    public void setUserDefinedLabelAllowed(boolean userDefinedLabelAllowed) {
        this.user_defined_label_allowed = userDefinedLabelAllowed;
    }

    // Always enabled, regardless of the stored value
    public boolean isLabelEnabled() {
        return true;
    }

    public void setLabelEnabled(boolean labelEnabled) {
        this.label_enabled = labelEnabled;
    }

    public ArrayList<String> getCareers() {
        return careers;
    }

    public void setCareers(ArrayList<String> careers) {
        this.careers = careers;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public void setEventUrl(String eventUrl) {
        this.event_url = eventUrl;
    }

    public UserCustomInfoSettings getUserCustomInfoFields() {
        return user_custom_info_fields;
    }

    public void setUserCustomInfoFields(UserCustomInfoSettings userCustomInfoFields) {
        this.user_custom_info_fields = userCustomInfoFields;
    }

    public boolean isGroupChatEnabled() {
        return group_chat_enabled;
    }

    public void setGroupChatEnabled(boolean groupChatEnabled) {
        this.group_chat_enabled = groupChatEnabled;
    }

    public FeaturesEnabled getFeaturesEnabled() {
        return features_enabled;
    }

}
