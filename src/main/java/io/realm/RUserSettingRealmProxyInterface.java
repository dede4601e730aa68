/*
 * Declares the realmGet$/realmSet$ accessors for the stored RUserSetting fields.
 * RUserSettingRealmProxy implements them, and its copy and update methods cast source objects to
 * this interface to read their fields.
 */
package io.realm;

public interface RUserSettingRealmProxyInterface {

    /**
     * user_id has only a getter here: copy passes it when the object is obtained, and the proxy
     * rejects changing it afterwards.
     */
    public int realmGet$user_id();
    public boolean realmGet$public_profile_show_age();
    public void realmSet$public_profile_show_age(boolean value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public boolean realmGet$public_my_profile();
    public void realmSet$public_my_profile(boolean value);
    public boolean realmGet$push_notification_enable();
    public void realmSet$push_notification_enable(boolean value);
    public boolean realmGet$enter_to_send();
    public void realmSet$enter_to_send(boolean value);
    public boolean realmGet$passcode_enable();
    public void realmSet$passcode_enable(boolean value);
    public String realmGet$passcode_text();
    public void realmSet$passcode_text(String value);
}
