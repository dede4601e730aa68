/*
 * Holds one inbox conversation with its members, messages and per-user seen times, and converts it
 * into an RInboxConversation for storage in Realm. getUnreadCount combines getSeenTime with the
 * message timestamps to count newer messages from other users. Equality and hash code use only the
 * numeric id, so two copies of one conversation with different contents compare equal and collapse
 * in hash sets.
 */
package com.mingle.inbox.model;

import android.text.TextUtils;

import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.inbox.model.realm.RInboxConversation;
import com.mingle.inbox.model.realm.RInboxMessage;
import com.mingle.inbox.model.realm.RInboxSeenTime;
import com.mingle.inbox.model.realm.RInboxUser;
import com.mingle.inbox.model.realm.helpers.RealmInt;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class InboxConversation extends RealmObjectWrapper
{
    public static final int INVALID_ID = -1;
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String TYPE_ALL = "All";
    /**
     * InboxHelper compares these against getType() ignoring case. A group type excludes the
     * conversation from findConversationWithUser, and only the normal type can give a result from
     * getOtherUser.
     */
    public static final String TYPE_NORMAL_CONVERSATION = "NormalConversation";
    public static final String TYPE_GROUP_CONVERSATION = "GroupConversation";

    private String type;
    private String last_message_created_at;
    private String status;
    private int id;
    private String name;
    private ArrayList<InboxUser> users = new ArrayList<>();
    private ArrayList<InboxMessage> messages = new ArrayList<>();
    /**
     * One entry per user with the time that user last saw the conversation; getSeenTime looks
     * entries up by inbox user id and takes the first match.
     */
    private ArrayList<InboxSeenTime> seen_timestamp = new ArrayList<>();
    private String profile_photo_name;
    /**
     * Ids of users who left; may stay null, which InboxHelper treats as nobody having left.
     */
    private int[] left_user_ids;
    /**
     * Held only on this object; toRealm does not copy it into the Realm object.
     */
    private boolean should_mark_conversation_as_seen;
    private boolean allow_inviting;
    private int new_messages_count;

    public InboxConversation()
    {
        should_mark_conversation_as_seen = false;
    }

    /**
     * Builds a new unmanaged RInboxConversation through toRealm() on each call, so later edits to
     * either object do not reach the other.
     */
    @Override
    public RealmObject getRealmObject()
    {
        return toRealm();
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getLastMessageCreatedAt()
    {
        return last_message_created_at;
    }

    public void setLastMessageCreatedAt(String lastMessageCreatedAt)
    {
        this.last_message_created_at = lastMessageCreatedAt;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ArrayList<InboxUser> getUsers()
    {
        return users;
    }

    public void setUsers(ArrayList<InboxUser> users)
    {
        this.users = users;
    }

    public ArrayList<InboxMessage> getMessages()
    {
        return messages;
    }

    public void setMessages(ArrayList<InboxMessage> messages)
    {
        this.messages = messages;
    }

    public ArrayList<InboxSeenTime> getSeenTimestamp()
    {
        return seen_timestamp;
    }

    public void setSeenTimestamp(ArrayList<InboxSeenTime> seenTimestamp)
    {
        this.seen_timestamp = seenTimestamp;
    }

    public String getProfilePhotoName()
    {
        return profile_photo_name;
    }

    public void setProfilePhotoName(String profilePhotoName)
    {
        this.profile_photo_name = profilePhotoName;
    }

    public boolean isAllowInviting()
    {
        return allow_inviting;
    }

    public void setAllowInviting(boolean allowInviting)
    {
        this.allow_inviting = allowInviting;
    }

    public int getNewMessagesCount()
    {
        return new_messages_count;
    }

    public void setNewMessagesCount(int newMessagesCount)
    {
        this.new_messages_count = newMessagesCount;
    }

    public int[] getLeftUserIds()
    {
        return left_user_ids;
    }

    public void setLeftUserIds(int[] leftUserIds)
    {
        this.left_user_ids = leftUserIds;
    }

    public boolean shouldMarkConversationAsSeen()
    {
        return should_mark_conversation_as_seen;
    }

    public void setShouldMarkConversationAsSeen(boolean shouldMarkConversationAsSeen)
    {
        this.should_mark_conversation_as_seen = shouldMarkConversationAsSeen;
    }

    /**
     * Returns the user's seen time as stored, or an empty string when the list is null or has no
     * entry for the user's inbox id. The user must not be null.
     */
    public String getSeenTime(InboxUser user)
    {
        String seenTime = "";
        if (seen_timestamp != null)
        {
            for (int i = 0; i < seen_timestamp.size(); i++)
            {
                if (seen_timestamp.get(i).getUserId() == user.getInboxUserId())
                {
                    seenTime = seen_timestamp.get(i).getSeenAt();
                    break;
                }
            }
        }
        return seenTime;
    }

    /**
     * Returns 0 when the user has no seen time or there are no messages. The walk stops at the
     * first message older than the seen time, so it expects the newest message last. Example: with
     * a seen time of 10:00 and messages at 09:50, 10:00, 10:05 (this user's own) and 10:10, the
     * result is 2. The 10:10 message counts, 10:05 is skipped, 10:00 counts because equal times
     * are not older, and 09:50 ends the loop.
     */
    public int getUnreadCount(InboxUser user)
    {
        int unreadCount = 0;

        String seenTime = getSeenTime(user);

        // Count messages from other users, newest first, until one is older than the seen time
        if (messages != null
            && messages.size() > 0
            && !TextUtils.isEmpty(seenTime))
        {
            for (int i = messages.size() - 1; i >= 0 ; i--)
            {
                InboxMessage message = messages.get(i);
                // A null message, or a timestamp that parses to zero or less, also ends the count,
                // so everything before it is treated as read.
                if (message == null
                    || DateUtils2.parseTimeMillis(
                    message.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ") <= 0
                    || DateUtils2.parseTimeMillis(
                    message.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                    < DateUtils2.parseTimeMillis(
                    seenTime, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"))
                {
                    break;
                }

                // The user's own messages are skipped without ending the walk; this compares
                // getId() of both users, while getSeenTime matched on getInboxUserId().
                if (message.getUser() != null && message.getUser().getId() != user.getId())
                {
                    unreadCount += 1;
                }
            }
        }

        return unreadCount;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = false;
        if (o != null && o instanceof InboxConversation)
        {
            InboxConversation that = (InboxConversation) o;
            result = this.id == that.getId();
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        return id;
    }

    /**
     * Copies the plain fields and converts nested users, messages and seen times with their own
     * converters. A null list stays null on the Realm object, while a non-null list becomes a new
     * RealmList with null elements dropped, so a missing list and an empty one stay distinct.
     */
    public RInboxConversation toRealm()
    {
        RInboxConversation realmConversation = new RInboxConversation();
        realmConversation.setName(name);
        realmConversation.setId(id);
        realmConversation.setType(type);
        realmConversation.setStatus(status);
        realmConversation.setLastMessageCreatedAt(last_message_created_at);

        if (users != null)
        {
            realmConversation.setUsers(new RealmList<RInboxUser>());
            for (int userIndex = 0; userIndex < users.size(); userIndex++)
            {
                if (users.get(userIndex) != null)
                {
                    RInboxUser realmUser = users.get(userIndex).toRealmUser();
                    realmConversation.getUsers().add(realmUser);
                }
            }
        }
        else
        {
            realmConversation.setUsers(null);
        }

        if (messages != null)
        {
            realmConversation.setMessages(new RealmList<RInboxMessage>());
            for (int messageIndex = 0; messageIndex < messages.size(); messageIndex++)
            {
                if (messages.get(messageIndex) != null)
                {
                    RInboxMessage realmMessage = messages.get(messageIndex).toRealmMessage();
                    realmConversation.getMessages().add(realmMessage);
                }
            }
        }
        else
        {
            realmConversation.setMessages(null);
        }

        if (seen_timestamp != null)
        {
            realmConversation.setSeenTimestamp(new RealmList<RInboxSeenTime>());
            for (int seenTimeIndex = 0; seenTimeIndex < seen_timestamp.size(); seenTimeIndex++)
            {
                if (seen_timestamp.get(seenTimeIndex) != null)
                {
                    RInboxSeenTime realmSeenTime = seen_timestamp
                        .get(seenTimeIndex).toRealmSeenTime();
                    realmConversation.getSeenTimestamp().add(realmSeenTime);
                }
            }
        }
        else
        {
            realmConversation.setSeenTimestamp(null);
        }

        realmConversation.setProfilePhotoName(profile_photo_name);
        realmConversation.setAllowInviting(allow_inviting);
        realmConversation.setNewMessagesCount(new_messages_count);

        // Each id is stored as a RealmInt in the same order; a null array stays null.
        if (left_user_ids != null)
        {
            RealmList<RealmInt> leftIds = new RealmList<>();
            for (int value : left_user_ids)
            {
                leftIds.add(new RealmInt(value));
            }

            realmConversation.setLeftUserIds(leftIds);
        }
        else
        {
            realmConversation.setLeftUserIds(null);
        }

        return realmConversation;
    }
}
