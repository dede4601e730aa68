package io.realm;

/**
 * Getter and setter pairs for the three columns, used by RNotificationInfoRealmProxy.copy when copying.
 */
public interface RNotificationInfoRealmProxyInterface {
    public String realmGet$target_id();
    public void realmSet$target_id(String value);
    public int realmGet$target_user_id();
    public void realmSet$target_user_id(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
