package io.realm;

/**
 * Accessors that RoomDataRealmRealmProxy implements: c(String), d(String) and d(int) write what g, h and i read.
 */
public interface RoomDataRealmRealmProxyInterface {

    public int f();


    public String g();


    public void c(String value);


    public String h();


    public void d(String value);


    public int i();


    public void d(int value);

}
