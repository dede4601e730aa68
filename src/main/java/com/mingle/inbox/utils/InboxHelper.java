/*
 * Static helpers for inbox data: they parse message JSON with Gson, sort conversation and message
 * lists in place, and search a conversation's users. User lookups compare getInboxUserId(), and
 * parseMessage moves an id found only in the id field into inboxUserId so parsed messages match
 * these lookups. Apart from the two sort methods, each helper takes a null conversation or
 * conversation list and returns null, false or an empty list for it.
 */
package com.mingle.inbox.utils;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class InboxHelper
{
    /**
     * Returns null for null input, as Gson does, and lets malformed JSON throw. When the user has
     * a non-zero id but no inbox user id, the id is moved: id 42 with inboxUserId 0 becomes
     * inboxUserId 42 with id 0.
     */
    public static InboxMessage parseMessage(String jsonMessage)
    {
        InboxMessage message = new GsonBuilder().create()
            .fromJson(jsonMessage, InboxMessage.class);
        if (message != null)
        {
            if (message.getUser() != null
                && message.getUser().getId() != 0
                && message.getUser().getInboxUserId() == 0)
            {
                message.getUser().setInboxUserId(
                    message.getUser().getId());
                message.getUser().setId(0);
            }
        }

        return message;
    }

    /**
     * True only for the status exactly "unread", compared case-sensitively; a null status, any
     * casing of "left", or any other status gives false.
     */
    public static boolean isUnread(InboxConversation conversation)
    {
        boolean isUnread = false;

        if (conversation != null
            && conversation.getStatus() != null
            && !"left".equalsIgnoreCase(conversation.getStatus()))
        {
            isUnread = conversation.getStatus().equals(
                "unread");
        }

        return isUnread;
    }

    /**
     * Sorts in place with the newest last-message time first; the comparator returns -1 when c1 is
     * later. Example: c1 at 11:00 and c2 at 10:00 give -1, so c1 comes first. Equal times give 0
     * and Collections.sort keeps their input order. Each comparison parses the timestamps again.
     */
    public static void sortConversations(ArrayList<InboxConversation> conversations)
    {
        Collections.sort(conversations, new Comparator()
        {
            @Override
            public int compare(Object o1, Object o2)
            {
                return compareConversations((InboxConversation) o1, (InboxConversation) o2);
            }

            public int compareConversations(InboxConversation c1, InboxConversation c2)
            {
                return DateUtils2.parseTimeMillis(
                    c2.getLastMessageCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ") <
                    DateUtils2.parseTimeMillis(
                        c1.getLastMessageCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ") ? -1 :
                    DateUtils2.parseTimeMillis(
                        c2.getLastMessageCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ") ==
                        DateUtils2.parseTimeMillis(
                            c1.getLastMessageCreatedAt(), "yyyy-MM-dd'T'HH:mm:ssZZZZZ") ? 0 : 1;
            }
        });
    }

    /**
     * Sorts in place by ascending message id, so the highest id ends up last; equal ids keep their
     * order.
     */
    public static void sortMessages(ArrayList<InboxMessage> messages)
    {
        Collections.sort(messages, new Comparator()
        {
            @Override
            public int compare(Object o1, Object o2)
            {
                return compareMessages((InboxMessage) o1, (InboxMessage) o2);
            }

            public int compareMessages(InboxMessage message1, InboxMessage message2)
            {
                return message1.getId() > message2.getId() ? 1 :
                    message1.getId() == message2.getId() ? 0 : -1;
            }
        });
    }

    /**
     * Returns the first conversation with this id, or null when none matches or the list is null.
     */
    public static InboxConversation findConversationById(
        int anId, ArrayList<InboxConversation> conversations)
    {
        InboxConversation result = null;
        if (conversations != null)
        {
            for (InboxConversation conv : conversations)
            {
                if (conv.getId() == anId)
                {
                    result = conv;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns the first non-group conversation whose users include this inbox user id, or null
     * when there is none.
     */
    public static InboxConversation findConversationWithUser(
        int userId, ArrayList<InboxConversation> conversations)
    {
        if (conversations != null)
        {
            for (InboxConversation conv : conversations)
            {
                // Read as (non-empty type and group type) or no users. Group conversations and
                // those with a null user list are skipped, while a conversation with a null or
                // empty type is still searched.
                if (!TextUtils.isEmpty(conv.getType())
                    && InboxConversation.TYPE_GROUP_CONVERSATION.equalsIgnoreCase(conv.getType())
                    || conv.getUsers() == null)
                {
                    continue;
                }

                for (InboxUser u : conv.getUsers())
                {
                    if (u.getInboxUserId() == userId)
                    {
                        return conv;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get other user in conversation
     */
    public static InboxUser getOtherUser(InboxConversation conversation, int selfUserId)
    {
        InboxUser user = null;

        // Only a conversation of the normal type qualifies; any other or null type gives null. The
        // result is the first non-null user whose inbox id differs from selfUserId.
        if (conversation != null
            && InboxConversation.TYPE_NORMAL_CONVERSATION.equalsIgnoreCase(conversation.getType())
            && conversation.getUsers() != null)
        {
            int i = 0;
            while (i < conversation.getUsers().size())
            {
                if (conversation.getUsers() != null
                    && conversation.getUsers().get(i) != null
                    && conversation.getUsers().get(i).getInboxUserId() != selfUserId)
                {
                    user = conversation.getUsers().get(i);
                    break;
                }

                i++;
            }
        }

        return user;
    }

    /**
     * Get other users in conversation
     */
    public static ArrayList<InboxUser> getOtherUsers(InboxConversation conversation, int selfUserId)
    {
        ArrayList<InboxUser> users = new ArrayList<>();
        // Works for any conversation type and keeps list order; null users are skipped.
        if (conversation != null
            && conversation.getUsers() != null)
        {
            for (int i = 0; i < conversation.getUsers().size(); i++)
            {
                if (conversation.getUsers() != null
                    && conversation.getUsers().get(i) != null
                    && conversation.getUsers().get(i).getInboxUserId() != selfUserId)
                {
                    users.add(conversation.getUsers().get(i));
                }
            }
        }

        return users;
    }

    /**
     * Find user by id
     */
    public static InboxUser findUserById(InboxConversation conversation, int userId)
    {
        InboxUser user = null;

        // Matches on getInboxUserId(), not getId(); the first match wins, and the result is null
        // if none matches.
        if (conversation != null
            && conversation.getUsers() != null)
        {
            int i = 0;
            while (i < conversation.getUsers().size())
            {
                if (conversation.getUsers().get(i) != null
                    && conversation.getUsers().get(i).getInboxUserId() == userId)
                {
                    user = conversation.getUsers().get(i);
                    break;
                }

                i++;
            }
        }

        return user;
    }

    /**
     * Get user IDs in chat except the user with serId
     */
    public static ArrayList<Integer> getUserIdsExcluding(InboxConversation conversation, int serId)
    {
        ArrayList<Integer> userIds = new ArrayList<>();

        // Duplicate ids in the user list are kept and null users are skipped.
        if (conversation != null
            && conversation.getUsers() != null)
        {
            for (int i = 0; i < conversation.getUsers().size(); i++)
            {
                if (conversation.getUsers().get(i) != null
                    && conversation.getUsers().get(i).getInboxUserId() != serId)
                {
                    userIds.add(conversation.getUsers().get(i).getInboxUserId());
                }
            }
        }

        return userIds;
    }

    /**
     * Get user IDs in chat except the user with serId and users who left the conversation.
     */
    public static ArrayList<Integer> getUserIdsExcludingLeft(InboxConversation conversation, int serId)
    {
        ArrayList<Integer> userIds = new ArrayList<>();

        if (conversation != null
            && conversation.getUsers() != null)
        {
            int userId;
            for (int i = 0; i < conversation.getUsers().size(); i++)
            {
                if (conversation.getUsers().get(i) != null)
                {
                    userId = conversation.getUsers().get(i).getInboxUserId();

                    // A null left-ids array counts as nobody having left. Example: users 1, 2 and
                    // 3 with serId 1 and left ids [3] give [2].
                    if (userId != serId && (conversation.getLeftUserIds() == null
                        || !IntArrays.contains(conversation.getLeftUserIds(), userId)))
                    {
                        userIds.add(conversation.getUsers().get(i).getInboxUserId());
                    }
                }
            }
        }

        return userIds;
    }

    public static ArrayList<Integer> getUserIds(InboxConversation conversation)
    {
        ArrayList<Integer> userIds = new ArrayList<>();
        // Collects the inbox id of every non-null user in list order, the current user included.
        if (conversation != null
            && conversation.getUsers() != null)
        {
            for (int i = 0; i < conversation.getUsers().size(); i++)
            {
                if (conversation.getUsers() != null
                    && conversation.getUsers().get(i) != null)
                {
                    userIds.add(conversation.getUsers().get(i).getInboxUserId());
                }
            }
        }

        return userIds;
    }
}
