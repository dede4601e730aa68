package io.realm;

/**
 * Accessors of a stored RLabel, through which its proxy reads and writes the row.
 */
public interface RLabelRealmProxyInterface {

    int b();
    String c();
    void c(String value);
    String d();
    void d(String value);
}
