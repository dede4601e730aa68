package io.realm;

/**
 * Accessors of a stored REventContactInfo, through which its proxy reads and writes the row.
 */
public interface REventContactInfoRealmProxyInterface {

    void c(String value);
    String d();
    void d(String value);
    String e();
}
