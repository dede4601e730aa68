package io.realm;

/**
 * Getter and setter pairs for the three columns, which RNotificationEventInfoRealmProxy.copy uses when copying.
 */
public interface RNotificationEventInfoRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$send_at();
    public void realmSet$send_at(String value);
    public int realmGet$event_activity_id();
    public void realmSet$event_activity_id(int value);
}
