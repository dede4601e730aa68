/*
 * Drives InboxService end to end under Robolectric against a LocalApi HTTP server. Each case first
 * queues JSON answers for the inbox endpoints and binds the service with an Intent that points it
 * at that server. It then calls a service method and waits with await until an EventBus event or
 * an InboxServiceCallback field shows that the asynchronous work has finished, and finally checks
 * the stored conversations, the recorded requests and the callback values. The InboxManager
 * singleton is cleared through reflection before and after each case, and also in the middle of
 * some cases to simulate a restart that must read the conversations stored on disk.
 */
package com.mingle.inbox;

import static com.mingle.twine.people.People.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mingle.inbox.controller.InboxManager;
import com.mingle.inbox.interfaces.InboxServiceCallback;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.model.eventbus.InboxNullEvent;
import com.mingle.inbox.model.eventbus.net.InboxAddParticipantsEvent;
import com.mingle.inbox.model.eventbus.net.InboxBaseEvent;
import com.mingle.inbox.model.eventbus.net.InboxBlockUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxCreateGroupConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetLatestMessageEvent;
import com.mingle.inbox.model.eventbus.net.InboxRequestNewConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxUnblockUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxCreateUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxGetAllOlderConversationsEvent;
import com.mingle.inbox.model.eventbus.net.InboxSendMessageEvent;
import com.mingle.inbox.services.InboxService;

