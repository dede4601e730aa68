/*
 * Persists one conversation as a Realm object and turns it into a plain InboxConversation on
 * demand. Public getters and setters forward to the realmGet$/realmSet$ accessors at the bottom,
 * which read and write the underscore-named fields that Realm stores. toInboxConversation walks
 * the users, messages and seen-time lists, calling each element's own converter (toInboxUser,
 * toInboxMessage, toInboxSeenTime), and unwraps left_user_ids into an int array. Converting a
 * conversation therefore also converts every user and message in its lists.
 */
package com.mingle.inbox.model.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxSeenTime;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.realm.helpers.RealmInt;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RInboxConversationRealmProxyInterface;

import java.util.ArrayList;

public class RInboxConversation extends RealmObject implements RInboxConversationRealmProxyInterface, RealmBase<InboxConversation> {
    /**
     * Equal to the stored field name id, so code can refer to that column by constant.
     */
    public static final String COLUMN_ID = "id";

    private int id;
    private String name;
    private String type;
    private String status;
    /**
     * Kept as the raw timestamp string; nothing here parses it, and toInboxConversation copies it
     * unchanged.
     */
    private String last_message_created_at;
    private RealmList<RInboxUser> users;
    private RealmList<RInboxMessage> messages;
    /**
     * Per-user seen records, converted one-to-one into InboxSeenTime.
     */
    private RealmList<RInboxSeenTime> seen_timestamp;
    private String profile_photo_name;
    private boolean allow_inviting;
    /**
     * A stored count copied as-is; nothing here recomputes it from the messages list.
     */
    private int new_messages_count;
    /**
     * Holds one id per RealmInt element; toInboxConversation unwraps each through getVal.
     */
    private RealmList<RealmInt> left_user_ids;

    public RInboxConversation() {
    }

    /**
     * Satisfies RealmBase<InboxConversation> by delegating to toInboxConversation, so both calls
     * produce the same kind of fresh InboxConversation.
     */
    @Override
    public InboxConversation createNormalObject() {
        return toInboxConversation();
    }

