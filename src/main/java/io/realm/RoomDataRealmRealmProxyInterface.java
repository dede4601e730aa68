/*
 * Defines get and set accessors for a room record's name, iconUrl and userCount, while roomId has
 * only a getter and so cannot be set through this interface.
 */
package io.realm;

/**
 * Accessors that RoomDataRealmRealmProxy implements.
 */
public interface RoomDataRealmRealmProxyInterface {

    public int realmGet$roomId();


    public String realmGet$name();


    public void realmSet$name(String value);


    public String realmGet$iconUrl();


    public void realmSet$iconUrl(String value);


    public int realmGet$userCount();


    public void realmSet$userCount(int value);

}