import example.servers.StandInServers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The inbox jobs (list, conversation, message a person, groups, blocked users) as the
 * app drives them through InboxService, against a local inbox API that answers what each case needs.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxServiceTest {

    /**
     * Unread two-person conversation 10 between inbox users 7 and 8, holding one message (id 100)
     * from user 8. Its last message time is the newest of the three conversations here. As the
     * only unread conversation, it makes the unread count 1 after a refresh.
     */
    private static final String NEWER = "{\"id\":10,\"type\":\"NormalConversation\",\"name\":\"\",\"status\":\"unread\","
            + "\"last_message_created_at\":\"2017-07-14T02:40:00.000Z\","
            + "\"users\":[{\"inbox_user_id\":7,\"id\":70,\"name\":\"Ann\"},{\"inbox_user_id\":8,\"id\":80,\"name\":\"Bob\"}],"
            + "\"messages\":[{\"id\":100,\"conversation_id\":10,\"content\":\"hi\",\"created_at\":\"2017-07-14T02:40:00.000Z\","
            + "\"user\":{\"inbox_user_id\":8,\"id\":80,\"name\":\"Bob\"}}],\"seen_timestamp\":[]}";
    /**
     * Group conversation 20 of users 7, 8 and 9 that allows inviting. Its single message 300 is
     * the one the tests expect to be pushed when the group is created.
     */
    private static final String GROUP = "{\"id\":20,\"type\":\"GroupConversation\",\"name\":\"Team\",\"status\":\"read\","
            + "\"allow_inviting\":true,\"last_message_created_at\":\"2017-07-12T02:40:00.000Z\","
            + "\"users\":[{\"inbox_user_id\":7,\"id\":70,\"name\":\"Ann\"},{\"inbox_user_id\":8,\"id\":80,\"name\":\"Bob\"},"
            + "{\"inbox_user_id\":9,\"id\":90,\"name\":\"Cy\"}],"
            + "\"messages\":[{\"id\":300,\"conversation_id\":20,\"content\":\"Ann created the group\","
            + "\"created_at\":\"2017-07-12T02:40:00.000Z\",\"user\":{\"inbox_user_id\":7,\"id\":70,\"name\":\"Ann\"}}],"
            + "\"seen_timestamp\":[]}";
    /**
     * Read conversation 11 between users 7 and 9 with no messages. It also answers the request for
     * user 9's conversation by inbox user id.
     */
    private static final String OLDER = "{\"id\":11,\"type\":\"NormalConversation\",\"name\":\"\",\"status\":\"read\","
            + "\"last_message_created_at\":\"2017-07-13T02:40:00.000Z\","
            + "\"users\":[{\"inbox_user_id\":7,\"id\":70,\"name\":\"Ann\"},{\"inbox_user_id\":9,\"id\":90,\"name\":\"Cy\"}],"
            + "\"messages\":[],\"seen_timestamp\":[]}";

    /**
     * A new server for each case, started in setUp and stopped in tearDown; its port becomes the
     * service's server address.
     */
    private LocalApi api;
    /**
     * The service bound in setUp. Restart steps bind a second service and unregister it
     * themselves, since tearDown only unregisters this one.
     */
    private InboxService service;
    /**
     * Registered on the default EventBus in setUp and unregistered in tearDown, so it only
     * collects events of the current case.
     */
    private final Events events = new Events();
    private final Callback callback = new Callback();

    /**
     * Collects inbox events so the test thread can poll for them. The list is copy-on-write
     * because events can be added from whatever thread posts them while the test iterates it.
     */
    public static class Events {
        final List<Object> posted = new CopyOnWriteArrayList<>();

        /** Every net event of the inbox (EventBus delivers subclasses here). */
        @Subscribe
        public void on(InboxBaseEvent event) {
            posted.add(event);
        }

        /**
         * Null events are collected as well; the pre-sign-in case checks for one.
         */
        @Subscribe
        public void on(InboxNullEvent event) {
            posted.add(event);
        }

        <T> T first(Class<T> type) {
            // Returns the earliest posted event of the type, subclasses included, or null while
            // none has arrived; the await conditions poll for exactly this.
            for (Object event : posted) {
                if (type.isInstance(event)) {
                    return type.cast(event);
                }
            }
            return null;
        }
    }

    /**
     * Keeps the arguments of the last call of each callback method and overwrites earlier ones.
     * Tests take a non-null list as the sign that the call happened, and reset pushReceivers to
     * null before waiting for a second push.
     */
    static class Callback implements InboxServiceCallback {
        int pushConversationId;
        ArrayList<Integer> pushReceivers;
        InboxMessage pushMessage;
        /**
         * Set by the single-conversation profile request, which follows the lookup of one person's
         * conversation.
         */
        int profileConversationId;
        ArrayList<Integer> profileUserIdsOfOne;
        /**
         * Set by the profile request for a whole list, which follows a conversations refresh.
         */
        ArrayList<Integer> profileConversationIds;
        ArrayList<Integer> profileUserIds;

        @Override
        public void requestPushNotification(int conversationId, InboxMessage lastMessage, ArrayList<Integer> userNeedNotifyIds) {
            pushConversationId = conversationId;
            pushReceivers = userNeedNotifyIds;
            pushMessage = lastMessage;
        }

        @Override
        public void requestUpdateUserProfile(int conversationId, ArrayList<Integer> userIds) {
            profileConversationId = conversationId;
            profileUserIdsOfOne = userIds;
        }

        @Override
        public void requestUpdateUserProfile(ArrayList<Integer> conversationIds, ArrayList<Integer> userIds) {
            profileConversationIds = conversationIds;
            profileUserIds = userIds;
        }
    }

    @Before
    public void setUp() throws Exception {
        dropManager(true); // a manager another test class left signed in
        // the realtime (Pusher) connection that signing in opens goes to the local stand-in
        StandInServers.start();
        api = new LocalApi();
        // The created inbox user gets id 7; signIn checks that id and passes it on to
        // updateStatus.
        api.answer("POST /v2/users", "{\"id\":7,\"name\":\"Ann\"}");
        // The first conversations request gets NEWER and OLDER, and every later one gets an empty
        // array, because LocalApi repeats its last queued answer.
        api.answer("GET /v2/conversations", "[" + NEWER + "," + OLDER + "]", "[]");
        service = bindService();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() throws Exception {
        // Each bound service is also unregistered from the default EventBus, so no service from an
        // earlier case keeps a subscription into the next one.
        EventBus.getDefault().unregister(events);
        EventBus.getDefault().unregister(service);
        // release() also deletes the stored inbox, so the next case starts from nothing
        dropManager(true);
        // Frees the port; each case gets a new server on a new port.
        api.stop();
    }

    @Test
    public void signedInUserGetsTheConversationListStoredAndProfilesAsked() throws Exception {
        signIn();

        // refreshConversations reports back through an InboxGetAllOlderConversationsEvent, which
        // is what the await waits for.
        service.refreshConversations();
        await(() -> events.first(InboxGetAllOlderConversationsEvent.class) != null);

        assertEquals("success", events.first(InboxGetAllOlderConversationsEvent.class).getStatus());
        // The ids come out as 10 then 11, the newer conversation first.
        assertEquals(Arrays.asList(10, 11), ids(service.getConversations()));
        // Only conversation 10 is unread, so the count is 1.
        assertEquals(1, service.getUnreadMessagesCount());
        // Once the list arrives, the app is asked for the profiles of both conversations and of
        // their users 7, 8 and 9, the signed-in user 7 included.
        assertEquals(Arrays.asList(10, 11), callback.profileConversationIds);
        assertTrue(callback.profileUserIds.containsAll(Arrays.asList(7, 8, 9)));
        // the request carries the signed-in inbox user and the app's name and credentials
        assertTrue(api.last("GET /v2/conversations").query.contains("user_id=7"));
        assertTrue(api.last("GET /v2/conversations").query.contains("app_name=gamerev"));

        // a new start reads the stored conversations before any server answer
        dropManager(false);
        // The new service gets its session only through updateStatus, without initSession, and
        // nothing is awaited. Any new conversations request would by now answer [], so ids 10 and
        // 11 can only come from storage.
        InboxService restarted = bindService();
        restarted.updateStatus(7, "device-1", "token-1");
        assertEquals(Arrays.asList(10, 11), ids(restarted.getConversations()));
        assertEquals(1, restarted.getUnreadMessagesCount());
        // Unregistered here because tearDown only unregisters the first service.
        EventBus.getDefault().unregister(restarted);
    }

    @Test
    public void sentMessageTakesTheServerIdAndIsPushedToTheOtherUser() throws Exception {
        signedInWithConversations();
        // The server assigns id 101, and the test expects the sent message object itself to take
        // this id.
        api.answer("POST /v2/messages", "{\"id\":101,\"conversation_id\":10,\"created_at\":\"2017-07-14T03:00:00.000Z\"}");
        api.answer("GET /v2/messages/101/broadcast", "{}");

        InboxConversation conversation = service.getConversation(10);
        InboxMessage message = new InboxMessage();
        message.setConversationId(10);
        message.setContent("hello");
        service.sendMessage(conversation, message);
        // The push request is the last step awaited, so by then the send event and the new id are
        // expected to be in place.
        await(() -> callback.pushReceivers != null);

        assertEquals("success", events.first(InboxSendMessageEvent.class).getStatus());
        assertEquals(101, message.getId());
        assertEquals(10, callback.pushConversationId);
        // Only user 8 is notified: conversation 10 holds users 7 and 8, and 7 is the signed-in
        // sender.
        assertEquals(Arrays.asList(8), callback.pushReceivers);
        String body = api.last("POST /v2/messages").body;
        // The request body must carry both the content and the conversation id as JSON.
        assertTrue(body, body.contains("\"content\":\"hello\"") && body.contains("\"conversation_id\":10"));
    }

    @Test
    public void blockingAUserDropsTheirConversationForGood() throws Exception {
        signedInWithConversations();
        // The block endpoint for inbox user 8 answers with conversation 10, the conversation with
        // that user.
        api.answer("POST /v2/public_users/8/block_user", NEWER);

        // markRead(80, 8) is expected to send the block request for the user with id 80 and inbox
        // user id 8, and to end in an InboxBlockUserEvent.
        service.markRead(80, 8);
        await(() -> events.first(InboxBlockUserEvent.class) != null);

        assertEquals("success", events.first(InboxBlockUserEvent.class).getStatus());
        // Conversation 10 leaves the list, and with it the only unread conversation, so the count
        // drops from 1 to 0.
        assertEquals(Arrays.asList(11), ids(service.getConversations()));
        // getConversationById looks a conversation up by the other user's inbox user id, here 8.
        assertNull(service.getConversationById(8));
        assertEquals(0, service.getUnreadMessagesCount());

        // After a restart the list still lacks conversation 10, which shows the block was written
        // to storage and not only kept in memory.
        dropManager(false);
        InboxService restarted = bindService();
        restarted.updateStatus(7, "device-1", "token-1");
        assertEquals(Arrays.asList(11), ids(restarted.getConversations()));
        EventBus.getDefault().unregister(restarted);
    }

    @Test
    public void nothingIsAskedOfTheServerBeforeSignIn() throws Exception {
        // Without a session the test expects an InboxNullEvent right away, with no await, and no
        // conversations request recorded.
        service.refreshConversations();

        assertNotNull(events.first(InboxNullEvent.class));
        assertNull(api.last("GET /v2/conversations"));
    }

    // The messages of an open conversation

    @Test
    public void openedConversationGetsItsMessagesInOrderAndShowsWhatTheOtherHasSeen() throws Exception {
        signedInWithConversations();
        // The messages arrive out of order (103, 100, 102), and user 8's seen time falls between
        // the times of 102 and 103.
        api.answer("GET /v2/messages", "{\"messages\":["
                + message(103, 7, "2017-07-14T03:10:00.000Z") + ","
                + message(100, 8, "2017-07-14T02:40:00.000Z") + ","
                + message(102, 7, "2017-07-14T02:50:00.000Z") + "],"
                + "\"seen_timestamp\":[{\"user_id\":8,\"seen_at\":\"2017-07-14T03:00:00.000Z\"}]}");

        service.fetchLatestMessages(10);
        await(() -> events.first(InboxGetLatestMessageEvent.class) != null);

        assertEquals("success", events.first(InboxGetLatestMessageEvent.class).getStatus());
        assertTrue(api.last("GET /v2/messages").query.contains("conversation_id=10"));
        InboxConversation conversation = service.getConversation(10);
        List<Integer> messageIds = new ArrayList<>();
        for (InboxMessage message : conversation.getMessages()) {
            messageIds.add(message.getId());
        }
        // Messages are ordered by creation time: 100, 102, 103.
        assertEquals(Arrays.asList(100, 102, 103), messageIds);
        // Bob saw the conversation at 03:00: Ann's 02:50 message is the last one he has seen
        assertEquals(102, conversation.getSeenTimestamp().get(0).getSeenMessageId());
    }

    // Messaging a person, with or without a conversation on the server

    @Test
    public void messagingAPersonOpensTheirConversationOnceTheirProfileIsIn() throws Exception {
        // Signed in only, with no conversations list loaded, so conversation 11 can only come from
        // the person lookup.
        signIn();
        api.answer("GET /v2/public_users/9/conversation", OLDER);

        // selectConversation(9) takes an inbox user id and fetches that user's conversation from
        // the server.
        service.selectConversation(9);
        // The single-conversation profile request is the last step awaited.
        await(() -> callback.profileUserIdsOfOne != null);

        InboxGetConversationEvent found = events.first(InboxGetConversationEvent.class);
        assertEquals("success", found.getStatus());
        assertEquals(9, found.getTargetInboxUserId());
        assertEquals(11, service.getConversationById(9).getId());
        assertEquals(11, callback.profileConversationId);
        assertTrue(callback.profileUserIdsOfOne.contains(9));

        // the app answers with the profiles it loaded; the screen opens on this event
        InboxUser cy = new InboxUser();
        cy.setInboxUserId(9);
        cy.setId(90);
        cy.setName("Cy Young");
        // The profiles returned for conversation 11 replace the server's name for user 9. The
        // update event is read without await, so it is expected to be posted synchronously.
        service.addUsers(11, new ArrayList<>(Arrays.asList(cy)));
        InboxUpdateProfileForConversationEvent updated = events.first(InboxUpdateProfileForConversationEvent.class);
        assertEquals("success", updated.getStatus());
        assertEquals("Cy Young", service.getConversationUser(updated.getConversation()).getName());
    }

    @Test
    public void firstMessageToAPersonCreatesTheConversationOnTheServerAndNotifiesThem() throws Exception {
        signedInWithConversations();
        // Conversation 13 as the server returns it once created, holding users 7 and 12 and the
        // first message 200.
        String created = "{\"id\":13,\"type\":\"NormalConversation\",\"name\":\"\",\"status\":\"read\","
                + "\"users\":[{\"inbox_user_id\":7,\"id\":70,\"name\":\"Ann\"},{\"inbox_user_id\":12,\"id\":120,\"name\":\"Di\"}],"
                + "\"messages\":[" + message(200, 7, "2017-07-14T04:00:00.000Z") + "],\"seen_timestamp\":[]}";
        // Posting the message names conversation 13, and the conversation itself is answered by
        // GET /v2/conversations/13.
        api.answer("POST /v2/messages", "{\"id\":200,\"conversation_id\":13,\"created_at\":\"2017-07-14T04:00:00.000Z\"}");
        api.answer("GET /v2/conversations/13", created);
        api.answer("GET /v2/messages/200/broadcast", "{}");

        // the conversation the app makes up locally until the server knows it (id -1)
        InboxConversation virtual = new InboxConversation();
        virtual.setId(-1);
        virtual.setType("NormalConversation");
        virtual.getUsers().add(user(7, 70, "Ann"));
        virtual.getUsers().add(user(12, 120, "Di"));
        // The test relies on getConversations returning the list the service keeps, so this add
        // makes the -1 conversation known to the service.
        service.getConversations().add(virtual);
        InboxMessage first = new InboxMessage();
        first.setConversationId(-1);
        first.setContent("hey");
        // Forwarding a message of conversation -1 to receiver 12 is expected to create the
        // conversation on the server together with the message.
        service.forwardMessage(first, new ArrayList<>(Arrays.asList(12)), 0);
        await(() -> callback.pushReceivers != null);

        assertEquals("success", events.first(InboxRequestNewConversationEvent.class).getStatus());
        assertEquals(200, first.getId());
        assertEquals(13, first.getConversationId());
        // The -1 conversation is replaced: it is gone from the list, and user 12's conversation is
        // now 13.
        assertNull(service.getConversation(-1));
        assertEquals(13, service.getConversationById(12).getId());
        assertEquals(13, callback.pushConversationId);
        assertTrue(callback.pushReceivers.contains(12));
        String body = api.last("POST /v2/messages").body;
        // user_ids lists the receiver 12 followed by the sender 7.
        assertTrue(body, body.contains("\"content\":\"hey\"") && body.contains("\"user_ids\":[12,7]"));
    }

    // Groups

    @Test
    public void newGroupAndNewMembersAreAnnouncedToTheOthers() throws Exception {
        // This case's list holds the group in place of OLDER, so conversation 20 is already known
        // before it is created.
        api.answer("GET /v2/conversations", "[" + NEWER + "," + GROUP + "]", "[]");
        signIn();
        service.refreshConversations();
        await(() -> service.getConversations().size() == 2);
        api.answer("POST /v2/conversations", GROUP);

        // Member ids are sent as strings; the body check below expects them quoted.
        service.createGroupConversation("Team", null, new ArrayList<>(Arrays.asList("8", "9")), true);
        await(() -> callback.pushReceivers != null);

        InboxCreateGroupConversationEvent created = events.first(InboxCreateGroupConversationEvent.class);
        assertEquals("success", created.getStatus());
        assertEquals(20, created.getInboxConversation().getId());
        assertEquals(20, callback.pushConversationId);
        assertEquals(300, callback.pushMessage.getId());
        // Everyone but the creator 7 is notified, that is users 8 and 9.
        assertEquals(Arrays.asList(8, 9), callback.pushReceivers);
        String body = api.last("POST /v2/conversations").body;
        assertTrue(body, body.contains("\"name\":\"Team\"") && body.contains("\"user_ids\":[\"8\",\"9\"]")
                && body.contains("\"allow_inviting\":true") && body.contains("\"type\":\"GroupConversation\""));

        // Reset so the await below waits for the push of the add and not for the earlier one.
        callback.pushReceivers = null;
        // Adding participants answers with the announcement message 301, which becomes the pushed
        // message.
        api.answer("POST /v2/conversations/20/add_participants",
                "{\"id\":301,\"conversation_id\":20,\"content\":\"Ann added Ed\",\"created_at\":\"2017-07-14T05:00:00.000Z\"}");
        service.addParticipants(20, new ArrayList<>(Arrays.asList(14)));
        await(() -> callback.pushReceivers != null);

        assertEquals("success", events.first(InboxAddParticipantsEvent.class).getStatus());
        assertEquals(301, callback.pushMessage.getId());
        // The receivers now include the new member 14 along with 8 and 9.
        assertEquals(Arrays.asList(8, 9, 14), callback.pushReceivers);
        assertTrue(api.last("POST /v2/conversations/20/add_participants").body.contains("\"user_ids\":[14]"));
    }

    // Unblocking

    @Test
    public void unblockingAUserBringsTheirConversationBack() throws Exception {
        signedInWithConversations();
        api.answer("POST /v2/public_users/8/block_user", NEWER);
        // Conversation 10 is blocked first, which leaves only 11.
        service.markRead(80, 8);
        await(() -> service.getConversations().size() == 1);
        api.answer("POST /v2/public_users/8/unblock_user", NEWER);

        // clearFlag(80, 8) is expected to send the unblock request for the user with id 80 and
        // inbox user id 8.
        service.clearFlag(80, 8);
        await(() -> events.first(InboxUnblockUserEvent.class) != null);

        InboxUnblockUserEvent unblocked = events.first(InboxUnblockUserEvent.class);
        assertEquals("success", unblocked.getStatus());
        assertEquals(80, unblocked.getUserId());
        assertEquals(8, unblocked.getInboxUserId());
        // Conversation 10 comes back from the unblock answer ahead of 11 and unread again, so the
        // count returns to 1.
        assertEquals(Arrays.asList(10, 11), ids(service.getConversations()));
        assertEquals(1, service.getUnreadMessagesCount());

        dropManager(false);
        InboxService restarted = bindService();
        restarted.updateStatus(7, "device-1", "token-1");
        assertEquals(Arrays.asList(10, 11), ids(restarted.getConversations()));
        EventBus.getDefault().unregister(restarted);
    }

    /**
     * Builds a message of conversation 10 whose content is "m" plus the id. The sender's id is ten
     * times the inbox user id, matching the user entries above (7 gives 70).
     */
    private static String message(int id, int senderInboxUserId, String createdAt) {
        return "{\"id\":" + id + ",\"conversation_id\":10,\"content\":\"m" + id + "\",\"created_at\":\"" + createdAt + "\","
                + "\"user\":{\"inbox_user_id\":" + senderInboxUserId + ",\"id\":" + senderInboxUserId * 10 + "}}";
    }

    private static InboxUser user(int inboxUserId, int id, String name) {
        InboxUser user = new InboxUser();
        user.setInboxUserId(inboxUserId);
        user.setId(id);
        user.setName(name);
        return user;
    }

    /**
     * Binds a fresh InboxService under Robolectric with the LocalApi address plus the storage and
     * realtime settings. Every service gets the shared callback, so callback values can come from
     * any of them.
     */
    private InboxService bindService() {
        Intent intent = new Intent();
        intent.putExtra("INBOX_SERVER_ADDRESS", api.baseUrl());
        intent.putExtra("INBOX_SERVER_TOKEN", "server-token");
        intent.putExtra("INBOX_S3_BUCKET", "bucket");
        intent.putExtra("INBOX_S3_CDN_ADDRESS", "http://127.0.0.1/");
        intent.putExtra("INBOX_S3_ACCESS_KEY_ID", "key");
        intent.putExtra("INBOX_S3_SECRET_KEY", "secret");
        intent.putExtra("INBOX_PUSHER_APP_KEY", "pusher-key");
        InboxService bound = Robolectric.buildService(InboxService.class, intent).create().bind().get();
        bound.setCallback(callback);
        return bound;
    }

    private void signIn() throws Exception {
        // initSession creates the inbox user; the answer's id 7 is then handed to updateStatus,
        // which starts the session.
        service.initSession("Ann", "gamerev", "device-1", "token-1");
        await(() -> events.first(InboxCreateUserEvent.class) != null);
        assertEquals(7, events.first(InboxCreateUserEvent.class).getResponse().getId());
        service.updateStatus(7, "device-1", "token-1");
    }

    /**
     * Waits for both conversations to be stored rather than for the event, because later steps
     * read the list directly.
     */
    private void signedInWithConversations() throws Exception {
        signIn();
        service.refreshConversations();
        await(() -> service.getConversations().size() == 2);
    }

    private static List<Integer> ids(List<InboxConversation> conversations) {
        List<Integer> ids = new ArrayList<>();
        for (InboxConversation conversation : conversations) {
            ids.add(conversation.getId());
        }
        return ids;
    }

    /**
     * The manager is process-wide; each test (and each simulated restart) starts from a new one.
     */
    private static void dropManager(boolean release) throws Exception {
        // The singleton sits in the private static field instance, which is only reachable through
        // reflection.
        Field instance = InboxManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        InboxManager manager = (InboxManager) instance.get(null);
        // release() runs only when asked for. A simulated restart skips it and keeps the stored
        // inbox so that the next service can read it.
        if (release && manager != null) {
            manager.release();
        }
        // Clearing the field makes the next manager a new one.
        instance.set(null, null);
    }
}
