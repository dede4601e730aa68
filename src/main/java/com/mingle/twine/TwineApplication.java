package com.mingle.twine;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.os.ResultReceiver;

import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.chatroom.ChatRoomManager;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.services.FetchAddressIntentService;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.hub.HubService;
import com.mingle.inbox.interfaces.InboxServiceCallback;
import com.mingle.inbox.model.InboxMessage;
import com.mingle.inbox.model.InboxUser;
import com.mingle.inbox.services.InboxService;
import com.mingle.twine.models.FeaturesEnabled;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.eventbus.BaseEvent;
import com.mingle.twine.models.eventbus.FetchingLocationEvent;
import com.mingle.twine.models.eventbus.RegisterRoomAccountEvent;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.GetInboxUsersProfile;
import com.mingle.twine.models.requests.PushNotification;
import com.mingle.twine.models.requests.TwineLocation;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.IapProcessService;
import com.mingle.twine.net.MediaUploadService;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.net.VideoDownloadManager;
import com.mingle.twine.net.realtime.UserChannelListener;
import com.mingle.twine.net.realtime.WallPostRealtimeListener;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.twine.utils.exoplayer.ExoSourceProvider;
import com.thin.downloadmanager.ThinDownloadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import com.facebook.FacebookSdk;

/**
 * The app's Application: it sets up what the screens share before the first one shows (the Realm
 * store, the API client, the hub, chat-room and inbox services, the realtime listeners, the media
 * upload service and the fonts) and holds the session's state: the signed-in user, the Meet feed,
 * the last location and whether a media upload is running.
 */
public class TwineApplication extends Application implements InboxServiceCallback {

    private static final String TAG = TwineApplication.class.getSimpleName();
    private static final String INBOX_S3_BUCKET = "inbox-prod-assets";
    /**
     * How often registerChatAccount tries again after a failed answer before it reports failure.
     */
    private static final int MAX_UPDATE_RETRIES = 3;

    private static TwineApplication instance;

    private RealmConfiguration realmConfig;
    private RetrofitHelper retrofitHelper;
    private HubService hubService;
    private ChatRoomManager chatRoomManager;
    private InboxService inboxService;
    private boolean inboxReady;
    private UserChannelListener socketManager;
    private WallPostRealtimeListener wallPostListener;
    private VideoDownloadManager videoDownloadManager;
    private LocationListener locationListener;
    private WeakReference<FragmentActivity> dialogActivity = new WeakReference<>(null);

    private User currentUser;
    private ArrayList<FeedUser> feedUsers = new ArrayList<>();
    private boolean uploading;
    private int updateRetryCount;
    private Location lastLocation;

