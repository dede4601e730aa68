/*
 * Keeps one user's settings in Realm and converts them into a plain UserSetting. The settings
 * cover the user id, timestamps, profile visibility, show-age, push, enter-to-send and passcode
 * options. Public getters and setters forward to realmGet$/realmSet$ accessors, so a
 * Realm-generated proxy can serve stored values. createNormalObject returns the result of
 * toUserSetting.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.UserSetting;

import io.realm.RealmObject;
import io.realm.RUserSettingRealmProxyInterface;

public class RUserSetting extends RealmObject implements RealmBase, RUserSettingRealmProxyInterface {
    private int user_id;
    private String created_at;
    private String updated_at;
    /**
     * These flags are primitive booleans, so each reads false until set, and user_id reads 0.
     */
    private boolean public_my_profile;
    /**
     * public_profile_show_age has no public getter or setter here. It is written only through
     * realmSet$public_profile_show_age and read directly through realmGet$ in toUserSetting.
     */
    private boolean public_profile_show_age;
    private boolean push_notification_enable;
    private boolean enter_to_send;
    /**
     * The passcode switch and the passcode text are stored separately, so passcode_text can hold a
     * value while passcode_enable is false. Nothing in this class ties the two together.
     */
    private boolean passcode_enable;
    private String passcode_text;

    @Override
    public Object createNormalObject() {
        return toUserSetting();
    }

    public int getUserId() {
        return realmGet$user_id();
    }

    public void setUserId(int userId) {
        realmSet$user_id(userId);
    }

    public String getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$created_at(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updated_at();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updated_at(updatedAt);
    }

    public boolean isPublicMyProfile() {
        return realmGet$public_my_profile();
    }

    public void setPublicMyProfile(boolean publicMyProfile) {
        realmSet$public_my_profile(publicMyProfile);
    }

    public boolean isPushNotificationEnable() {
        return realmGet$push_notification_enable();
    }

    public void setPushNotificationEnable(boolean pushNotificationEnable) {
        realmSet$push_notification_enable(pushNotificationEnable);
    }

    public boolean isEnterToSend() {
        return realmGet$enter_to_send();
    }

    public void setEnterToSend(boolean enterToSend) {
        realmSet$enter_to_send(enterToSend);
    }

    public boolean isPasscodeEnable() {
        return realmGet$passcode_enable();
    }

    public void setPasscodeEnable(boolean passcodeEnable) {
        realmSet$passcode_enable(passcodeEnable);
    }

    public String getPasscodeText() {
        return realmGet$passcode_text();
    }

    public void setPasscodeText(String passcodeText) {
        realmSet$passcode_text(passcodeText);
    }

    /**
     * Copies nine properties into a new UserSetting: the user id, both timestamps, five flags and
     * the passcode text. Timestamps stay Strings and are not parsed. A property added to this
     * class needs a matching line here to reach callers.
     */
    public UserSetting toUserSetting() {
        UserSetting userSetting = new UserSetting();
        userSetting.setUserId(getUserId());
        userSetting.setCreatedAt(getCreatedAt());
        userSetting.setUpdatedAt(getUpdatedAt());
        // Reads the show-age flag through its realm accessor directly, because no
        // isPublicProfileShowAge getter exists. It still goes through the method a proxy can
        // override rather than the raw field.
        userSetting.setPublicProfileShowAge(realmGet$public_profile_show_age());
        userSetting.setPublicMyProfile(isPublicMyProfile());
        userSetting.setPushNotificationEnable(isPushNotificationEnable());
        userSetting.setEnterToSend(isEnterToSend());
        userSetting.setPasscodeEnable(isPasscodeEnable());
        userSetting.setPasscodeText(getPasscodeText());
        return userSetting;
    }

    public void realmSet$user_id(int userId) {
        this.user_id = userId;
    }

    @Override
    public void realmSet$created_at(String createdAt) {
        this.created_at = createdAt;
    }

    @Override
    public void realmSet$updated_at(String updatedAt) {
        this.updated_at = updatedAt;
    }

    /**
     * This is the only writer of public_profile_show_age. Callers must use this accessor, since no
     * public setter is defined for the flag.
     */
    @Override
    public void realmSet$public_profile_show_age(boolean publicProfileShowAge) {
        this.public_profile_show_age = publicProfileShowAge;
    }

    @Override
    public void realmSet$passcode_text(String passcodeText) {
        this.passcode_text = passcodeText;
    }

    @Override
    public void realmSet$public_my_profile(boolean publicMyProfile) {
        this.public_my_profile = publicMyProfile;
    }

    @Override
    public void realmSet$push_notification_enable(boolean pushNotificationEnable) {
        this.push_notification_enable = pushNotificationEnable;
    }

    @Override
    public void realmSet$enter_to_send(boolean enterToSend) {
        this.enter_to_send = enterToSend;
    }

    @Override
    public void realmSet$passcode_enable(boolean passcodeEnable) {
        this.passcode_enable = passcodeEnable;
    }

    @Override
    public int realmGet$user_id() {
        return user_id;
    }

    @Override
    public boolean realmGet$public_profile_show_age() {
        return public_profile_show_age;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public boolean realmGet$public_my_profile() {
        return public_my_profile;
    }

    @Override
    public boolean realmGet$push_notification_enable() {
        return push_notification_enable;
    }

    @Override
    public boolean realmGet$enter_to_send() {
        return enter_to_send;
    }

    @Override
    public boolean realmGet$passcode_enable() {
        return passcode_enable;
    }

    @Override
    public String realmGet$passcode_text() {
        return passcode_text;
    }
}
