package io.realm;

/**
 * Accessors of a stored RAttendee, through which its proxy reads and writes the row.
 */
public interface RAttendeeRealmProxyInterface {

    void realmSet$id(int value);
    void realmSet$profilePhotoUrl(String value);
    void realmSet$name(String value);
    int realmGet$id();
    void realmSet$companyPosition(String value);
    String realmGet$profilePhotoUrl();
    void realmSet$companyName(String value);
    String realmGet$name();
    String realmGet$companyPosition();
    String realmGet$companyName();
}
