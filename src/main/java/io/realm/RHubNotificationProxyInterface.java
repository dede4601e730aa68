/*
 * Declares the column accessors that RHubNotificationProxy implements and that copy and update
 * call on both the source and destination objects. id has only a getter here, so the interface
 * offers no way to set it.
 */
package io.realm;

public interface RHubNotificationProxyInterface {

    public int realmGet$id();

    public String realmGet$message();
    public void realmSet$message(String value);

    public String realmGet$sendAt();
    public void realmSet$sendAt(String value);

    public String realmGet$appName();
    public void realmSet$appName(String value);

    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);

    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);

    public String realmGet$name();
    public void realmSet$name(String value);
}
