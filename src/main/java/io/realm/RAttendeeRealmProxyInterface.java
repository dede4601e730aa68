package io.realm;

/**
 * Accessors of a stored RAttendee, through which its proxy reads and writes the row.
 */
public interface RAttendeeRealmProxyInterface {

    void b(int value);
    void e(String value);
    void f(String value);
    int g();
    void g(String value);
    String h();
    void h(String value);
    String i();
    String j();
    String k();
}
