package io.realm;

/**
 * Accessors the proxy implements for copy and update. It has a getter for user_id but no setter,
 * because the key is only written when the row is created.
 */
public interface RUserSettingRealmProxyInterface {

    public int getUserId();
    public boolean isPublicProfileShowAge();
    public void setPublicProfileShowAge(boolean value);
    public String getCreatedAt();
    public void setCreatedAt(String value);
    public String getUpdatedAt();
    public void setUpdatedAt(String value);
    public boolean isPublicMyProfile();
    public void setPublicMyProfile(boolean value);
    public boolean isPushNotificationEnable();
    public void setPushNotificationEnable(boolean value);
    public boolean isEnterToSend();
    public void setEnterToSend(boolean value);
    public boolean isPasscodeEnable();
    public void setPasscodeEnable(boolean value);
    public String getPasscodeText();
    public void setPasscodeText(String value);
}
