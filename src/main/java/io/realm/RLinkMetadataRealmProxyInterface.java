package io.realm;

/**
 * Accessors of a stored RLinkMetadata, through which its proxy reads and writes the row.
 */
public interface RLinkMetadataRealmProxyInterface {

    void realmSet$url(String value);
    String realmGet$url();
    void realmSet$title(String value);
    String realmGet$title();
    void realmSet$imageUrl(String value);
    String realmGet$imageUrl();
}
