/*
 * Declares a getter and setter pair for each stored field of an inbox conversation, named in the
 * realmGet$/realmSet$ form. Copy and update code can cast a conversation to this interface to read
 * one object's values and write them into another. This is the same way the RInboxUser proxy reads
 * and writes users through its own interface. Strings and lists may be null, while the int and
 * boolean accessors always return a value.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.RInboxSeenTime;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmInt;

/**
 * Accessors of a stored inbox conversation, through which copy and update read any RInboxConversation and write its proxy.
 */
public interface RInboxConversationRealmProxyInterface {

    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$status();
    void realmSet$status(String value);
    String realmGet$last_message_created_at();
    void realmSet$last_message_created_at(String value);
    /**
     * Each list is read and replaced as a whole RealmList. The element types are stored classes,
     * such as RInboxUser.
     */
    RealmList<RInboxUser> realmGet$users();
    void realmSet$users(RealmList<RInboxUser> value);
    RealmList<RInboxMessage> realmGet$messages();
    void realmSet$messages(RealmList<RInboxMessage> value);
    RealmList<RInboxSeenTime> realmGet$seen_timestamp();
    void realmSet$seen_timestamp(RealmList<RInboxSeenTime> value);
    String realmGet$profile_photo_name();
    void realmSet$profile_photo_name(String value);
    /**
     * A primitive boolean cannot hold null, so this getter has no empty case.
     */
    boolean realmGet$allow_inviting();
    void realmSet$allow_inviting(boolean value);
    int realmGet$new_messages_count();
    void realmSet$new_messages_count(int value);
    RealmList<RealmInt> realmGet$left_user_ids();
    void realmSet$left_user_ids(RealmList<RealmInt> value);
}
