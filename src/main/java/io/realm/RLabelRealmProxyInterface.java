package io.realm;

/**
 * Accessors of a stored RLabel, through which its proxy reads and writes the row.
 */
public interface RLabelRealmProxyInterface {

    int realmGet$id();
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$status();
    void realmSet$status(String value);
}
