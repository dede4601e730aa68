/*
 * Declares a getter and setter pair for each stored field of an inbox message, named in the
 * realmGet$/realmSet$ form. Copy and update code casts messages to this interface to move values
 * between objects. Fields are plain values, one list of RealmString, and single links to
 * RInboxMediaInfo and RInboxUser objects.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxMediaInfo;
import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmString;

/**
 * Accessors of a stored inbox message, through which copy and update read any RInboxMessage and write its proxy.
 */
public interface RInboxMessageRealmProxyInterface {

    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$content();
    void realmSet$content(String value);
    int realmGet$conversation_id();
    void realmSet$conversation_id(int value);
    String realmGet$created_at();
    void realmSet$created_at(String value);
    RealmList<RealmString> realmGet$attached_photos();
    void realmSet$attached_photos(RealmList<RealmString> value);
    /**
     * Audio and video are each a single link that may be null, while photos are held as a list.
     */
    RInboxMediaInfo realmGet$attached_audio();
    void realmSet$attached_audio(RInboxMediaInfo value);
    RInboxMediaInfo realmGet$attached_video();
    void realmSet$attached_video(RInboxMediaInfo value);
    String realmGet$status();
    void realmSet$status(String value);
    RInboxUser realmGet$user();
    void realmSet$user(RInboxUser value);
    int realmGet$flash_duration();
    void realmSet$flash_duration(int value);
    /**
     * viewed_at is a long, while created_at is kept as a String.
     */
    long realmGet$viewed_at();
    void realmSet$viewed_at(long value);
}
