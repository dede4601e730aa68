/*
 * Accessors for room_id and admin_message that the proxy's copy methods call.
 */
package io.realm;

public interface RAdminMessageRealmProxyInterface {
    public int getRoomId();
    public String getAdminMessage();
    public void setAdminMessage(String value);
}
