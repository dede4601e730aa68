/*
 * Accessor contract for a stored user. Scalar fields have setters, while the friends, messages,
 * seen-times and interests lists and the priority have getters only, so those lists can be changed
 * only through the returned RealmList objects.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.RInboxSeenTime;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmInt;

public interface RInboxUserProxyInterface {

    void setDeleted(boolean val);

    void setUnreadCount(int val);

    void setUserId(String val);

    void setNickname(String val);

    void setAvatarUrl(String val);

    void setEmail(String val);

    void setToken(String val);

    int getUnreadCount();

    String getUserId();

    String getNickname();

    String getAvatarUrl();

    String getEmail();

    RealmList<RInboxUser> getFriends();

    RealmList<RInboxMessage> getMessages();

    RealmList<RInboxSeenTime> getSeenTimes();

    String getToken();

    boolean isDeleted();

    int getPriority();

    RealmList<RealmInt> getInterests();
}
