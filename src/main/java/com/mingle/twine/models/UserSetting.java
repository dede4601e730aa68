/*
 * Holds a user's profile, notification, chat and passcode preferences and converts them into an
 * RUserSetting for Realm. Each boolean preference starts as true, so a value that is never set or
 * deserialized stays enabled. getRealmObject delegates to toRealmObject, which copies all nine
 * fields one to one and makes no default or null check.
 */
package com.mingle.twine.models;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RUserSetting;

import io.realm.RealmObject;

public class UserSetting extends RealmObjectWrapper {
  private int user_id;
  /**
   * Defaults to true, like the other four boolean preferences below.
   */
  private boolean public_profile_show_age = true;
  private String created_at;
  private String updated_at;
  private boolean public_my_profile = true;
  private boolean push_notification_enable = true;
  private boolean enter_to_send = true;
  private boolean passcode_enable = true;
  /**
   * Kept as a plain string, and toRealmObject copies it unchanged.
   */
  private String passcode_text;

  @Override
  public RealmObject getRealmObject() {
    return toRealmObject();
  }

  public int getUserId() {
    return user_id;
  }

  public void setUserId(int user_id) {
    this.user_id = user_id;
  }

  public boolean isPublicProfileShowAge() {
    return public_profile_show_age;
  }

  public void setPublicProfileShowAge(boolean public_profile_show_age) {
    this.public_profile_show_age = public_profile_show_age;
  }

  public String getCreatedAt() {
    return created_at;
  }

  public void setCreatedAt(String created_at) {
    this.created_at = created_at;
  }

  public String getUpdatedAt() {
    return updated_at;
  }

  public void setUpdatedAt(String updated_at) {
    this.updated_at = updated_at;
  }

  public boolean isPublicMyProfile() {
    return public_my_profile;
  }

  public void setPublicMyProfile(boolean public_my_profile) {
    this.public_my_profile = public_my_profile;
  }

  public boolean isPushNotificationEnable() {
    return push_notification_enable;
  }

  public void setPushNotificationEnable(boolean push_notification_enable) {
    this.push_notification_enable = push_notification_enable;
  }

  public boolean isEnterToSend() {
    return enter_to_send;
  }

  public void setEnterToSend(boolean enter_to_send) {
    this.enter_to_send = enter_to_send;
  }

  public boolean isPasscodeEnable() {
    return passcode_enable;
  }

  public void setPasscodeEnable(boolean passcode_enable) {
    this.passcode_enable = passcode_enable;
  }

  public String getPasscodeText() {
    return passcode_text;
  }

  public void setPasscodeText(String passcode_text) {
    this.passcode_text = passcode_text;
  }

  /**
   * Builds a new RUserSetting on each call, so changes made to this object later do not reach an
   * RUserSetting that was already returned.
   */
  public RUserSetting toRealmObject() {
    RUserSetting setting = new RUserSetting();
    setting.setUserId(user_id);
    setting.setCreatedAt(created_at);
    setting.setUpdatedAt(updated_at);
    setting.realmSet$public_profile_show_age(public_profile_show_age);
    setting.setPublicMyProfile(public_my_profile);
    setting.setPushNotificationEnable(push_notification_enable);
    setting.setEnterToSend(enter_to_send);
    setting.setPasscodeEnable(passcode_enable);
    setting.setPasscodeText(passcode_text);
    return setting;
  }
}
