package io.realm;

/**
 * Field accessors of a RInboxUser.
 */
public interface RInboxUserRealmProxyInterface {
    // cache_time
    public void realmSet$cache_time(long value);
    // is_matched
    public void realmSet$is_matched(boolean value);
    // id
    public void realmSet$id(int value);
    // name
    public void realmSet$name(String value);
    // user_identity
    public void realmSet$user_identity(String value);
    // profile_photo_url
    public void realmSet$profile_photo_url(String value);
    // inbox_user_id
    public int realmGet$inbox_user_id();
    // id
    public int realmGet$id();
    // name
    public String realmGet$name();
    // user_identity
    public String realmGet$user_identity();
    // profile_photo_url
    public String realmGet$profile_photo_url();
    // is_matched
    public boolean realmGet$is_matched();
    // cache_time
    public long realmGet$cache_time();
}
