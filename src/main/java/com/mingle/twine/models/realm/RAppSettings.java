package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.AppSettings;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmObject;
import io.realm.cy;
import io.realm.k;

import java.util.ArrayList;

/**
 * Persisted app settings that convert to a plain AppSettings. Each field is read and written only
 * through the accessor methods below; the public getters and setters just delegate to them.
 */
public class RAppSettings extends RealmObject implements RealmBase, k {
    @Override
    public Object createNormalObject() {
        // Returns a new AppSettings built from the current field values, not this object.
        return toAppSettings();
    }

    private cy<RLabel> labels;

    public cy<RLabel> getLabels() {
        return this.k();
    }

    public void setLabels(cy<RLabel> labels) {
        e(labels);
    }

    private cy<TwineRealmString> blacklist_labels;

    public cy<TwineRealmString> getBlacklistLabels() {
        return this.l();
    }

    public void setBlacklistLabels(cy<TwineRealmString> blacklist_labels) {
        f(blacklist_labels);
    }

    private boolean user_defined_label_allowed;

    // Always reported as allowed; the stored value is not consulted.
    public boolean isUserDefinedLabelAllowed() {
        return true;
    }

    /**
     * The value is stored and returned by m(), but isUserDefinedLabelAllowed never reads it.
     */
    public void setUserDefinedLabelAllowed(boolean user_defined_label_allowed) {
        d(user_defined_label_allowed);
    }

    private boolean label_enabled;

    // Always reported as enabled; the stored value is not consulted.
    public boolean isLabelEnabled() {
        return true;
    }

    /**
     * The value is stored and returned by n(), but isLabelEnabled never reads it.
     */
    public void setLabelEnabled(boolean label_enabled) {
        e(label_enabled);
    }

    private cy<TwineRealmString> categories;

    public cy<TwineRealmString> getCategories() {
        return this.o();
    }

    public void setCategories(cy<TwineRealmString> categories) {
        g(categories);
    }

    private String event_url;

    public String getEventUrl() {
        return this.q();
    }

    public void setEventUrl(String event_url) {
        b(event_url);
    }

    private RUserCustomInfoSettings user_custom_info_fields;

    public RUserCustomInfoSettings getUserCustomInfoFields() {
        return this.r();
    }

    public void setUserCustomInfoFields(RUserCustomInfoSettings user_custom_info_fields) {
        b(user_custom_info_fields);
    }

    private cy<TwineRealmString> careers;

    public cy<TwineRealmString> getCareers() {
        return this.p();
    }

    public void setCareers(cy<TwineRealmString> careers) {
        h(careers);
    }

    private boolean group_chat_enabled;

    public boolean isGroupChatEnabled() {
        return this.s();
    }

    public void setGroupChatEnabled(boolean group_chat_enabled) {
        f(group_chat_enabled);
    }

    /**
     * Both label flags start stored as true, which matches what their getters always report.
     */
    public RAppSettings() {
        d(true);
        e(true);
    }

    /**
     * For each list, a null field gives null in the result and an empty one gives an empty
     * ArrayList, so unset stays distinct from empty. Element order is kept.
     */
    public AppSettings toAppSettings() {
        AppSettings appSettings = new AppSettings();
        if (this.getLabels() != null) {
            ArrayList<Label> labels = new ArrayList<>();
            for (int i = 0; i < this.getLabels().size(); i++) {
                labels.add(this.getLabels().b(i).toLabel());
            }
            appSettings.setLabels(labels);
        } else {
            appSettings.setLabels((ArrayList<Label>) null);
        }
        if (this.getBlacklistLabels() != null) {
            ArrayList<String> blacklistLabels = new ArrayList<>();
            for (int i = 0; i < this.getBlacklistLabels().size(); i++) {
                blacklistLabels.add(this.getBlacklistLabels().b(i).getValue());
            }
            appSettings.setBlacklistLabels(blacklistLabels);
        } else {
            appSettings.setBlacklistLabels((ArrayList<String>) null);
        }
        // These read the getters, so the result always carries true for both flags, whatever is
        // stored.
        appSettings.setLabelEnabled(this.isLabelEnabled());
        appSettings.setUserDefinedLabelAllowed(this.isUserDefinedLabelAllowed());
        if (this.getCategories() != null) {
            ArrayList<String> categories = new ArrayList<>();
            for (int i = 0; i < this.getCategories().size(); i++) {
                categories.add(this.getCategories().b(i).getValue());
            }
            appSettings.setCategories(categories);
        } else {
            appSettings.setCategories((ArrayList<String>) null);
        }
        appSettings.setEventUrl(this.getEventUrl());
        if (this.getCareers() != null) {
            ArrayList<String> getCareers = new ArrayList<>();
            for (int i = 0; i < this.getCareers().size(); i++) {
                getCareers.add(this.getCareers().b(i).getValue());
            }
            appSettings.setCareers(getCareers);
        } else {
            appSettings.setCareers((ArrayList<String>) null);
        }
        // Custom info fields must be set before conversion, because this value is dereferenced
        // without a null check.
        appSettings.setUserCustomInfoFields(this.getUserCustomInfoFields().toUserCustomInfoSettings());
        appSettings.setGroupChatEnabled(this.isGroupChatEnabled());
        return appSettings;
    }

    @Override
    public void d(boolean user_defined_label_allowed) {
        this.user_defined_label_allowed = user_defined_label_allowed;
    }

    public void e(cy labels) {
        this.labels = labels;
    }

    @Override
    public void e(boolean label_enabled) {
        this.label_enabled = label_enabled;
    }

    public void f(cy blacklist_labels) {
        this.blacklist_labels = blacklist_labels;
    }

    @Override
    public void f(boolean group_chat_enabled) {
        this.group_chat_enabled = group_chat_enabled;
    }

    public void g(cy categories) {
        this.categories = categories;
    }

    public void h(cy careers) {
        this.careers = careers;
    }

    @Override
    public cy k() {
        return this.labels;
    }

    @Override
    public cy l() {
        return this.blacklist_labels;
    }

    @Override
    public boolean m() {
        return this.user_defined_label_allowed;
    }

    @Override
    public boolean n() {
        return this.label_enabled;
    }

    @Override
    public cy o() {
        return this.categories;
    }

    @Override
    public cy p() {
        return this.careers;
    }

    @Override
    public String q() {
        return this.event_url;
    }

    @Override
    public void b(String event_url) {
        this.event_url = event_url;
    }

    @Override
    public RUserCustomInfoSettings r() {
        return this.user_custom_info_fields;
    }

    @Override
    public void b(RUserCustomInfoSettings user_custom_info_fields) {
        this.user_custom_info_fields = user_custom_info_fields;
    }

    @Override
    public boolean s() {
        return this.group_chat_enabled;
    }
}
