/*
 * Checks that conversations written straight into the inbox's Realm storage come back through
 * InboxManager after initialize, ordered newest first by last message time and keeping their
 * users, messages, attachments and left user ids. It also checks that storing an id again replaces
 * the earlier copy instead of adding one, and that deleteConversation removes the stored row.
 * Before each test, the static fields of PusherManager and InboxManager are cleared by reflection,
 * so getInstance builds a new manager. Data goes from conversation() through
 * RealmManager.persistList or persistObject, then initialize, then getConversations or
 * getConversation.
 */
package com.mingle.inbox.model.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.mingle.global.net.ServerSettings;
import com.mingle.inbox.controller.InboxManager;
import com.mingle.inbox.controller.PusherManager;
import com.mingle.inbox.controller.RealmManager;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMediaInfo;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The conversations list starts from what the inbox stored in its Realm file: at start the
 * stored conversations come back newest first, with their users and messages.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxRealmTest {

    /**
     * Built anew in setUp for each test; both tests read it back through getConversations and
     * getConversation.
     */
    private InboxManager inbox;
    private RealmManager storage;

    @Before
    public void setUp() throws Exception {
        // No realtime server runs here: the inbox's connection attempt stays on this machine.
        ServerSettings.pusherHost = "127.0.0.1";
        ServerSettings.pusherPort = 9;
        ServerSettings.pusherTls = false;
        // Both statics are set to null before getInstance is called, so a value left by an earlier
        // test in the same runner is not reused.
        clear(PusherManager.class, "pusher");
        clear(InboxManager.class, "instance");
        inbox = InboxManager.getInstance(RuntimeEnvironment.getApplication(), ServerSettings.inboxApiBaseUrl, "token",
                "bucket", ServerSettings.inboxCdnUrl, "key", "secret", "pusher-key");
        storage = new RealmManager(RuntimeEnvironment.getApplication());
        storage.close(); // starts from an empty file
    }

    /**
     * Sets a static field of owner to null by reflection; setAccessible lets it reach private
     * fields, and a misspelt name throws NoSuchFieldException and fails setUp.
     */
    private static void clear(Class<?> owner, String field) throws Exception {
        Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Ids are offsets of id: user 100+id, inbox user 200+id, message 300+id, so for id 2 the test
     * expects user 102 and inbox user 202. Each conversation has one user and one message with
     * audio and two photo names, and left user ids {5, 9}.
     */
    private static InboxConversation conversation(int id, String lastMessageAt, String text) {
        InboxUser user = new InboxUser();
        user.setId(100 + id);
        user.setInboxUserId(200 + id);
        user.setName("user " + id);
        InboxMediaInfo audio = new InboxMediaInfo();
        audio.setName("voice-" + id + ".m4a");
        audio.setDuration("7");
        InboxMessage message = new InboxMessage();
        message.setId(300 + id);
        message.setConversationId(id);
        message.setContent(text);
        message.setCreatedAt(lastMessageAt);
        message.setUser(user);
        message.setAttachedAudio(audio);
        message.setAttachedPhotos(new ArrayList<>(Arrays.asList("a-" + id + ".jpg", "b-" + id + ".jpg")));
        InboxConversation conversation = new InboxConversation();
        conversation.setId(id);
        conversation.setName("conversation " + id);
        conversation.setStatus("unread");
        conversation.setLastMessageCreatedAt(lastMessageAt);
        conversation.setUsers(new ArrayList<>(Arrays.asList(user)));
        conversation.setMessages(new ArrayList<>(Arrays.asList(message)));
        conversation.setLeftUserIds(new int[]{5, 9});
        return conversation;
    }

    @Test
    public void storedConversationsComeBackNewestFirstWithUsersAndMessages() {
        // Stored out of order: 1 oldest, 2 newest, 3 middle by timestamp, so only a sort by last
        // message time gives the order 2, 3, 1.
        RealmManager.persistList(storage.getRealm(), new ArrayList<>(Arrays.asList(
                conversation(1, "2024-03-01T10:00:00+0000", "oldest"),
                conversation(2, "2024-03-03T10:00:00+0000", "newest"),
                conversation(3, "2024-03-02T10:00:00+0000", "middle"))));

        // The rows are written before initialize, so the list read next can only come from
        // storage.
        inbox.initialize(7, "device", "secret");

        ArrayList<InboxConversation> list = inbox.getConversations();
        assertEquals(3, list.size());
        assertEquals(2, list.get(0).getId());
        assertEquals(3, list.get(1).getId());
        assertEquals(1, list.get(2).getId());
        InboxConversation newest = list.get(0);
        assertEquals("conversation 2", newest.getName());
        assertEquals(102, newest.getUsers().get(0).getId());
        assertEquals("user 2", newest.getUsers().get(0).getName());
        InboxMessage message = newest.getMessages().get(0);
        assertEquals("newest", message.getContent());
        assertEquals(202, message.getUser().getInboxUserId());
        assertEquals("voice-2.m4a", message.getAttachedAudio().getName());
        assertEquals(Arrays.asList("a-2.jpg", "b-2.jpg"), message.getAttachedPhotos());
        // Index 1 of {5, 9} checks that the array keeps its order through storage.
        assertEquals(9, newest.getLeftUserIds()[1]);
    }

    @Test
    public void aConversationStoredAgainIsUpdatedAndADeletedOneIsGone() {
        RealmManager.persistObject(storage.getRealm(), conversation(1, "2024-03-01T10:00:00+0000", "first"));
        RealmManager.persistObject(storage.getRealm(), conversation(2, "2024-03-02T10:00:00+0000", "second"));
        // Id 1 is written a second time with a later time and the text "again".
        RealmManager.persistObject(storage.getRealm(), conversation(1, "2024-03-04T10:00:00+0000", "again"));
        inbox.initialize(7, "device", "secret");
        // The count is two, not three, because the second write of id 1 replaced the first.
        assertEquals(2, inbox.getConversations().size());
        assertEquals("again", inbox.getConversation(1).getMessages().get(0).getContent());
        // Conversation 1 now comes first, since its rewritten time (the 4th) is later than
        // conversation 2's (the 2nd).
        assertEquals(1, inbox.getConversations().get(0).getId());

        inbox.deleteConversation(2);

        // Counts the rows in storage directly, apart from the manager's list.
        assertEquals(1, RealmManager.queryAll(storage.getRealm(), RInboxConversation.class).size());
        // The manager's list is emptied before the lookup, so the null below is checked with no
        // copy left in memory.
        inbox.getConversations().clear();
        assertNull(inbox.getConversation(2));
    }
}
