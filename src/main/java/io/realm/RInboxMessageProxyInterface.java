/*
 * Accessor contract for a stored message: scalar fields, a sender, two linked media-info objects
 * and an attachments list. Attachments, seen count and the list are read-only here, since the
 * interface declares no setters for them.
 */
package io.realm;

import com.mingle.inbox.model.realm.RInboxMediaInfo;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmString;

public interface RInboxMessageProxyInterface {

    void setTimestamp(long timestamp);

    void setSender(RInboxUser sender);

    void setThumbnail(RInboxMediaInfo thumbnail);

    void setMediaInfo(RInboxMediaInfo mediaInfo);

    void setMessageId(String messageId);

    void setTitle(String title);

    void setStatus(int status);

    void setBody(String body);

    void setType(int type);

    int getStatus();

    String getMessageId();

    int getType();

    String getTitle();

    /**
     * The attachments list has a getter only, so it can be changed only through the returned list.
     */
    RealmList<RealmString> getAttachments();

    RInboxMediaInfo getThumbnail();

    RInboxMediaInfo getMediaInfo();

    String getBody();

    RInboxUser getSender();

    int getSeenCount();

    long getTimestamp();
}