    /**
     * Accessors go through realmGet$/realmSet$ instead of the fields so that a Realm-generated
     * proxy, which overrides those methods on managed objects, can serve the stored values.
     * Reading the field directly would miss them on a managed object.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getLastMessageCreatedAt() {
        return realmGet$last_message_created_at();
    }

    public void setLastMessageCreatedAt(String lastMessageCreatedAt) {
        realmSet$last_message_created_at(lastMessageCreatedAt);
    }

    public RealmList<RInboxUser> getUsers() {
        return realmGet$users();
    }

    public void setUsers(RealmList<RInboxUser> users) {
        realmSet$users(users);
    }

    public RealmList<RInboxMessage> getMessages() {
        return realmGet$messages();
    }

    public void setMessages(RealmList<RInboxMessage> messages) {
        realmSet$messages(messages);
    }

    public RealmList<RInboxSeenTime> getSeenTimestamp() {
        return realmGet$seen_timestamp();
    }

    public void setSeenTimestamp(RealmList<RInboxSeenTime> seenTimestamp) {
        realmSet$seen_timestamp(seenTimestamp);
    }

    public String getProfilePhotoName() {
        return realmGet$profile_photo_name();
    }

    public void setProfilePhotoName(String profilePhotoName) {
        realmSet$profile_photo_name(profilePhotoName);
    }

    public boolean isAllowInviting() {
        return realmGet$allow_inviting();
    }

    public void setAllowInviting(boolean allowInviting) {
        realmSet$allow_inviting(allowInviting);
    }

    public int getNewMessagesCount() {
        return realmGet$new_messages_count();
    }

    public void setNewMessagesCount(int newMessagesCount) {
        realmSet$new_messages_count(newMessagesCount);
    }

    public RealmList<RealmInt> getLeftUserIds() {
        return realmGet$left_user_ids();
    }

    public void setLeftUserIds(RealmList<RealmInt> leftUserIds) {
        realmSet$left_user_ids(leftUserIds);
    }

    /**
     * Builds a new InboxConversation field by field. Scalars copy straight across. Each list is
     * rebuilt as a new ArrayList: a null list stays null and an empty list becomes an empty one.
     * For example, two users in the Realm list give a two-element ArrayList of InboxUser, each
     * made by toInboxUser.
     */
    public InboxConversation toInboxConversation() {
        InboxConversation normalObject = new InboxConversation();
        normalObject.setId(getId());
        normalObject.setType(getType());
        normalObject.setName(getName());
        normalObject.setStatus(getStatus());
        normalObject.setLastMessageCreatedAt(getLastMessageCreatedAt());
        if (getUsers() != null) {
            ArrayList<InboxUser> users = new ArrayList<>();
            for (int i = 0; i < getUsers().size(); i++) {
                users.add(getUsers().get(i).toInboxUser());
            }
            normalObject.setUsers(users);
        } else {
            // Casting null fixes the argument type to ArrayList, so the call binds to the setter
            // taking that type; the later null branches do the same.
            normalObject.setUsers((ArrayList<InboxUser>) null);
        }
        if (getMessages() != null) {
            ArrayList<InboxMessage> messages = new ArrayList<>();
            for (int i = 0; i < getMessages().size(); i++) {
                messages.add(getMessages().get(i).toInboxMessage());
            }
            normalObject.setMessages(messages);
        } else {
            normalObject.setMessages((ArrayList<InboxMessage>) null);
        }
        if (getSeenTimestamp() != null) {
            ArrayList<InboxSeenTime> seenTimestamp = new ArrayList<>();
            for (int i = 0; i < getSeenTimestamp().size(); i++) {
                seenTimestamp.add(getSeenTimestamp().get(i).toInboxSeenTime());
            }
            normalObject.setSeenTimestamp(seenTimestamp);
        } else {
            normalObject.setSeenTimestamp((ArrayList<InboxSeenTime>) null);
        }
        normalObject.setProfilePhotoName(getProfilePhotoName());
        normalObject.setAllowInviting(isAllowInviting());
        normalObject.setNewMessagesCount(getNewMessagesCount());
        if (getLeftUserIds() != null) {
            // The array length equals the list size. For example, elements wrapping 5 and 9 give
            // new int[]{5, 9}, in the same order.
            int[] ids = new int[getLeftUserIds().size()];
            for (int i = 0; i < getLeftUserIds().size(); i++) {
                ids[i] = getLeftUserIds().get(i).getVal();
            }
            normalObject.setLeftUserIds(ids);
        } else {
            // A null list stays null rather than becoming an empty array, so a missing list and an
            // empty one remain distinguishable.
            normalObject.setLeftUserIds((int[]) null);
        }
        return normalObject;
    }

    // Realm proxy field accessors
    @Override
    public void realmSet$allow_inviting(boolean allowInviting) {
        // These bodies are the only code that reads or writes the fields; every public accessor
        // above funnels through them.
        this.allow_inviting = allowInviting;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$new_messages_count(int newMessagesCount) {
        this.new_messages_count = newMessagesCount;
    }

    public void realmSet$users(RealmList<RInboxUser> users) {
        this.users = users;
    }

    public void realmSet$messages(RealmList<RInboxMessage> messages) {
        this.messages = messages;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$seen_timestamp(RealmList<RInboxSeenTime> seenTimestamp) {
        this.seen_timestamp = seenTimestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$left_user_ids(RealmList<RealmInt> leftUserIds) {
        this.left_user_ids = leftUserIds;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$last_message_created_at(String lastMessageCreatedAt) {
        this.last_message_created_at = lastMessageCreatedAt;
    }

    @Override
    public void realmSet$profile_photo_name(String profilePhotoName) {
        this.profile_photo_name = profilePhotoName;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$last_message_created_at() {
        return this.last_message_created_at;
    }

    /**
     * Returns the raw RealmList type, which getUsers hands back as RealmList<RInboxUser> without a
     * cast.
     */
    @Override
    public RealmList realmGet$users() {
        return this.users;
    }

    @Override
    public RealmList realmGet$messages() {
        return this.messages;
    }

    @Override
    public RealmList realmGet$seen_timestamp() {
        return this.seen_timestamp;
    }

    @Override
    public String realmGet$profile_photo_name() {
        return this.profile_photo_name;
    }

    @Override
    public boolean realmGet$allow_inviting() {
        return this.allow_inviting;
    }

    @Override
    public int realmGet$new_messages_count() {
        return this.new_messages_count;
    }

    @Override
    public RealmList realmGet$left_user_ids() {
        return this.left_user_ids;
    }
}