    private final ServiceConnection inboxConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (!(binder instanceof InboxService.LocalBinder)) {
                return;
            }
            inboxService = ((InboxService.LocalBinder) binder).getService();
            inboxService.setCallback(TwineApplication.this);
            // A sign-in that came before the service was bound is finished now.
            if (inboxReady && currentUser != null) {
                loginInbox(currentUser);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            inboxService = null;
        }
    };

    public static TwineApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Realm.init(this);
        realmConfig = new RealmConfiguration.Builder()
                .name("twine.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.tw_font_default))
                .setFontAttrId(R.attr.fontPath)
                .build());
        // The fonts and the chat rooms' themes (backgrounds) load in the background.
        ThemeManager.getInstance().loadAsync(this);
        // The Facebook SDK reads its app id from the manifest; its login button needs it started.
        FacebookSdk.sdkInitialize(this);

        if (PreferenceHelper.isLoggedIn(this)) {
            currentUser = loadStoredUser();
        }
        retrofitHelper = new RetrofitHelper();
        initApi();

        hubService = new HubService(this);
        initChatRoom();
        bindInboxService();
        ExoSourceProvider.init(this);
        videoDownloadManager = new VideoDownloadManager(this, new ThinDownloadManager());

        if (currentUser != null && PreferenceHelper.isLoggedIn(this)) {
            initSocketManager();
            wallPostListener = WallPostRealtimeListener.getInstance();
        }

        // Uploads left over from an earlier run go on now.
        MediaUploadService.start(this);
        // So do the purchases not yet verified with the server.
        IapProcessService.start(this);
    }

    /**
     * The user saved at the last sign-in, or null.
     */
    private User loadStoredUser() {
        Realm realm = Realm.getInstance(realmConfig);
        try {
            RUser stored = realm.where(RUser.class).findFirst();
            return stored != null ? (User) stored.createNormalObject() : null;
        } finally {
            realm.close();
        }
    }

    /**
     * The API client sends the app name, language, country and the user's id with every request,
     * so it is built again when the user changes.
     */
    private void initApi() {
        Locale locale = Locale.getDefault();
        String language = PreferenceHelper.getString2(this, "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", locale.getLanguage());
        String country = PreferenceHelper.getString2(this, "com.honestyapps.GameRev.KEY_COUNTRY_CODE", locale.getCountry());
        retrofitHelper.initApi(Base.resolveAppName(this), getString(R.string.tw_device_type), language, country,
                currentUser != null ? String.valueOf(currentUser.getId()) : null);
    }

    private void bindInboxService() {
        Intent intent = new Intent(this, InboxService.class);
        intent.putExtra("INBOX_SERVER_ADDRESS", ServerSettings.inboxApiBaseUrl);
        intent.putExtra("INBOX_SERVER_TOKEN", ApiKeys.INBOX_SERVER_TOKEN);
        intent.putExtra("INBOX_S3_BUCKET", INBOX_S3_BUCKET);
        intent.putExtra("INBOX_S3_CDN_ADDRESS", ServerSettings.inboxCdnUrl);
        intent.putExtra("INBOX_S3_ACCESS_KEY_ID", ApiKeys.INBOX_S3_ACCESS_KEY_ID);
        intent.putExtra("INBOX_S3_SECRET_KEY", ApiKeys.INBOX_S3_SECRET_KEY);
        intent.putExtra("INBOX_PUSHER_APP_KEY", ApiKeys.INBOX_PUSHER_APP_KEY);
        bindService(intent, inboxConnection, Context.BIND_AUTO_CREATE);
    }

    // Session

    public User getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(User user) {
        currentUser = user;
        initApi();
    }

    /**
     * Forgets the signed-in user and what was loaded for them, keeping the device's settings.
     */
    public void clearUserData() {
        currentUser = null;
        feedUsers = new ArrayList<>();
        PreferenceHelper.setLoggedIn(this, false);
        PreferenceHelper.setAuthToken(this, "");
        PreferenceHelper.setFeedPage(this, 0);
        Realm realm = Realm.getInstance(realmConfig);
        try {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        initApi();
    }

    /**
     * Log out: the user's data goes, the realtime channels close and the inbox session ends.
     */
    public void clearSession() {
        if (socketManager != null) {
            socketManager.disconnect();
        }
        if (wallPostListener != null) {
            wallPostListener.unsubscribeAll();
        }
        if (chatRoomManager != null) {
            chatRoomManager.disconnect();
        }
        if (inboxService != null) {
            inboxService.disconnect();
        }
        inboxReady = false;
        UserSession.getInstance().clear();
        clearUserData();
    }

    /**
     * The screen in front, which dialogs raised by the app's services attach to; null while none
     * is.
     */
    public void forwardToDialog(FragmentActivity activity) {
        dialogActivity = new WeakReference<>(activity);
    }

    public FragmentActivity getDialogActivity() {
        return dialogActivity.get();
    }

    // Services

    public RealmConfiguration getRealmConfig() {
        return realmConfig;
    }

    public RetrofitHelper getRetrofitHelper() {
        return retrofitHelper;
    }

    public HubService getHubService() {
        return hubService;
    }

    public InboxService getInboxService() {
        return inboxService;
    }

    /**
     * Set when the user signed in before the inbox service was bound; the sign-in to the inbox is
     * then done as soon as the service is there.
     */
    public void setInboxReady(boolean inboxReady) {
        this.inboxReady = inboxReady;
    }

    private void loginInbox(User user) {
        inboxService.initSession(user.getName(), Base.resolveAppName(this), user.getMainDeviceId(), user.getMainAuthToken());
        inboxReady = false;
    }

    public ChatRoomManager getChatRoomManager() {
        return chatRoomManager;
    }

    public void initChatRoom() {
        chatRoomManager = ChatRoomManager.getInstance();
        chatRoomManager.init(this, ApiKeys.RoomKeys.ROOM_API_TOKEN, ServerSettings.chatRoomApiBaseUrl);
    }

    public void setUpdateRetryCount(int updateRetryCount) {
        this.updateRetryCount = updateRetryCount;
    }

    /**
     * Registers the signed-in user with the chat-room server, trying again after a failed answer
     * up to MAX_UPDATE_RETRIES times. The outcome is posted as a RegisterRoomAccountEvent.
     */
    public void registerChatAccount() {
        User user = currentUser;
        if (user == null || chatRoomManager == null) {
            return;
        }
        String latitude = lastLocation != null ? String.valueOf(lastLocation.getLatitude()) : null;
        String longitude = lastLocation != null ? String.valueOf(lastLocation.getLongitude()) : null;
        int age = DateUtils2.currentYear() - user.getYearOfBirth();
        chatRoomManager.registerRoomAccount2(PreferenceHelper.getDeviceId(this), PreferenceHelper.getAuthToken(this), age,
                latitude, longitude, user.getName(), user.getEmail(), new ApiCallback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().has("id")) {
                                chatRoomManager.setUserId(response.body().get("id").getAsInt());
                            }
                            postRoomAccountEvent(BaseEvent.SUCCESS);
                        } else {
                            retryChatAccount();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        super.onFailure(call, t);
                        retryChatAccount();
                    }
                });
    }

    private void retryChatAccount() {
        if (updateRetryCount < MAX_UPDATE_RETRIES) {
            updateRetryCount++;
            registerChatAccount();
        } else {
            postRoomAccountEvent(BaseEvent.FAILED);
        }
    }

    private void postRoomAccountEvent(String status) {
        RegisterRoomAccountEvent event = new RegisterRoomAccountEvent();
        event.setStatus(status);
        EventBus.getDefault().post(event);
    }

    /**
     * Sends the user's profile to the server; a failed answer is tried again up to
     * MAX_UPDATE_RETRIES times, counting from retryCount.
     */
    public void updateUserOnServer(final int retryCount) {
        final User user = currentUser;
        if (user == null) {
            return;
        }
        user.setDeviceId(PreferenceHelper.getDeviceId(this));
        retrofitHelper.getApi().updateUser(user.getId(), user).enqueue(new ApiCallback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                super.onResponse(call, response);
                if (!response.isSuccessful() && retryCount < MAX_UPDATE_RETRIES) {
                    updateUserOnServer(retryCount + 1);
                }
            }
        });
    }

    /**
     * Opens the current user's realtime channels (their own and this device's).
     */
    public void initSocketManager() {
        socketManager = UserChannelListener.getInstance(this);
        socketManager.connect();
        socketManager.reconnectIfDisconnected();
        socketManager.subscribeToDeviceChannel();
        if (currentUser != null) {
            socketManager.subscribeToUserChannel();
        }
    }

    public UserChannelListener getSocketManager() {
        return socketManager;
    }

    /**
     * The wall posts' realtime listener, opened on first use.
     */
    public WallPostRealtimeListener getOfflineManager() {
        if (wallPostListener == null) {
            wallPostListener = WallPostRealtimeListener.getInstance();
        }
        return wallPostListener;
    }

    // Meet feed

    public ArrayList<FeedUser> getFeedUsers() {
        return feedUsers;
    }

    public void setFeedUsers(ArrayList<FeedUser> feedUsers) {
        this.feedUsers = feedUsers;
    }

    public void addFeedUsers(ArrayList<FeedUser> users) {
        feedUsers.addAll(users);
    }

    /**
     * The Meet users kept in the store, oldest first; footers too only when asked.
     */
    public ArrayList<FeedUser> loadFeedUsers(boolean withFooters) {
        ArrayList<FeedUser> result = new ArrayList<>();
        Realm realm = Realm.getInstance(realmConfig);
        try {
            for (RFeedUser stored : realm.where(RFeedUser.class).findAll()) {
                FeedUser feedUser = (FeedUser) stored.createNormalObject();
                if (feedUser.getFeedType() == FeedUser.MEET_TYPE && (withFooters || !feedUser.isFooter())) {
                    result.add(feedUser);
                }
            }
        } finally {
            realm.close();
        }
        return result;
    }

    /**
     * Keeps the user in the store, stamped with the time, so that a profile younger than
     * FeedUser.VALID_CACHE_TIME_IN_MILLISECONDS is not fetched again.
     */
    public void saveFeedUser(FeedUser feedUser) {
        saveFeedUsers(new ArrayList<>(Collections.singletonList(feedUser)));
    }

    public void saveFeedUsers(ArrayList<FeedUser> users) {
        long now = System.currentTimeMillis();
        for (FeedUser feedUser : users) {
            feedUser.setCacheTime(now);
        }
        Realm realm = Realm.getInstance(realmConfig);
        try {
            realm.beginTransaction();
            for (FeedUser feedUser : users) {
                // A user stored before is replaced by the newer copy.
                realm.where(RFeedUser.class).equalTo("id", feedUser.getId()).findAll().deleteAllFromRealm();
                realm.copyToRealm(feedUser.toRealm());
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * The queue that downloads the feed users' videos before they are shown.
     */
    public VideoDownloadManager getRequestQueue() {
        return videoDownloadManager;
    }

    // Media upload

    public void uploadPhoto(UserPhoto photo, String fileName, String path) {
        MediaUploadService.startPhotoUpload(this, photo.getId(), fileName, path);
    }

    public void uploadVideo(UserVideo video, String fileName, String path) {
        MediaUploadService.startVideoUpload(this, video.getId(), fileName, path);
    }

    /**
     * Set by MediaUploadService while a photo, video or screenshot is being uploaded.
     */
    public void setFeatureFlag(boolean uploading) {
        this.uploading = uploading;
    }

    public boolean isFeatureFlagOn() {
        return uploading;
    }

    // Event features (from the server's answer: see FeatureFlags.getFeaturesEnabled)

    public boolean isRegisterEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isRegistrationTicket();
    }

    /**
     * The "I am" onboarding and profile form.
     */
    public boolean isIAmEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isIAm();
    }

    /**
     * Group conversations in the inbox.
     */
    public boolean isFeatureCEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isGroupInbox();
    }

    /**
     * Booths on the floor map.
     */
    public boolean isFeatureSEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isBooth();
    }

    public boolean isFloorsMapEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isMap();
    }

    public boolean isRoomAnnouncementEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isRoomAnnouncement();
    }

    public boolean isCreditCardEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isPaymentCreditCard();
    }

    public boolean isBankDepositEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isPaymentBankDeposit();
    }

    public boolean isPayAtEventEnabled() {
        FeaturesEnabled features = FeatureFlags.getFeaturesEnabled();
        return features != null && features.isPaymentAtEvent();
    }

    /**
     * Blocking goes through the inbox, so it is offered wherever people can message each other.
     */
    public boolean isBlockingEnabled() {
        return FeatureFlags.isMessageFeatureEnabled();
    }

    /**
     * The search categories come from the onboarding answer when it named any.
     */
    public boolean isRemoteSearchOptionsEnabled() {
        return UserSession.getInstance().getSearchOptions() != null;
    }

    /**
     * A user the current user has blocked can't be written to.
     */
    public boolean canChatWith(int userId) {
        return currentUser == null || !IntArrays.contains(currentUser.getBlockedUserIds(), userId);
    }

    // Location

    /**
     * Takes the device's current location and, once it is known, its address: the country and
     * place names are kept in the preferences and the location is sent to the server.
     * FetchingLocationEvent tells the screens when the lookup starts and ends.
     */
    public void fetchLocation() {
        EventBus.getDefault().post(new FetchingLocationEvent(true));
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        try {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
            if (provider == null) {
                EventBus.getDefault().post(new FetchingLocationEvent(false));
                return;
            }
            disconnectGoogleApi();
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    locationListener = null;
                    onLocationFetched(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // No location permission yet: the screens ask for it and call again.
            Log.errorStackTrace(e);
            EventBus.getDefault().post(new FetchingLocationEvent(false));
        }
    }

    private void onLocationFetched(final Location location) {
        lastLocation = location;
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.mingle.global.LOCATION_DATA_EXTRA", location);
        intent.putExtra("com.mingle.global.RECEIVER", new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                Address address = resultCode == 0 ? (Address) resultData.getParcelable("com.mingle.global.SUCCESS_RESULT_DATA_KEY") : null;
                onAddressFetched(location, address);
            }
        });
        startService(intent);
    }

    private void onAddressFetched(Location location, Address address) {
        TwineLocation twineLocation = new TwineLocation(this);
        twineLocation.setLatitude(location.getLatitude());
        twineLocation.setLongitude(location.getLongitude());
        if (address != null) {
            PreferenceHelper.putString2(this, "com.honestyapps.GameRev.KEY_COUNTRY_CODE", address.getCountryCode());
            PreferenceHelper.putString2(this, "com.honestyapps.GameRev.KEY_COUNTRY_NAME", address.getCountryName());
            PreferenceHelper.putString2(this, "com.honestyapps.GameRev.KEY_LOCATION_NAME", address.getLocality());
            twineLocation.setCountryCode(address.getCountryCode());
            twineLocation.setLocation(address.getLocality());
            twineLocation.setCity(address.getLocality());
            twineLocation.setState(address.getAdminArea());
            twineLocation.setZipCode(address.getPostalCode());
        }
        if (currentUser != null) {
            retrofitHelper.getApi().updateLocation(currentUser.getId(), twineLocation).enqueue(new ApiCallback<Void>());
        }
        EventBus.getDefault().post(new FetchingLocationEvent(false));
    }

    /**
     * Drops a location request that has not been answered yet.
     */
    public void disconnectGoogleApi() {
        if (locationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
            locationListener = null;
        }
    }

    // Inbox requests (InboxServiceCallback)

    @Override
    public void requestPushNotification(int conversationId, InboxMessage lastMessage, ArrayList<Integer> userNeedNotifyIds) {
        retrofitHelper.getApi().pushNotification(new PushNotification(this, conversationId, lastMessage, userNeedNotifyIds))
                .enqueue(new ApiCallback<Void>());
    }

    /**
     * Fetches the inbox users' profiles from the app's server and hands them to the conversation.
     */
    @Override
    public void requestUpdateUserProfile(final int conversationId, ArrayList<Integer> userIds) {
        retrofitHelper.getApi().getInboxUsersProfile(new GetInboxUsersProfile(this, userIds))
                .enqueue(new ApiCallback<ArrayList<InboxUser>>() {
                    @Override
                    public void onResponse(Call<ArrayList<InboxUser>> call, Response<ArrayList<InboxUser>> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful() && response.body() != null && inboxService != null) {
                            inboxService.addUsers(conversationId, response.body());
                        }
                    }
                });
    }

    @Override
    public void requestUpdateUserProfile(final ArrayList<Integer> conversationIds, ArrayList<Integer> userIds) {
        retrofitHelper.getApi().getInboxUsersProfile(new GetInboxUsersProfile(this, userIds))
                .enqueue(new ApiCallback<ArrayList<InboxUser>>() {
                    @Override
                    public void onResponse(Call<ArrayList<InboxUser>> call, Response<ArrayList<InboxUser>> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful() && response.body() != null && inboxService != null) {
                            inboxService.updateUsers(conversationIds, response.body());
                        }
                    }
                });
    }
}
