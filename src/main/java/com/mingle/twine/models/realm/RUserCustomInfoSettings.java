/*
 * Stores a setting string and a linked RCustomInfo career in Realm and converts them into a plain
 * UserCustomInfoSettings. The public accessors forward to the realmGet$/realmSet$ methods of its
 * realm interface, and createNormalObject returns the converted copy.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.UserCustomInfoSettings;

import io.realm.RealmObject;
import io.realm.RUserCustomInfoSettingsRealmInterface;

public class RUserCustomInfoSettings extends RealmObject implements RealmBase, RUserCustomInfoSettingsRealmInterface {
    private String setting;
    /**
     * This is a linked Realm object, converted through toCustomInfo when the record is turned into
     * a plain object.
     */
    private RCustomInfo career;

    @Override
    public Object createNormalObject() {
        return toUserCustomInfoSettings();
    }

    public RCustomInfo getCareer() {
        return realmGet$career();
    }

    public void setCareer(RCustomInfo career) {
        realmSet$career(career);
    }

    public String getSetting() {
        return realmGet$setting();
    }

    public void setSetting(String setting) {
        realmSet$setting(setting);
    }

    /**
     * Each field is set only when present. A null career is skipped because converting it would
     * throw, and a null setting leaves the result's own value untouched instead of being written
     * as null.
     */
    public UserCustomInfoSettings toUserCustomInfoSettings() {
        UserCustomInfoSettings userCustomInfoSettings = new UserCustomInfoSettings();
        if (getCareer() != null) {
            userCustomInfoSettings.setCareer(getCareer().toCustomInfo());
        }
        if (getSetting() != null) {
            userCustomInfoSettings.setSetting(getSetting());
        }
        return userCustomInfoSettings;
    }

    @Override
    public void realmSet$career(RCustomInfo career) {
        this.career = career;
    }

    @Override
    public void realmSet$setting(String setting) {
        this.setting = setting;
    }

    @Override
    public RCustomInfo realmGet$career() {
        return career;
    }

    @Override
    public String realmGet$setting() {
        return setting;
    }
}
