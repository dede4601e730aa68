/*
 * Declares a getter and setter pair for each of the 25 fields of a stored room, 50 methods in all,
 * each named realmGet$ or realmSet$ followed by the field name. The interface holds no state and
 * asks for no order of calls.
 */
package io.realm;

/**
 * Accessors of a stored room, through which copy and update read any RoomRealm and write its proxy.
 */
public interface RRoomRealmProxyInterface {

    /**
     * id is a primitive int, so, unlike the String pairs, it has no null state; the same holds for
     * every int and boolean pair here.
     */
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$age_group();
    void realmSet$age_group(String value);
    String realmGet$created_at();
    void realmSet$created_at(String value);
    String realmGet$updated_at();
    void realmSet$updated_at(String value);
    /**
     * is_local, flash_chat_enabled, room_unlocked, has_password and is_admin are the five boolean
     * pairs.
     */
    boolean realmGet$is_local();
    void realmSet$is_local(boolean value);
    int realmGet$min_age();
    void realmSet$min_age(int value);
    int realmGet$max_age();
    void realmSet$max_age(int value);
    String realmGet$country_code();
    void realmSet$country_code(String value);
    String realmGet$language();
    void realmSet$language(String value);
    String realmGet$gender();
    void realmSet$gender(String value);
    String realmGet$looking_for();
    void realmSet$looking_for(String value);
    int realmGet$online_users_count();
    void realmSet$online_users_count(int value);
    boolean realmGet$flash_chat_enabled();
    void realmSet$flash_chat_enabled(boolean value);
    int realmGet$flash_duration();
    void realmSet$flash_duration(int value);
    boolean realmGet$room_unlocked();
    void realmSet$room_unlocked(boolean value);
    boolean realmGet$has_password();
    void realmSet$has_password(boolean value);
    String realmGet$image_url();
    void realmSet$image_url(String value);
    String realmGet$room_announcement_content();
    void realmSet$room_announcement_content(String value);
    String realmGet$room_announcement_link();
    void realmSet$room_announcement_link(String value);
    /**
     * created_at, updated_at and room_announcement_expired_at are all typed String, so the
     * interface fixes no date type or format.
     */
    String realmGet$room_announcement_expired_at();
    void realmSet$room_announcement_expired_at(String value);
    int realmGet$total_admins();
    void realmSet$total_admins(int value);
    int realmGet$total_users();
    void realmSet$total_users(int value);
    int realmGet$current_active_users();
    void realmSet$current_active_users(int value);
    boolean realmGet$is_admin();
    void realmSet$is_admin(boolean value);
}
