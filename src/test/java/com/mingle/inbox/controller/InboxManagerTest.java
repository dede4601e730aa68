/*
 * Runs the InboxManager singleton under Robolectric against the inbox API and realtime service
 * named in ServerSettings, using accounts from StandInAccounts. Each case clears the InboxManager
 * and PusherManager singletons, signs the accounts in, creates the inbox user with
 * createInboxUser, starts the session with initialize using the id from InboxCreateUserEvent, and
 * loads the conversations before it acts. The test object subscribes to the default EventBus
 * itself and collects events in one list that the await conditions poll. Other accounts act
 * through their own RetrofitConnector, straight on the API. initialize needs the id that
 * createInboxUser posts, and conversation 1 must be loaded before it is read.
 */
package com.mingle.inbox.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mingle.global.net.ServerSettings;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.credentials.InboxCredentials;
import com.mingle.inbox.model.eventbus.net.InboxCreateUserEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateConversationStatusEvent;
import com.mingle.inbox.model.eventbus.pusher.InboxMessageCreatedEvent;
import com.mingle.inbox.model.request.BaseRequest;
import com.mingle.inbox.model.request.GetLatestMessages;
import com.mingle.inbox.model.request.SendMessage;
import com.mingle.inbox.net.RetrofitConnector;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.models.User;
import com.mingle.twine.net.StandInAccounts;
import com.mingle.twine.net.adapters.UserDeserializer;
import com.mingle.twine.people.People;
import com.pusher.client.connection.ConnectionState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Chatting in a conversation: a message another attendee sends reaches the inbox over the
 * realtime channel, and the inbox's answer reaches the other attendee.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxManagerTest {

    /**
     * Copy-on-write because events are added on the threads that post them while the test thread
     * reads the list.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onCreated(InboxCreateUserEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onMessage(InboxMessageCreatedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onStatus(InboxUpdateConversationStatusEvent event) {
        events.add(event);
    }

    @After
    public void unregister() {
        // Registration happens inside each test, directly or through signedInInbox, so it is
        // undone here.
        EventBus.getDefault().unregister(this);
    }

    private List<InboxMessageCreatedEvent> received() {
        List<InboxMessageCreatedEvent> received = new ArrayList<>();
        for (Object event : events) {
            if (event instanceof InboxMessageCreatedEvent) received.add((InboxMessageCreatedEvent) event);
        }
        return received;
    }

    @Test
    public void aMessageFromTheOtherSideArrivesOverTheRealtimeChannelAndTheAnswerGoesBack() throws Exception {
        // Clearing both singletons gives this case a new manager and a new realtime connection.
        StandInAccounts.clear(InboxManager.class, "instance");
        StandInAccounts.clear(PusherManager.class, "pusher");
        JsonObject maya = StandInAccounts.signIn("maya@example.com");
        JsonObject tom = StandInAccounts.signIn("tom@example.com");
        String mayasSession = maya.get("auth_token").getAsString();
        String tomsSession = tom.get("auth_token").getAsString();
        // The second account's inbox id is what the realtime event must name as the sender.
        int tomsInboxId = tom.get("inbox_user_id").getAsInt();
        EventBus.getDefault().register(this);
        final InboxManager inbox = InboxManager.getInstance(RuntimeEnvironment.getApplication(), ServerSettings.inboxApiBaseUrl,
                ApiKeys.INBOX_SERVER_TOKEN, "inbox-prod-assets", ServerSettings.inboxCdnUrl, ApiKeys.INBOX_S3_ACCESS_KEY_ID,
                ApiKeys.INBOX_S3_SECRET_KEY, ApiKeys.INBOX_PUSHER_APP_KEY);
        // as the sign-in does (AuthActivity.updateUser): the inbox account of the user's main ids
        User user = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(User.class, new UserDeserializer()).create().fromJson(maya, User.class);
        // With the list empty at this point, the InboxCreateUserEvent this call posts is the first
        // event, which is why events.get(0) is read below.
        inbox.createInboxUser(user.getName(), "gamerev", user.getMainDeviceId(), user.getMainAuthToken());
        People.await(() -> !events.isEmpty());
        int mayaInboxId = ((InboxCreateUserEvent) events.get(0)).getResponse().getId();
        inbox.initialize(mayaInboxId, user.getMainDeviceId(), user.getMainAuthToken());
        // Waits for the realtime connection, so that the later broadcast has a channel to reach.
        People.await(() -> inbox.getPusherConnectionState() == ConnectionState.CONNECTED);
        inbox.getAllOlderConversations();
        // Conversation 1 is the one both accounts use below.
        People.await(() -> inbox.getConversation(1) != null);

        // The other account talks to the API through its own connector, not through the manager.
        RetrofitConnector tomsInbox = new RetrofitConnector(new InboxCredentials(ServerSettings.inboxApiBaseUrl,
                ApiKeys.INBOX_SERVER_TOKEN, "inbox-prod-assets", ServerSettings.inboxCdnUrl, ApiKeys.INBOX_S3_ACCESS_KEY_ID,
                ApiKeys.INBOX_S3_SECRET_KEY, ApiKeys.INBOX_PUSHER_APP_KEY));
        SendMessage send = new SendMessage(tomsInboxId, "gamerev", "device-tom", tomsSession);
        send.setConversationId(1);
        InboxMessage text = new InboxMessage();
        text.setContent("See you at eleven");
        send.setMessage(text);
        // The reply carries the message id that the broadcast request needs.
        InboxMessage sent = tomsInbox.getApi().sendMessage(send, send.toMap()).execute().body();
        BaseRequest tomsRequest = new BaseRequest(tomsInboxId, "gamerev", "device-tom", tomsSession);
        // The inbox subscribes to its channel right after connecting; the broadcast is asked for
        // again (as the app does on failure) until it has arrived.
        for (int tries = 0; tries < 10 && received().isEmpty(); tries++) {
            // Up to 10 tries 300 ms apart, about 3 seconds in all. After each try the main looper
            // is idled so events posted there get delivered.
            tomsInbox.getApi().requestBroadcastNewMessage(sent.getId(), tomsRequest.toMap()).execute();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
        People.await(() -> !received().isEmpty());
        InboxMessageCreatedEvent created = received().get(0);
        assertEquals(1, created.getConversationId());
        assertEquals(tomsInboxId, created.getSenderInboxUserId());
        InboxConversation conversation = inbox.getConversation(1);
        ArrayList<InboxMessage> messages = conversation.getMessages();
        // The incoming message is appended as the last message of conversation 1.
        assertEquals("See you at eleven", messages.get(messages.size() - 1).getContent());

        final InboxMessage answer = new InboxMessage();
        answer.setConversationId(1);
        answer.setUserId(mayaInboxId);
        answer.setContent("Great, see you");
        inbox.sendMessage(conversation, answer);
        // The send counts as done once the message carries a server id above 0.
        People.await(() -> answer.getId() > 0);
        GetLatestMessages latest = new GetLatestMessages(tomsInboxId, "gamerev", "device-tom", tomsSession);
        latest.setConversationId("1");
        // Read back as the other account, the newest message of conversation 1 must be the answer.
        ArrayList<InboxMessage> tomSees = tomsInbox.getApi().getMessages(latest.toMap()).execute().body().getMessages();
        assertEquals("Great, see you", tomSees.get(tomSees.size() - 1).getContent());
    }

    @Test
    public void earlierMessagesLoadedLaterLeaveTheConversationsLastMessageTime() throws Exception {
        StandInAccounts.clear(InboxManager.class, "instance");
        StandInAccounts.clear(PusherManager.class, "pusher");
        JsonObject maya = StandInAccounts.signIn("maya@example.com");
        final InboxManager inbox = signedInInbox(maya);

        // The screen holds only the newest message and pages back for the earlier ones.
        final ArrayList<InboxMessage> messages = inbox.getConversation(1).getMessages();
        // Keeps the newest message's time, and the next line drops every older message from the
        // live list, so getMoreMessages has earlier messages to load.
        String newest = messages.get(messages.size() - 1).getCreatedAt();
        messages.subList(0, messages.size() - 1).clear();
        inbox.getMoreMessages(1);
        // Waits on the same list object, so the loaded messages are expected to be added into it.
        People.await(() -> messages.size() > 1);
        // Loading earlier messages must leave the conversation's last message time at the newest
        // message.
        assertEquals(newest, inbox.getConversation(1).getLastMessageCreatedAt());
    }

    @Test
    public void aConversationMarkedReadTwiceLowersTheUnreadCountOnce() throws Exception {
        StandInAccounts.clear(InboxManager.class, "instance");
        StandInAccounts.clear(PusherManager.class, "pusher");
        JsonObject maya = StandInAccounts.signIn("maya@example.com");
        JsonObject tom = StandInAccounts.signIn("tom@example.com");
        // Tom writes first, so the conversation is unread for Maya.
        SendMessage send = new SendMessage(tom.get("inbox_user_id").getAsInt(), "gamerev", "device-tom",
                tom.get("auth_token").getAsString());
        // Sent straight through the API before the manager signs in, so conversation 1 loads as
        // unread.
        send.setConversationId(1);
        InboxMessage text = new InboxMessage();
        text.setContent("Are you still at the booth?");
        send.setMessage(text);
        new RetrofitConnector(new InboxCredentials(ServerSettings.inboxApiBaseUrl, ApiKeys.INBOX_SERVER_TOKEN,
                "inbox-prod-assets", ServerSettings.inboxCdnUrl, ApiKeys.INBOX_S3_ACCESS_KEY_ID, ApiKeys.INBOX_S3_SECRET_KEY,
                ApiKeys.INBOX_PUSHER_APP_KEY)).getApi().sendMessage(send, send.toMap()).execute();
        final InboxManager inbox = signedInInbox(maya);

        int unread = inbox.getUnreadCount();
        inbox.markConversationRead(inbox.getConversation(1));
        inbox.markConversationRead(inbox.getConversation(1));
        // Each mark-read call posts a status event and both are awaited, yet the count must drop
        // by only one.
        People.await(() -> events.stream().filter(e -> e instanceof InboxUpdateConversationStatusEvent).count() == 2);
        assertEquals(unread - 1, inbox.getUnreadCount());
    }

    /** Maya's inbox as the sign-in sets it up, with her conversations loaded. */
    private InboxManager signedInInbox(JsonObject maya) throws Exception {
        // Registers before createInboxUser so the created-user event is caught; unlike the first
        // case, this does not wait for the realtime connection.
        EventBus.getDefault().register(this);
        InboxManager inbox = InboxManager.getInstance(RuntimeEnvironment.getApplication(), ServerSettings.inboxApiBaseUrl,
                ApiKeys.INBOX_SERVER_TOKEN, "inbox-prod-assets", ServerSettings.inboxCdnUrl, ApiKeys.INBOX_S3_ACCESS_KEY_ID,
                ApiKeys.INBOX_S3_SECRET_KEY, ApiKeys.INBOX_PUSHER_APP_KEY);
        User user = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(User.class, new UserDeserializer()).create().fromJson(maya, User.class);
        inbox.createInboxUser(user.getName(), "gamerev", user.getMainDeviceId(), user.getMainAuthToken());
        People.await(() -> !events.isEmpty());
        inbox.initialize(((InboxCreateUserEvent) events.get(0)).getResponse().getId(), user.getMainDeviceId(), user.getMainAuthToken());
        inbox.getAllOlderConversations();
        People.await(() -> inbox.getConversation(1) != null);
        return inbox;
    }
}
