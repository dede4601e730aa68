package io.realm;

/**
 * Accessors of a stored REventContactInfo, through which its proxy reads and writes the row.
 */
public interface REventContactInfoRealmProxyInterface {

    void realmSet$email(String value);
    String realmGet$email();
    void realmSet$facebook(String value);
    String realmGet$facebook();
}
