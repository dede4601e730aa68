/*
 * Declares a getter and setter pair for each of sixteen fields of a stored user video. Each pair
 * shares one field name and one type: int, boolean or String. Every field is read through
 * realmGet$ and written through realmSet$.
 */
package io.realm;

import com.mingle.twine.models.realm.RUserVideo;

/**
 * Accessors of a stored user video, through which copy and update read any RUserVideo and write its proxy.
 */
public interface RUserVideoProxyInterface {

    /**
     * Accessors typed int or boolean, like this one, cannot take or return null. The String
     * accessors can, so a caller must handle a null result from them.
     */
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$response_note();
    void realmSet$response_note(String value);
    boolean realmGet$is_primary();
    void realmSet$is_primary(boolean value);
    String realmGet$video_status();
    void realmSet$video_status(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$location();
    void realmSet$location(String value);
    int realmGet$user_id();
    void realmSet$user_id(int value);
    int realmGet$flag_count();
    void realmSet$flag_count(int value);
    String realmGet$created_at();
    void realmSet$created_at(String value);
    String realmGet$updated_at();
    void realmSet$updated_at(String value);
    int realmGet$play_count();
    void realmSet$play_count(int value);
    int realmGet$like_count();
    void realmSet$like_count(int value);
    int realmGet$download_id();
    void realmSet$download_id(int value);
    int realmGet$progress();
    void realmSet$progress(int value);
    boolean realmGet$isDownloaded();
    void realmSet$isDownloaded(boolean value);
    int realmGet$numRetry();
    void realmSet$numRetry(int value);
}
