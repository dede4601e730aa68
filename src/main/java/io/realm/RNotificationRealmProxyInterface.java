package io.realm;

import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RNotification;
import com.mingle.twine.models.realm.RNotificationInfo;

/**
 * Accessors of a stored notification, through which copy and update read any RNotification and write its proxy.
 */
public interface RNotificationRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String value);
    int realmGet$user_id();
    void realmSet$user_id(int value);
    String realmGet$content();
    void realmSet$content(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$status();
    void realmSet$status(String value);
    String realmGet$created_at();
    void realmSet$created_at(String value);
    RNotificationInfo realmGet$info();
    void realmSet$info(RNotificationInfo value);
    RFeedUser realmGet$targetUser();
    void realmSet$targetUser(RFeedUser value);
}
