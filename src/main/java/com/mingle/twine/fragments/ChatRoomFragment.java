/*
 * Runs one chat room screen. onViewCreated sends a join request, with the password when the cached
 * room has one; JoinRoomCallback stores permissions, flash settings, kick state and admin ids, and
 * finishJoinRoom either shows a kick dialog or moves through three steps: enter the room, refetch
 * the room record, then load the latest posts into a new adapter and start a two-minute online
 * tick. Text posts are appended to the shared chatPosts list before their request returns; photo
 * and video posts are first uploaded to S3 by background tasks and then submitted. Push events,
 * bus events and request callbacks all edit chatPosts and then notify the adapter, often only when
 * no layout pass is running. The static callback classes reach the fragment through weak
 * references and check that it still exists before touching it.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.honestyapps.GameRev.R;
import com.mingle.chatroom.ChatRoomManager;
import com.mingle.chatroom.interfaces.ChatRoomPusherEventListener;
import com.mingle.chatroom.models.AdminMessage;
import com.mingle.chatroom.models.ChatMedia;
import com.mingle.chatroom.models.ChatPost;
import com.mingle.chatroom.models.FlashChat;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomAnnouncement;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.chatroom.models.eventbus.MuteUserEvent;
import com.mingle.chatroom.models.eventbus.UnMuteUserEvent;
import com.mingle.chatroom.models.retrofit.response.ResponseChat;
import com.mingle.chatroom.models.retrofit.response.ResponseJoinRoom;
import com.mingle.global.interfaces.InputBarActionHandler;
import com.mingle.global.model.inputbar.InputBarData;
import com.mingle.global.net.S3ClientProvider;
import com.mingle.global.net.ServerSettings;
import com.mingle.global.utils.ImageUtil;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.LocationUtil;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.S3Uploader;
import com.mingle.global.widgets.tooltip.Tooltip;
import com.mingle.global.widgets.tooltip.TooltipActionListener;
import com.mingle.hub.HubManager;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.ChatRoomActivity;
import com.mingle.twine.activities.MediaViewerActivity;
import com.mingle.twine.activities.PollActivity;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.activities.WebViewActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.ChatRoomsBinding;
import com.mingle.twine.fragments.dialog.ActionDialogFragment;
import com.mingle.twine.fragments.dialog.ChatRoomDialogFragment;
import com.mingle.twine.fragments.dialog.FlashChatMessagePreviewDialogFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.UpdateChatRoomDistanceEvent;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DeviceStorage;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.IntroTooltips;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.twine.utils.UrlHelper;
import com.mingle.twine.views.adapters.ChatRoomRecyclerViewAdapter;
import com.mingle.twine.views.adapters.viewholder.ChatViewHolder;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The chat manager, the dialogs, the adapter and the view holders all call back into this one
 * fragment through these interfaces. onCreate registers it as the manager's push listener, and
 * onDestroyView clears that registration.
 */
public class ChatRoomFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        ChatRoomPusherEventListener,
        ChatRoomResendDialogFragment.ChatRoomResendDialogListener,
        LocationEnableBottomSheetFragment.LocationEnableCallBack,
        ChatRoomDialogFragment.ChatRoomBottomSheetInteractionListener,
        FlashChatMessagePreviewDialogFragment.VideoCallback,
        ChatRoomRecyclerViewAdapter.InteractionListener,
        ChatViewHolder.ChatViewHolderListener {
    private static final String TAG = ChatRoomFragment.class.getSimpleName();

    /**
     * Read from the room_id argument. Requests, CDN paths and the room checks in the event
     * handlers are keyed by it.
     */
    private int roomId;
    /**
     * The current user's room user id. In this class it only builds the upload folder
     * room_<roomId>/user_<userId>; posts and requests use chatRoomManager.getUserId() instead.
     */
    private int userId;
    private ChatRoomsBinding binding;
    private ChatRoomRecyclerViewAdapter chatAdapter;
    /**
     * Null until initialPostsCallback replaces it with the server's list, reversed so the oldest
     * post is first. The same list is passed to the adapter's constructor. Code that can run
     * before the first page arrives checks it for null.
     */
    private List<ChatPost> chatPosts;
    /**
     * Taken from the manager in onCreate and passed to the adapter. The mute and unmute bus events
     * edit it, and the adapter then rebuilds its muted keys.
     */
    private ArrayList<MutedUser> mutedUsers;
    /**
     * Null until RoomUsersCallback fills it from the admin-list request. onSelectedUser passes it
     * to the user sheet as it stands, so a sheet opened before that response receives null.
     */
    private ArrayList<RoomUser> roomUsers;
    private ChatRoomManager chatRoomManager;
    private User currentUser;
    private Room room;
    /**
     * Set to true only in onRoomInfoLoaded, after the room record has been refetched. isRoomLoaded
     * reads it.
     */
    private boolean roomLoaded = false;
    /**
     * Filled from the join response's forced_flash and forced_flash_interval fields before
     * finishJoinRoom passes them to the input bar. When forcedFlash is true, the normal-chat
     * tooltip is not shown.
     */
    private boolean forcedFlash = false;
    private int forcedFlashInterval = 0;

    /**
     * Each tooltip is kept so that a second show call first dismisses the one still on screen.
     */
    private Tooltip flashModeTooltip;
    private Tooltip flashDurationTooltip;
    private Tooltip normalChatTooltip;
    /**
     * Maps a post id to its stored flash-chat record for this room. onRoomInfoLoaded builds it and
     * initialPostsCallback hands it to the adapter. The send callbacks add an entry when a flash
     * post receives its server id.
     */
    private HashMap<Long, FlashChat> flashChatMap;

    /**
     * Permission JSON from the join response, later replaced by the scheduled reload in
     * RoomPermissionsCallback. It is null until the join returns. checkPermissions and the
     * ChatRoomManager requirement tests read it.
     */
    private JsonObject roomPermissions;
    /**
     * Null unless the two-argument factory was used. Only onViewCreated reads it.
     */
    private String roomPassword;
    /**
     * The preview opened by the last flash long-press. The release handler dismisses it.
     */
    private FlashChatMessagePreviewDialogFragment flashPreviewDialog;
    /**
     * Admin ids from the join response's admin_ids array. Each successful join response appends to
     * it, and the list is passed to the adapter when the adapter is built.
     */
    private List<Integer> adminIds = new ArrayList<>();
    /**
     * Two-thread pool that runs the announcement-hide timer and the polling timer. onDestroy shuts
     * it down with shutdownNow.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
    /**
     * Pending hide of the announcement banner. Null until a banner with a future expiry is shown.
     */
    private ScheduledFuture<?> announcementFuture;
    private ScheduledFuture<?> pollingFuture;

    // Callbacks
    private JoinRoomCallback permissionsCallback;
    /**
     * Each field holds the latest callback of its kind. A new request replaces the previous one,
     * and onDestroy sets them all to null.
     */
    private RoomDetailsCallback joinRetryCallback;
    private RoomInfoCallback roomInfoCallback;
    private FlashChatSendCallback sendCallback;
    private DeleteChatCallback deleteCallback;
    private ChatPostUpdateCallback flashRetryCallback;
    private FlashChatUpdateCallback flashResendCallback;
    private RoomUsersCallback roomUsersCallback;
    private RoomPermissionsCallback permissionsHandler;

    /**
     * Builds the fragment for a room without a password. If the cached room turns out to need one,
     * onViewCreated finishes the activity.
     */
    public static ChatRoomFragment newInstance(int roomId) {

        Bundle args = new Bundle();
        args.putInt("room_id", roomId);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the password. onViewCreated uses it only when the cached room reports
     * hasPassword.
     */
    public static ChatRoomFragment newInstance(int roomId, String roomPassword) {

        Bundle args = new Bundle();
        args.putInt("room_id", roomId);
        args.putString("room_password", roomPassword);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current user supplies the enter-to-send setting and the author name and photo on new
        // posts.
        currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
        if (getArguments() != null) {
            roomId = getArguments().getInt("room_id");
            roomPassword = getArguments().getString("room_password");
        }
        // Read through the application singleton, while currentUser above comes from the
        // activity's application; both call getCurrentUser.
        userId = TwineApplication.getInstance().getCurrentUser().getRoomUserId();
        chatRoomManager = TwineApplication.getInstance().getChatRoomManager();
        // Registers for push events before any join request is sent. onDestroyView sets the
        // listener back to null.
        chatRoomManager.setEventListener(this);
        // This same list object later goes to the adapter, so the bus handlers' add and remove
        // calls change what the adapter filters.
        mutedUsers = chatRoomManager.getMutedUsers(roomId);
        permissionsHandler = new RoomPermissionsCallback(this);
        // Cancels a reload that an earlier screen may have scheduled, then schedules one for this
        // room. Its results land in roomPermissions through permissionsHandler.
        chatRoomManager.cancelPermissionsReload();
        chatRoomManager.schedulePermissionsReload(roomId, permissionsHandler);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Registering the eventbus to be registered for chat events.
        registerEventBus();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_rooms, container, false);
        // Pull-to-refresh stays off until initialPostsCallback enables it after showing the first
        // page.
        binding.swipeRefresh.setEnabled(false);
        binding.chatList.addOnScrollListener(scrollListener);
        binding.announcementText.setOnClickListener(this);
        binding.newMessageText.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        // SetUp Enter to send
        if (currentUser != null && currentUser.getUserSetting() != null && currentUser.getUserSetting().isEnterToSend()) {
            binding.inputBar.setEnterKeyToSend(currentUser.getUserSetting().isEnterToSend());
        }

        binding.inputBar.setFragmentManager(getChildFragmentManager());
        binding.inputBar.setInputBarActionHandler(inputBarHandler);

        // Caps typed messages at 200 characters.
        binding.inputBar.setMaxMessageLength(200);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the room from the manager's cache. If the room is not cached, the screen closes,
        // because the join flow needs hasPassword and the announcement fields from it.
        room = chatRoomManager.getRoom(roomId);

        if (room != null) {
            updateAnnouncement();
            // Input stays disabled, with the progress bar showing, until initialPostsCallback
            // enables it.
            setInputEnabled(false);

            // A password room joins only with a non-empty password argument. Without one, the
            // screen closes rather than sending a join that has no password.
            if (room.hasPassword()) {
                if (!TextUtils.isEmpty(roomPassword)) {
                    joinRoomWithPassword(roomPassword);
                } else {
                    getActivity().finish();
                }

            } else {
                loadRoomPermissions();
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Enables text input and photo/video input from the room's supported post types. When the
     * types are null, the input bar keeps whatever it had.
     */
    private void applyRoomPermissions(Room room) {
        if (room.getSupportedPostTypes() != null) {
            if (room.getSupportedPostTypes().isText()) {
                binding.inputBar.setEnableText(true);
            } else {
                binding.inputBar.setEnableText(false);
            }

            if (room.getSupportedPostTypes().isVideoPhoto()) {
                binding.inputBar.setEnablePhotoAndVideo(true);
            } else {
                binding.inputBar.setEnablePhotoAndVideo(false);
            }
        }
    }

    /**
     * Builds a local post from the input bar data, using the current time in milliseconds as a
     * temporary id. The flash send callbacks later find the post by this id and replace it with
     * the server's id.
     */
    private ChatPost buildChatPost(InputBarData inputBarData) {
        long postId = System.currentTimeMillis();

        ChatPost chatPost = new ChatPost();
        chatPost.setId(postId);
        // The custom id is a second clock read, so it can be one millisecond later than the id.
        chatPost.setCustomId(String.valueOf(System.currentTimeMillis()));
        chatPost.setUserId(chatRoomManager.getUserId());
        chatPost.setUserName(currentUser.getName());
        chatPost.setUserProfileMediaPath(currentUser.getPrimaryMediaUrl());
        // A flash duration of 0 leaves the post's duration unset, and the send callbacks then
        // treat it as a normal post.
        if (inputBarData.getFlashDuration() != 0) {
            chatPost.setFlashDuration(inputBarData.getFlashDuration());
        }

        // Only one content kind is filled, chosen by the input type; a type matching none of the
        // four leaves the post with author fields only.
        if (inputBarData.getType() == InputBarData.Type.TEXT) {
            chatPost.setContent(inputBarData.getTextContent());
        } else if (inputBarData.getType() == InputBarData.Type.AUDIO) {
            ChatMedia chatMedia = new ChatMedia();
            chatMedia.setName(inputBarData.getAudioName());
            chatPost.setAttachedAudio(chatMedia);
            chatPost.setAudioPath(inputBarData.getVideoPath());
        } else if (inputBarData.getType() == InputBarData.Type.PHOTO) {
            chatPost.setAttachedPhotos(inputBarData.getPhotoNames());
            chatPost.setPhotoPaths(inputBarData.getPhotoPaths());

        } else if (inputBarData.getType() == InputBarData.Type.VIDEO) {
            ChatMedia chatMedia = new ChatMedia();
            chatMedia.setName(inputBarData.getVideoName());
            chatPost.setAttachedVideo(chatMedia);
            chatPost.setVideoPath(inputBarData.getVideoPath());
        }

        return chatPost;
    }


    /**
     * These three helpers lock on the list object itself. They are the only places in this class
     * that take that lock.
     */
    private void insertChatPosts(int atIndex, List<ChatPost> chatPosts) {
        synchronized (this.chatPosts) {
            this.chatPosts.addAll(atIndex, chatPosts);
        }
    }

    private void appendChatPost(ChatPost chatPost) {
        synchronized (this.chatPosts) {
            this.chatPosts.add(chatPost);
        }
    }

    /**
     * Returns List.remove's result, which compares by equals. A post that is not in the list gives
     * false, and onRoomPostDeleted then skips the refresh.
     */
    private boolean removeChatPost(ChatPost chatPost) {
        synchronized (this.chatPosts) {
            return this.chatPosts.remove(chatPost);
        }
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it requests the latest page, which
     * initialPostsCallback turns into the list and the adapter.
     */
    private void loadChatPosts() {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // The loading hint stays until initialPostsCallback swaps in the typing hint.
        binding.inputBar.setHint(getString(R.string.tw_chat_loading_room));
        chatRoomManager.loadChatPosts2(chatRoomManager.getUserId(), roomId, initialPostsCallback);
    }


    /**
     * Subscribes to the room's push channel again. It does nothing when the manager has not been
     * set or the room was not found in the cache.
     */
    public void updateRoomStatus() {
        if (chatRoomManager != null && room != null) {
            chatRoomManager.subscribe(chatRoomManager.getUserId(), roomId, room.isLocal());
        }
    }


    /**
     * Applies the flash settings to the input bar. The flash-mode tooltip is shown only when flash
     * chat is allowed, flash is not forced, and the stored tutorial flag is still true; the flag
     * defaults to true, so a new install sees the tooltip.
     */
    private void updateInputBarMode(boolean enableFlashMode, boolean forcedFlashMode, int forcedFlashInterval) {
        binding.inputBar.setEnableFlashMode(enableFlashMode);
        binding.inputBar.setFlashModeForced(forcedFlashMode, forcedFlashInterval);

        if (PreferenceHelper.getBoolean2(this.getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TUTORIAL", true) && enableFlashMode && !forcedFlashMode) {
            showFlashModeTutorial();
        }
    }

    /**
     * Tapping next in the tooltip stores the flag as false, so the tooltip is not offered again.
     */
    private void showFlashModeTutorial() {
        if (flashModeTooltip != null) {
            flashModeTooltip.dismiss();
        }

        flashModeTooltip = IntroTooltips.createFlashChatModeTooltip(getActivity(), binding.inputBar, new TooltipActionListener() {
            @Override
            public void onNext() {
                PreferenceHelper.putBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TUTORIAL", false);
            }
        });
        flashModeTooltip.show();
    }

    /**
     * Tooltip for the flash timer button. On next, it clears its own flag and then chains to the
     * normal-chat tooltip if that flag is still set and flash is not forced.
     */
    private void showFlashDurationTutorial() {
        if (flashDurationTooltip != null) {
            flashDurationTooltip.dismiss();
        }

        flashDurationTooltip = IntroTooltips.createFlashChatTimerTooltip(getActivity(), binding.inputBar.getButtonConfigureFlashDuration(), new TooltipActionListener() {
            @Override
            public void onNext() {
                PreferenceHelper.putBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TIMER_TUTORIAL", false);

                if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_NORMAL_CHAT_TUTORIAL", true) && !forcedFlash) {
                    showNormalChatTutorial();
                }
            }
        });
        flashDurationTooltip.show();
    }

    /**
     * Tooltip for switching back to normal chat. Its next action clears the matching flag.
     */
    private void showNormalChatTutorial() {
        if (normalChatTooltip != null) {
            normalChatTooltip.dismiss();
        }

        normalChatTooltip = IntroTooltips.createNormalChatModeTooltip(getActivity(), binding.inputBar, new TooltipActionListener() {
            @Override
            public void onNext() {
                PreferenceHelper.putBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_NORMAL_CHAT_TUTORIAL", false);
            }
        });
        normalChatTooltip.show();
    }

    /**
     * JoinRoomCallback shows the location sheet only when the room requires location and
     * canUseLocation is false, so declining the sheet closes the screen.
     */
    @Override
    public void cancelEnableLocation() {
        getActivity().finish();
    }

    /**
     * Starts a location fetch on the application, leaves the room and closes the screen. Outside
     * ChatRoomActivity it does nothing.
     */
    @Override
    public void openLocationSetting() {
        if (getActivity() != null && getActivity() instanceof ChatRoomActivity) {
            if (getActivity().getApplication() != null && getActivity().getApplication() instanceof TwineApplication) {
                ((TwineApplication) getActivity().getApplication()).fetchLocation();
            }

            ((ChatRoomActivity) getActivity()).leaveRoom();
            getActivity().finish();
        }
    }


    /**
     * First step of the join. JoinRoomCallback reads permissions, flash settings, kick state,
     * admin ids and the admin message from the response. showJoinError's retry also calls this
     * method.
     */
    private void loadRoomPermissions() {
        binding.inputBar.setHint(getString(R.string.tw_chat_loading_room));
        String hubName = HubManager.getInstance().getAppName(getContext());
        permissionsCallback = new JoinRoomCallback(this);
        // The user id, the room id, the resolved app name and the hub app name all go with the
        // request.
        chatRoomManager.joinRoom2(chatRoomManager.getUserId(), roomId, Base.resolveAppName(getContext().getApplicationContext()), hubName, permissionsCallback);
    }


    /**
     * Same join as loadRoomPermissions, with the password added. Its response is handled by the
     * same JoinRoomCallback.
     */
    private void joinRoomWithPassword(String roomPassword) {
        binding.inputBar.setHint(getString(R.string.tw_chat_loading_room));
        String appName = HubManager.getInstance().getAppName(getContext());
        permissionsCallback = new JoinRoomCallback(this);
        chatRoomManager.joinRoomWithPassword(chatRoomManager.getUserId(), roomId, Base.resolveAppName(getContext().getApplicationContext()), appName, roomPassword, permissionsCallback);
    }


    /**
     * Formats the current time as yyyy-MM-dd'T'HH:mm:ss.SSSZ, and User.isInTimeWindow compares it
     * with kickedAt and kickInterval to decide whether a kick is still in force.
     */
    private void finishJoinRoom(long kickInterval, String kickMessage, String kickedAt) {
        Date date = DateUtils2.now();
        String dfStr = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        SimpleDateFormat df = new SimpleDateFormat(dfStr, Locale.getDefault());
        String currentTime = df.format(date);
        // user has been kicked
        if (User.isInTimeWindow(currentTime, kickInterval, kickMessage, kickedAt)) {
            // Builds a join record from the kick fields. The activity saves it and shows the kick
            // dialog, and the room is not entered.
            ResponseJoinRoom responseJoinRoom = new ResponseJoinRoom();
            responseJoinRoom.setRoomId(roomId);
            responseJoinRoom.setKickInterval(kickInterval);
            responseJoinRoom.setKickMessage(kickMessage);
            responseJoinRoom.setKickedAt(kickedAt);
            if (getActivity() instanceof ChatRoomActivity) {
                ((ChatRoomActivity) getActivity()).showKickDialog(currentTime, kickInterval, kickMessage, kickedAt);
                ((ChatRoomActivity) getActivity()).saveRoom(responseJoinRoom);
            }

        } else {
            // Not kicked: permissions and flash mode are applied to the input bar and the push
            // channel is subscribed before the enter request. With no cached room, nothing happens
            // and the loading state stays.
            if (room != null) {
                applyRoomPermissions(room);
                // Passes the forced values that JoinRoomCallback stored just before calling this
                // method.
                updateInputBarMode(room.isFlashChatEnabled(), forcedFlash, forcedFlashInterval);
                chatRoomManager.subscribe(chatRoomManager.getUserId(), roomId, room.isLocal());
                // Moves on to the enter-room step.
                loadRoomDetails();
            }
        }
    }


    /**
     * Retry sends the plain join again. Cancel closes the screen unless it is already finishing.
     */
    private void showJoinError() {
        DialogHelper.showCancelableConfirm(getActivity(), getString(R.string.tw_error), getString(R.string.tw_confirm_retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRoomPermissions();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().finish();
                        }
                    }
                }, false);
    }


    /**
     * Shows the server's parsed error message, or a generic join error when the parsed message is
     * empty. The OK action of either dialog closes the screen.
     */
    private void showErrorDialog(ResponseBody errorBody) {
        final String errorMessage = TwineApplication.getInstance().getRetrofitHelper().parseErrorMessage(errorBody);
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatRoomFragment.this.getActivity().finish();
            }

        };
        if (!TextUtils.isEmpty(errorMessage)) {
            DialogHelper.showCancelableMessage(getActivity(), getString(R.string.tw_oops), errorMessage, onClickListener, false);
        } else {
            DialogHelper.showCancelableMessage(getActivity(), getString(R.string.tw_oops), getString(R.string.tw_chat_error_join_room), onClickListener, false);
        }
    }


    /**
     * True once the room record has been refetched. It stays true even if posts later fail to
     * load.
     */
    public boolean isRoomLoaded() {
        return roomLoaded;
    }


    /**
     * Second step of the join: asks the server to enter the room. RoomDetailsCallback moves on to
     * fetchRoomInfo on success, or offers a retry that calls this method again.
     */
    private void loadRoomDetails() {
        binding.inputBar.setHint(getString(R.string.tw_chat_loading_room));
        joinRetryCallback = new RoomDetailsCallback(this);
        chatRoomManager.requestEnterRoom2(chatRoomManager.getUserId(), roomId, joinRetryCallback);
    }


    /**
     * Retry repeats only the enter step, not the join.
     */
    private void showRoomDetailsError() {
        DialogHelper.showCancelableConfirm(getActivity(), getString(R.string.tw_error), getString(R.string.tw_confirm_retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRoomDetails();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().finish();
                        }
                    }
                }, false);
    }


    /**
     * Third step: refetches the room record. RoomInfoCallback stores it in the manager's room list
     * and then calls onRoomInfoLoaded.
     */
    private void fetchRoomInfo() {
        binding.inputBar.setHint(getString(R.string.tw_chat_loading_room));
        roomInfoCallback = new RoomInfoCallback(this);
        chatRoomManager.getRoomDetail2(roomId, roomInfoCallback);
    }


    /**
     * Retry repeats only the room fetch.
     */
    private void showRoomInfoError() {
        DialogHelper.showCancelableConfirm(getActivity(), getString(R.string.tw_error), getString(R.string.tw_confirm_retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchRoomInfo();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().finish();
                        }
                    }
                }, false);
    }


    /**
     * Last step of the join. It reads the room again so the record stored by RoomInfoCallback is
     * used, and it builds flashChatMap before loadChatPosts, because initialPostsCallback later
     * hands that map to the new adapter.
     */
    private void onRoomInfoLoaded() {
        room = chatRoomManager.getRoom(roomId);
        roomLoaded = true;
        binding.inputBar.setHint(getString(R.string.tw_chat_loading_room));

        // Flash chats stored for this room, keyed by post id. If two records share an id, the
        // later one wins.
        ArrayList<FlashChat> flashChats = ((TwineApplication) getActivity().getApplication()).getChatRoomManager().getFlashChats(roomId);
        flashChatMap = new HashMap<>();
        for (FlashChat flashChat : flashChats) {
            flashChatMap.put(flashChat.getId(), flashChat);
        }

        // The posts request, the admin-list request and the polling start run one after another,
        // without waiting for each other.
        loadChatPosts();
        fetchRoomUsers();
        startPolling();
    }

    /**
     * Fetches the room's admin list into roomUsers, which the user action sheet receives.
     */
    private void fetchRoomUsers() {
        roomUsersCallback = new RoomUsersCallback(this);
        chatRoomManager.getRoomAdminList2(roomId, roomUsersCallback);
    }

    /**
     * True only when a country name or a location name has been saved and device location is
     * switched on. With both names empty, the result is false whatever the device setting is.
     */
    public boolean canUseLocation() {
        String countryName = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_COUNTRY_NAME", "");
        String locationName = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_LOCATION_NAME", "");
        // Either saved name is enough, e.g. a country with an empty location name counts.
        boolean hasLocation = !TextUtils.isEmpty(countryName) || !TextUtils.isEmpty(locationName);
        return hasLocation && LocationUtil.isLocationEnabled(getContext());
    }


    /**
     * Returns the current user's isNotNewUser flag, or false when the application object is not
     * the expected type. The permission checks below use it as the photo flag.
     */
    public boolean isPhotoAllowed() {
        return getActivity().getApplication() instanceof TwineApplication
                ? ((TwineApplication) getActivity().getApplication()).getCurrentUser().isNotNewUser()
                : false;
    }


    /**
     * Returns the user's hasApprovedPhoto flag; it is passed to checkPermissions in the video
     * position.
     */
    public boolean isVideoAllowed() {
        return getActivity().getApplication() instanceof TwineApplication
                ? ((TwineApplication) getActivity().getApplication()).getCurrentUser().hasApprovedPhoto()
                : false;
    }


    /**
     * Returns the user's hasApprovedVideo flag; it is passed to checkPermissions in the audio
     * position.
     */
    public boolean isAudioAllowed() {
        return getActivity().getApplication() instanceof TwineApplication
                ? ((TwineApplication) getActivity().getApplication()).getCurrentUser().hasApprovedVideo()
                : false;
    }


    /**
     * True when either the approved-photo flag or the approved-video flag behind the two checks
     * above is set.
     */
    public boolean isMediaAllowed() {
        return isVideoAllowed() || isAudioAllowed();
    }

    /**
     * The progress bar is visible exactly while input is disabled.
     */
    private void setInputEnabled(boolean enabled) {
        binding.loadingProgress.setVisibility(enabled ? View.GONE : View.VISIBLE);
        binding.inputBar.setEnabled(enabled);
    }


    /**
     * When the last posts went out too fast, the post is not sent: a slow-down warning appears and a
     * flood flag is raised through the activity. Otherwise the send is recorded, the post is
     * appended locally, the request is sent, and the input is cleared.
     */
    public void sendChatPost(ChatPost chatPost) {
        if (chatRoomManager.isSendingTooFast()) {
            showWarning(getString(R.string.tw_chat_please_slow_down));
            // The flood flag needs both the activity type and the application type; otherwise only
            // the warning appears.
            if (getActivity() instanceof ChatRoomActivity && getActivity().getApplication() instanceof TwineApplication) {
                User user = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
                ((ChatRoomActivity) getActivity()).flagUser(user.getId(), getString(R.string.tw_chat_flag_flood));
            }
        } else {
            // The send is recorded before the request goes out, so the next isSendingTooFast check
            // already counts this post.
            chatRoomManager.recordMessageSent();
            addNewChatPost(chatPost);
            postChatMessage(chatPost);
            binding.inputBar.clearInput();
        }
    }


    /**
     * Untitled message dialog, used for the slow-down warning and for new admin messages.
     */
    private void showWarning(String message) {
        DialogHelper.showMessageWithStyle(getActivity(), "", message, null, 19);
    }

    @Override
    public void onClick(View v) {
        // The new-message banner jumps to the last post and hides itself, even when the list is
        // empty.
        if (v == binding.newMessageText) {
            if (chatPosts != null && chatPosts.size() > 0) {
                binding.chatList.scrollToPosition(chatPosts.size() - 1);
            }
            binding.newMessageText.setVisibility(View.INVISIBLE);
        } else if (v == binding.announcementText) {
            if (room != null && !TextUtils.isEmpty(room.getRoomAnnouncementLink())) {
                if (room.getRoomAnnouncementLink().startsWith("poll://")) {
                    startActivity(PollActivity.newIntentForPollId(getContext(), room.getRoomAnnouncementLink()));
                } else if (URLUtil.isHttpUrl(room.getRoomAnnouncementLink()) || URLUtil.isHttpsUrl(room.getRoomAnnouncementLink())) {
                    Intent i = new Intent(getContext(), WebViewActivity.class);
                    i.putExtra("TITLE", "");
                    i.putExtra("URL", room.getRoomAnnouncementLink());
                    i.putExtra("STATUS_COLOR", ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor));
                    startActivity(i);
                }
            }
        }
    }

    /**
     * Request code 0 is the camera code set in requestCamera. Only OK results reach the input bar;
     * cancelled ones are dropped, and other codes go to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                binding.inputBar.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Push handler for a post created in the room. The list edit happens on the calling thread
     * under the list lock, and the view work is posted to the UI thread.
     */
    @Override
    public void onRoomPostCreated(final ChatPost chatPost) {
        Log.info(TAG, "onRoomPostCreated: " + chatPost.getContent());
        // Posts that arrive before the first page loads are ignored, because chatPosts is still
        // null.
        if (chatPosts != null) {
            // The post is skipped only when the last post already has this id, so a repeat event
            // for the newest post adds nothing. A copy further back is still appended.
            if (chatPosts.size() == 0) {
                appendChatPost(chatPost);
            } else if (chatPosts.get(chatPosts.size() - 1).getId() != chatPost.getId()) {
                appendChatPost(chatPost);
            }

            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!binding.chatList.isComputingLayout()) {
                            // Rebinds the row just before the new one: with 10 posts that is index
                            // 8. This step is skipped while a layout pass is running.
                            chatAdapter.notifyItemChanged(chatPosts.size() - 2);
                        }

                        // Posts from muted users never move the list and never show the banner.
                        if (!chatAdapter.isUserMuted(roomId, chatPost.getUserId())) {
                            int lastIndex = ((LinearLayoutManager) binding.chatList.getLayoutManager()).findLastVisibleItemPosition();
                            // Scrolls only when the user was at or near the bottom. With 10 posts,
                            // a last visible index of 8 or 9 scrolls to 9; a lower index shows the
                            // new-message banner instead.
                            if (lastIndex >= chatPosts.size() - 2) {
                                binding.chatList.scrollToPosition(chatPosts.size() - 1);
                                binding.newMessageText.setVisibility(View.INVISIBLE);
                            } else {
                                binding.newMessageText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Removes the post by equals and redraws the whole list only when something was actually
     * removed.
     */
    @Override
    public void onRoomPostDeleted(ChatPost chatPost) {
        if (chatPost != null && chatPosts != null && removeChatPost(chatPost)) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!binding.chatList.isComputingLayout()) {
                        chatAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Empty: the new-content, mute and kick push events change nothing on this screen.
     */
    @Override
    public void onRoomNewContent() {

    }

    @Override
    public void onRoomUserMuted(int roomId, int userId, int duration) {

    }

    @Override
    public void onRoomUserKicked(int roomId, String startAt, long interval, String message) {

    }

    /**
     * Events for other rooms are ignored. For this room, the adapter highlights the new admin ids
     * on the main thread.
     */
    @Override
    public void onRoomAdminChanged(int roomId, final List<Integer> adminUserIds) {
        if (this.roomId == roomId) {
            AppUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.setHighlightedUserIds(adminUserIds);
                    chatAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The event only triggers the refresh. updateAnnouncement reads the text, link and expiry from
     * the room field, not from the event.
     */
    @Override
    public void onRoomAnnouncementChanged(RoomAnnouncement announcement) {
        if (roomId == announcement.getRoomId()) {
            AppUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    updateAnnouncement();
                }
            });
        }
    }

    /**
     * Links tapped inside posts open through AppUtils.openUrl; false is passed as its third
     * argument.
     */
    @Override
    public void onLinkClick(String link) {
        AppUtils.openUrl(getActivity(), link, false);
    }

    /**
     * Opens the user action sheet for the post's author, passing roomUsers as it stands. The sheet
     * reports back through this fragment's listener methods.
     */
    @Override
    public void onSelectedUser(int position, ChatPost chatPost) {
        ChatRoomDialogFragment dialogFragment = ChatRoomDialogFragment.newInstance(chatPost, roomUsers);
        dialogFragment.setInteractionListener(this);
        dialogFragment.show(getActivity().getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * The last digit of type picks the media: 1 is a photo and 2 is a video, so 11 and 21 both
     * open a photo. Any other digit does nothing.
     */
    @Override
    public void onShowMediaContent(int position, int type, ImageView imageView) {
        ChatPost chatPost = chatPosts.get(position);
        // A photo is shown from its first attached name or its first local path only.
        if (type % 10 == 1) {
            String photoUrl;

            // While the post is still uploading, the local file is shown. Otherwise the path is
            // built as cdn + "/room_7/user_42/" + the first photo name, for room 7 and author 42.
            if (chatPost.isUploadingMedia() && !AppUtils.isCollectionEmpty(chatPost.getPhotoPaths())) {
                photoUrl = chatPost.getPhotoPaths().get(0);
            } else {
                photoUrl = ServerSettings.chatRoomCdnUrl + "/room_" + roomId + "/user_" + chatPost.getUserId() + "/" + chatPost.getAttachedPhotos().get(0);
            }

            openMediaViewer(getActivity(), "type_photo", photoUrl, "");

        } else if (type % 10 == 2) {
            String videoUrl;
            String thumbUrl;

            if (chatPost.isUploadingMedia()) {
                videoUrl = chatPost.getVideoPath();
                thumbUrl = chatPost.getVideoPath();

            } else {
                // The video and the thumbnail share the stored name. ".mp4" and ".jpg" are added
                // only when the string does not already contain them, which matches the name +
                // ".mp4" and name + ".jpg" keys that VideoUploadTask uploads.
                videoUrl = ServerSettings.chatRoomCdnUrl + "/room_" + roomId + "/user_" + chatPost.getUserId() + "/" + chatPost.getAttachedVideo().getName();
                if (!videoUrl.contains(".mp4")) {
                    videoUrl += ".mp4";
                }
                thumbUrl = ServerSettings.chatRoomCdnUrl + "/room_" + roomId + "/user_" + chatPost.getUserId() + "/" + chatPost.getAttachedVideo().getName();
                if (!thumbUrl.contains(".jpg")) {
                    thumbUrl += ".jpg";
                }
            }

            openMediaViewer(getActivity(), "type_video", videoUrl, thumbUrl);
        }
    }

    /**
     * Holding a flash post shows it in a preview; onFlashChatLongClickRelease handles the release.
     * Text and photo posts are marked as being viewed right away, while a video post is marked
     * only when playingVideo reports playback.
     */
    @Override
    public void onFlashChatLongClick(View view, int position, int type) {
        ChatPost chatPost = chatPosts.get(position);
        if (type % 10 == 0) {
            // The text preview takes the post content as it is.
            flashPreviewDialog = FlashChatMessagePreviewDialogFragment.newTextInstance(chatPosts.get(position).getContent());
            chatPost.setViewingFlashMessage(true);
        } else if (type % 10 == 1) {
            String photoUrl = ServerSettings.chatRoomCdnUrl + "/room_" + roomId + "/user_" + chatPosts.get(position).getUserId() + "/" + chatPosts.get(position).getAttachedPhotos().get(0);
            flashPreviewDialog = FlashChatMessagePreviewDialogFragment.newPhotoInstance(photoUrl);
            chatPost.setViewingFlashMessage(true);
        } else if (type % 10 == 2) {
            String thumbUrl = ServerSettings.chatRoomCdnUrl + "/room_" + roomId + "/user_" + chatPosts.get(position).getUserId() + "/" + chatPosts.get(position).getAttachedVideo().getName();
            if (!thumbUrl.contains(".jpg")) {
                thumbUrl += ".jpg";
            }
            String videoUrl = ServerSettings.chatRoomCdnUrl + "/room_" + roomId + "/user_" + chatPosts.get(position).getUserId() + "/" + chatPosts.get(position).getAttachedVideo().getName();
            if (!videoUrl.contains(".mp4")) {
                videoUrl += ".mp4";
            }

            // The video preview reports playback back to playingVideo with the post id.
            flashPreviewDialog = FlashChatMessagePreviewDialogFragment.newVideoInstance(roomId, chatPosts.get(position).getId(), thumbUrl, videoUrl, this);
        }

        if (flashPreviewDialog != null) {
            flashPreviewDialog.show(getFragmentManager(), FlashChatMessagePreviewDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Called with the post id when the preview video starts. It marks the first post with that id
     * as viewed and stores a FlashChat with viewedAt set to now, both in the manager and in the
     * adapter's map.
     */
    @Override
    public void playingVideo(long id) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        for (int i = 0; i < chatPosts.size(); i++) {
            if (chatPosts.get(i).getId() == id) {
                chatPosts.get(i).setViewingFlashMessage(true);

                FlashChat flashChat = new FlashChat();
                ChatPost chatPost = chatPosts.get(i);
                flashChat.setId(chatPost.getId());
                flashChat.setRoomId(roomId);
                flashChat.setFlashDuration(chatPost.getFlashDuration());
                flashChat.setViewedAt(System.currentTimeMillis());
                TwineApplication.getInstance().getChatRoomManager().saveFlashChat(flashChat);
                chatAdapter.getFlashChats().put(flashChat.getId(), flashChat);
                break;
            }
        }
    }


    /**
     * Clears the viewing flag, refreshes the list through scrollToLatest so the row redraws
     * without the flag, and dismisses the preview even after state has been saved.
     */
    @Override
    public void onFlashChatLongClickRelease(View view, int position, int type) {
        ChatPost chatPost = chatPosts.get(position);
        chatPost.setViewingFlashMessage(false);
        scrollToLatest(new Handler(), binding.chatList, chatAdapter);

        if (flashPreviewDialog != null) {
            flashPreviewDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Only types 20, 21 and 22 react. 21 and 22 go straight to the delete confirmation, and 20
     * offers delete or copy. resendChat maps these same codes to text, photo and video.
     */
    @Override
    public void onNormalChatLongClick(View v, final int position, int type) {
        if (type == 20 || type == 21 || type == 22) {
            if (type != 20) {
                confirmDeleteChat(position);
            } else {
                DialogHelper.showActionDialog(getActivity(), getString(R.string.tw_chat_select_action), getString(R.string.tw_delete), getString(R.string.tw_copy),
                        new ActionDialogFragment.ActionDialogListener() {
                            @Override
                            public void onAction1() {
                                confirmDeleteChat(position);
                            }

                            @Override
                            public void onAction2() {
                                ChatPost chatPost = chatPosts.get(position);
                                AppUtils.copyToClipboard(getActivity(), chatPost.getContent());
                            }
                        });
            }
        }
    }

    /**
     * Asks before deleting. The delete goes to the server and the post stays on screen until
     * DeleteChatCallback removes it.
     */
    private void confirmDeleteChat(final int position) {
        if (getActivity() != null && isAdded()) {
            DialogHelper.showConfirm(getActivity(), "", getString(R.string.tw_chat_delete_message),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is checked again when the user confirms, because the
                            // list can shrink while the dialog is open. A position past the end is
                            // ignored.
                            if (position < chatPosts.size()) {
                                ChatPost chatPost = chatPosts.get(position);
                                deleteChatPost(chatPost);
                            }
                        }
                    }, null);
        }
    }

    /**
     * Only posts with a thumbnail react. A post with a YouTube id opens YouTube; otherwise the
     * thumbnail image opens in the media viewer.
     */
    @Override
    public void onThumbnailClick(int position, int type) {
        ChatPost chatPost = chatPosts.get(position);
        if (!TextUtils.isEmpty(chatPost.getThumbnailUrl())) {
            if (!TextUtils.isEmpty(chatPost.getYoutubeId())) {
                UrlHelper.openYoutube(getContext(), chatPost.getYoutubeId());
            } else {
                openMediaViewer(getActivity(), "type_photo", chatPost.getThumbnailUrl(), "");
            }
        }
    }

    /**
     * Photo mode passes the image path and turns off the transition animation. Video mode passes
     * the video and thumbnail URIs, with conversation and message ids of 0. The context is cast to
     * Activity, so callers pass the activity.
     */
    private void openMediaViewer(Context context, String mediaType, String mediaUrl, String thumbUrl) {
        Intent i = new Intent(context, MediaViewerActivity.class);
        i.putExtra("reviewer_type", mediaType);
        // Any type other than "type_photo" is treated as video.
        if (mediaType.equals("type_photo")) {
            i.putExtra("arg_image_path", mediaUrl);
            ((Activity) context).overridePendingTransition(0, 0);
        } else {
            i.putExtra("conversation_id", 0);
            i.putExtra("message_id", 0);
            i.putExtra("video_uri", mediaUrl);
            i.putExtra("video_thumbnail_uri", thumbUrl);
        }

        context.startActivity(i);
    }

    /**
     * Opens the resend sheet for a failed post, passing the post and its type. The sheet answers
     * through resendChat or deleteChat.
     */
    @Override
    public void onErrorClick(int position, int type) {
        ChatPost chatPost = chatPosts.get(position);
        ChatRoomResendDialogFragment chatRoomResendDialogFragment = new ChatRoomResendDialogFragment();
        Bundle bundle = new Bundle();
        // The type travels in the arguments bundle and comes back as resendChat's postType.
        bundle.putInt("com.honestyapps.GameRev.KEY_CHAT_POST_TYPE", type);
        chatRoomResendDialogFragment.setArguments(bundle);
        chatRoomResendDialogFragment.setListener(this);
        chatRoomResendDialogFragment.setChatPost(chatPost);
        chatRoomResendDialogFragment.show(getActivity().getSupportFragmentManager(), chatRoomResendDialogFragment.getTag());
    }

    /**
     * For a user muted before, a running mute period shows the time left; an expired one mutes the
     * user again. A user never muted is muted now. Both mute paths also ask the activity to report
     * the user.
     */
    @Override
    public void onMute(ChatPost chatPost) {
        MutedUser mutedUser = chatRoomManager.getMutedUser(chatPost.getUserId(), roomId);
        if (mutedUser != null) {
            // While the earlier mute is still running, a second mute is refused and the time left
            // is shown.
            if (mutedUser.isWithinMutePeriod()) {
                String message = "";
                long remainingMuteTime = mutedUser.getRemainingMuteTime();
                // Picks the largest whole unit: 5,400,000 ms shows 1 hour, 90,000 ms shows 1 min,
                // and 1,500 ms shows 1 second. Under one second, the message stays empty.
                if (TimeUnit.MILLISECONDS.toHours(remainingMuteTime) > 0) {
                    message = String.format(getString(R.string.tw_chat_please_wait_to_mute_again), TimeUnit.MILLISECONDS.toHours(remainingMuteTime), getString(R.string.global_hour_s));
                } else if (TimeUnit.MILLISECONDS.toMinutes(remainingMuteTime) > 0) {
                    message = String.format(getString(R.string.tw_chat_please_wait_to_mute_again), TimeUnit.MILLISECONDS.toMinutes(remainingMuteTime), getString(R.string.global_min_s));
                } else if (TimeUnit.MILLISECONDS.toSeconds(remainingMuteTime) > 0) {
                    message = String.format(getString(R.string.tw_chat_please_wait_to_mute_again), TimeUnit.MILLISECONDS.toSeconds(remainingMuteTime), getString(R.string.global_second_s));
                }

                DialogHelper.showMessage(getContext(), "", message, null);
            } else {
                // The results of muting again go to a plain ApiCallback and are not shown here.
                chatRoomManager.reMuteUser(roomId, mutedUser, new ApiCallback());
                ((ChatRoomActivity) getActivity()).reportUserIfRecent(mutedUser.getUserId(), getString(R.string.tw_chat_flag_mute));
            }
        } else {
            // A first mute sends the author's name and photo along with the id.
            chatRoomManager.muteUserAndNotify(roomId, chatPost.getUserId(), chatPost.getUserName(), chatPost.getUserProfileMediaPath(), new ApiCallback());
            ((ChatRoomActivity) getActivity()).reportUserIfRecent(chatPost.getUserId(), getString(R.string.tw_chat_flag_mute));
        }
    }

    /**
     * Shows the trimmed announcement when the feature is on and the text is not blank. Without an
     * expiry it stays visible; with one, the remaining time decides.
     */
    private void updateAnnouncement() {
        if (TwineApplication.getInstance().isRoomAnnouncementEnabled() && room.getRoomAnnouncementContent() != null && !TextUtils.isEmpty(room.getRoomAnnouncementContent().trim())) {
            binding.announcementText.setText(room.getRoomAnnouncementContent().trim());

            // An empty expiry string means the banner stays until the announcement changes.
            if (TextUtils.isEmpty(room.getRoomAnnouncementExpiredAt())) {
                binding.announcementText.setVisibility(View.VISIBLE);
            } else {
                // Parses with the same pattern that finishJoinRoom formats with.
                long millis = com.mingle.global.utils.date.DateUtils2.parseTimeMillis(room.getRoomAnnouncementExpiredAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

                // Time left until expiry: with expiry at 10:05:00 and now at 10:00:00 this is
                // 300,000 ms, so the banner shows and a hide is scheduled in 300,000 ms. An expiry
                // in the past hides the banner at once.
                long visibility = millis - System.currentTimeMillis();
                if (visibility > 0) {
                    binding.announcementText.setVisibility(View.VISIBLE);
                    scheduleAnnouncementHide(visibility);
                } else {
                    binding.announcementText.setVisibility(View.GONE);
                }
            }
        } else {
            binding.announcementText.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels any earlier hide first, so only the latest expiry applies. The task runs on a
     * scheduler thread and posts the visibility change to the main thread.
     */
    private void scheduleAnnouncementHide(long delay) {
        cancelAnnouncementHide();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AppUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.announcementText.setVisibility(View.GONE);
                    }
                });
                cancelAnnouncementHide();
            }
        };
        // The delay is in milliseconds, as computed in updateAnnouncement.
        announcementFuture = scheduler.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * cancel(true) also interrupts the task if it has already started.
     */
    private void cancelAnnouncementHide() {
        if (announcementFuture != null) {
            announcementFuture.cancel(true);
        }
    }

    /**
     * Each run sends the online tick and then schedules the next one, giving one tick every two
     * minutes. The first tick comes two minutes after onRoomInfoLoaded.
     */
    private void startPolling() {
        stopPolling();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The tick's result goes to a plain ApiCallback and is not checked.
                chatRoomManager.tickOnlineRoom2(chatRoomManager.getUserId(), roomId, new ApiCallback());
                // Rescheduling from inside the task keeps the chain going until stopPolling
                // cancels it or the scheduler is shut down.
                startPolling();
            }
        };
        pollingFuture = scheduler.schedule(runnable, 2, TimeUnit.MINUTES);
    }


    private void stopPolling() {
        if (pollingFuture != null) {
            pollingFuture.cancel(true);
        }
    }

    /**
     * Called from onDestroyView. The scheduler itself is shut down later, in onDestroy.
     */
    private void stopTimers() {
        cancelAnnouncementHide();
        stopPolling();
    }

    /**
     * The profile screen receives the room user id from the post, not an account id.
     */
    @Override
    public void onOpenProfile(int userId) {
        Intent i = new Intent(getContext(), UserProfileActivity.class);
        i.putExtra("user_room_id", userId);
        startActivity(i);
    }

    /**
     * Routes a built post. A banned user gets a message whose button restarts the app. Photo posts
     * with at least one path, and video posts with a path, are added locally and uploaded first.
     * Anything else goes to sendChatPost, the only path that runs the flood check.
     */
    private void submitChatPost(ChatPost chatPost) {
        // The ban check comes first, so a banned user's media is never uploaded.
        if (PreferenceHelper.isBanned(getContext())) {
            DialogHelper.showCancelableMessage(getContext(), getString(R.string.tw_chat_banned),
                    getString(R.string.tw_chat_banned_support) + HubManager.getInstance().withSupportEmail(getString(R.string.tw_support_email)),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.restartApp(getContext());
                        }
                    }, false);
        } else if (chatPost.getPhotoPaths().size() > 0) {
            // The post shows at once, marked as uploading; the upload task submits it when the
            // upload finishes.
            addNewChatPost(chatPost);
            uploadPhotoChat(chatPost);
            binding.inputBar.clearInput();
        } else if (!TextUtils.isEmpty(chatPost.getVideoPath())) {
            addNewChatPost(chatPost);
            uploadVideoChat(chatPost);
            binding.inputBar.clearInput();
        } else {
            // Text, audio and any post without media paths go through the flood check.
            sendChatPost(chatPost);
        }
    }

    /**
     * FlashChatSendCallback swaps in the server id for flash posts and clears the error flag for
     * normal posts.
     */
    private void postChatMessage(ChatPost chatPost) {
        sendCallback = new FlashChatSendCallback(this, chatPost);
        chatRoomManager.submitChatPost2(chatRoomManager.getUserId(), roomId, chatPost, sendCallback);
    }

    /**
     * Runs the upload with no progress dialog. On success, PhotoUploadTask submits the post
     * through sendFlashPhotoRequest.
     */
    private void uploadPhotoChat(final ChatPost chatPost) {
        new PhotoUploadTask(this, false, chatPost).execute();
    }


    /**
     * Submits a photo post once its upload has finished. ChatPostUpdateCallback updates the
     * matching list entry.
     */
    private void sendFlashPhotoRequest(final ChatPost chatPost) {
        if (chatRoomManager != null) {
            flashRetryCallback = new ChatPostUpdateCallback(this, chatPost);
            chatRoomManager.submitChatPost2(chatRoomManager.getUserId(), roomId, chatPost, flashRetryCallback);
        }
    }


    /**
     * Runs the upload with no progress dialog. On success, VideoUploadTask submits the post
     * through resendFlashChat.
     */
    private void uploadVideoChat(final ChatPost chatPost) {
        new VideoUploadTask(this, false, chatPost).execute();
    }


    /**
     * Submits a video post once its upload has finished. FlashChatUpdateCallback updates the
     * matching list entry.
     */
    private void resendFlashChat(ChatPost chatPost) {
        if (chatRoomManager != null) {
            flashResendCallback = new FlashChatUpdateCallback(this, chatPost);
            chatRoomManager.submitChatPost2(chatRoomManager.getUserId(), roomId, chatPost, flashResendCallback);
        }
    }


    /**
     * Does nothing without a post or a manager. The local list is changed only by
     * DeleteChatCallback.
     */
    private void deleteChatPost(ChatPost chatPost) {
        if (chatPost != null && chatRoomManager != null) {
            deleteCallback = new DeleteChatCallback(this, chatPost);
            chatRoomManager.deleteChatPost2(chatRoomManager.getUserId(), roomId, chatPost, deleteCallback);
        }
    }


    /**
     * Shows the post immediately and scrolls to it, even when the user had scrolled up. Before the
     * first page loads, chatPosts is null and the post is not shown, although the caller still
     * sends it.
     */
    private void addNewChatPost(ChatPost chatPost) {
        Log.info(TAG, "addNewChatPost: content :" + chatPost.getContent() + " isPhoto = " + (chatPost.getAttachedPhotos() != null) + " isVideo = " + (chatPost.getAttachedVideo() != null));
        if (chatPosts != null) {
            appendChatPost(chatPost);
            if (!binding.chatList.isComputingLayout()) {
                // Rebinds the row before the new one, as onRoomPostCreated does; with 10 posts
                // that is index 8.
                chatAdapter.notifyItemChanged(chatPosts.size() - 2);
            }
            // Also hides the banner, since the list is now at the newest post.
            binding.chatList.scrollToPosition(chatPosts.size() - 1);
            binding.newMessageText.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Lists only the requirements that the room's permissions ask for, each ticked when the user
     * meets it. Both click handlers are empty, so the dialog only informs.
     */
    private void showPermissionRequirements() {
        // The keyboard is hidden first so the dialog is not covered.
        KeyboardUtil.hideKeyboard(getContext(), binding.inputBar.getEditTextMessage().getWindowToken());
        final String[] labels = {
                getString(R.string.tw_chat_require_have_a_valid_location),
                getString(R.string.tw_chat_require_confirm_account),
                getString(R.string.tw_chat_require_have_an_approved_photo),
                getString(R.string.tw_chat_require_have_an_approved_video),
                getString(R.string.tw_chat_require_have_an_approved_photo_or_video),
        };
        ArrayList<String> labelCollection = new ArrayList<String>();
        // Labels and flags are added under the same conditions in the same order, so checked[i]
        // belongs to items[i]. For a room needing location and an approved video, items holds
        // those two labels and checked holds canUseLocation() then isAudioAllowed().
        if (ChatRoomManager.hasLocation(roomPermissions)) {
            labelCollection.add(labels[0]);
        }
        if (ChatRoomManager.isConfirmed(roomPermissions)) {
            labelCollection.add(labels[1]);
        }
        if (ChatRoomManager.hasPrimaryPhoto(roomPermissions)) {
            labelCollection.add(labels[2]);
        }
        if (ChatRoomManager.hasPrimaryVideo(roomPermissions)) {
            labelCollection.add(labels[3]);
        }
        if (ChatRoomManager.hasPrimaryMedia(roomPermissions)) {
            labelCollection.add(labels[4]);
        }
        String[] items = labelCollection.toArray(new String[labelCollection.size()]);
        boolean[] checked = new boolean[items.length]; // Defaults to unchecked.
        int i = 0;
        // i moves forward only when a label was added, keeping the flags in step with items.
        if (ChatRoomManager.hasLocation(roomPermissions)) {
            checked[i++] = canUseLocation();
        }
        if (ChatRoomManager.isConfirmed(roomPermissions)) {
            checked[i++] = isPhotoAllowed();
        }
        if (ChatRoomManager.hasPrimaryPhoto(roomPermissions)) {
            checked[i++] = isVideoAllowed();
        }
        if (ChatRoomManager.hasPrimaryVideo(roomPermissions)) {
            checked[i++] = isAudioAllowed();
        }
        if (ChatRoomManager.hasPrimaryMedia(roomPermissions)) {
            checked[i++] = isMediaAllowed();
        }
        // Uses the device default light dialog theme without an action bar.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        builder.setTitle(getString(R.string.tw_chat_require_message))
                .setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                    }

                })
                .setPositiveButton(getString(R.string.tw_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * A flash post's timer ended; the whole list is redrawn unless a layout pass is running.
     */
    @Override
    public void onFlashChatDone(int position) {
        if (!binding.chatList.isComputingLayout()) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Post types 20 and 23 are sent again as messages, 21 uploads the photo again and 22 the
     * video. Other codes are ignored. The retried post keeps its list entry, which the callbacks
     * find by id or by equality.
     */
    @Override
    public void resendChat(int postType, ChatPost chatPost) {
        if (postType == 20) {
            postChatMessage(chatPost);
        } else if (postType == 21) {
            uploadPhotoChat(chatPost);
        } else if (postType == 22) {
            uploadVideoChat(chatPost);
        } else if (postType == 23) {
            postChatMessage(chatPost);
        }
    }

    /**
     * Removes a failed post on this device only; no request is sent.
     */
    @Override
    public void deleteChat(int postType, ChatPost chatPost) {
        if (chatPosts != null && chatPosts.contains(chatPost)) {
            int index = chatPosts.indexOf(chatPost);
            chatPosts.remove(index);
            chatAdapter.notifyItemRemoved(index);
            // Rebinds from the removed index to the end so the rows below pick up their new
            // positions.
            chatAdapter.notifyItemRangeChanged(index, chatAdapter.getItemCount());
        }
    }

    /**
     * Pull-to-refresh pages backwards from the oldest post shown. With no posts, the spinner just
     * stops.
     */
    @Override
    public void onRefresh() {
        if (chatPosts == null || chatPosts.isEmpty()) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        ChatPost chatPost = chatPosts.get(0);
        // The oldest post's id marks where the older page should end.
        chatRoomManager.loadOlderChatPosts(chatRoomManager.getUserId(), roomId, chatPost.getId(), olderPostsCallback);
    }

    /**
     * canScrollVertically(1) is false at the bottom, so reaching the end of the list hides the
     * new-message banner.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!recyclerView.canScrollVertically(1)) {
                binding.newMessageText.setVisibility(View.INVISIBLE);
            }
        }
    };


    /**
     * Despite the name, this only notifies the adapter; no scroll call is made. While
     * recyclerView.isComputingLayout() is true it keeps posting itself back to the handler until it can notify.
     */
    private void scrollToLatest(final Handler handler, final RecyclerView recyclerView, final RecyclerView.Adapter adapter) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (handler == null || recyclerView == null || adapter == null) {
                    return;
                }

                if (!recyclerView.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    scrollToLatest(handler, recyclerView, adapter);
                }
            }
        });
    }


    /**
     * Stops bus events and push events from reaching this view, cancels the permission reload and
     * the timers, and only then calls super.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (chatRoomManager != null) {
            // The manager drops its listener here, so later push events are not delivered to this
            // fragment.
            chatRoomManager.setEventListener(null);
            chatRoomManager.cancelPermissionsReload();
        }
        stopTimers();
        super.onDestroyView();
    }

    /**
     * Drops the callback fields and shuts the scheduler down.
     */
    @Override
    public void onDestroy() {
        permissionsCallback = null;
        joinRetryCallback = null;
        roomInfoCallback = null;
        sendCallback = null;
        deleteCallback = null;
        flashRetryCallback = null;
        flashResendCallback = null;
        roomUsersCallback = null;
        permissionsHandler = null;
        // shutdownNow also interrupts a running timer task, and the scheduler cannot be used again
        // after this.
        scheduler.shutdownNow();
        super.onDestroy();
    }


    /**
     * EventBus rejects a second registration of the same subscriber, and onCreateView can run
     * again for a fragment whose view was destroyed.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * For this room, a distance update disables input, empties the list and reloads the latest
     * page. initialPostsCallback then builds a new adapter and enables input again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateChatRoomDistanceEvent updateChatRoomDistanceEvent) {
        if (updateChatRoomDistanceEvent.getRoomId() == roomId) {
            setInputEnabled(false);
            if (chatPosts != null) {
                // The list is cleared in place, so the adapter bound to it shows nothing until the
                // reload returns.
                chatPosts.clear();
                chatAdapter.notifyDataSetChanged();
            }
            loadChatPosts();
        }
    }


    /**
     * Adds the muted user once, since contains uses equals. The adapter then rebuilds its muted
     * keys and redraws, and scrollToLatest redraws again once layout is free.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MuteUserEvent muteUserEvent) {
        MutedUser mutedUser = muteUserEvent.getMutedUser();
        if (mutedUser != null && !mutedUsers.contains(mutedUser)) {
            mutedUsers.add(mutedUser);
            chatAdapter.buildMutedUserKeys();
            chatAdapter.notifyDataSetChanged();

            Handler handler = new Handler();
            scrollToLatest(handler, binding.chatList, chatAdapter);

        }
    }

    /**
     * Removes the user by equals. A user who is not in the list leaves it unchanged, but the list
     * is still redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnMuteUserEvent unMuteUserEvent) {
        MutedUser mutedUser = unMuteUserEvent.getMutedUser();

        if (mutedUser != null) {
            mutedUsers.remove(mutedUser);
            chatAdapter.buildMutedUserKeys();
            chatAdapter.notifyDataSetChanged();

            Handler handler = new Handler();
            scrollToLatest(handler, binding.chatList, chatAdapter);
        }
    }

    // Applies the room theme (background, icon and announcement colors) once the adapter exists.
    public void applyRoomTheme() {
        if (chatAdapter != null) {
            RoomData roomData = TwineApplication.getInstance().getChatRoomManager().getRoomData(roomId);
            // Missing room data uses an empty theme name. When ThemeManager finds no theme, the
            // default background and announcement colors are applied.
            String themeName = roomData != null ? roomData.getStyleName() : "";
            ThemeData themeData = ThemeManager.getInstance().getTheme(themeName);
            int announcementColor = ContextCompat.getColor(getContext(), R.color.tw_secondaryColor);
            if (themeData != null) {
                int backgroundId = ThemeManager.getResourceId(getContext(), themeData.getBackground(), "drawable");
                ImageUtil.loadImageRes(getContext(), binding.backgroundImage, backgroundId);
                int iconColorId = ThemeManager.getResourceId(getContext(), themeData.getBottomIconColor(), "color");
                int iconColor = ContextCompat.getColor(getContext(), iconColorId);
                binding.inputBar.setIconColor(iconColor);
                // Passes roomData as it is, which can be null when the theme was found by the
                // empty name.
                chatAdapter.setRoomData(roomData != null ? roomData : null);
                chatAdapter.notifyDataSetChanged();
            } else {
                ImageUtil.loadImageRes(getContext(), binding.backgroundImage, R.drawable.tw_background_dating_default);
                binding.announcementText.setTextColor(ContextCompat.getColor(getContext(), R.color.tw_whitePrimary));
                binding.announcementText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tw_primaryColor));
            }
            // In the hub build, the sub-app's main color replaces the icon color only when there
            // is no room data or the theme name starts with "default". A valid secondary color
            // replaces the announcement background color.
            if (FeatureFlags.isHubApp()) {
                HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
                if (subAppInfo != null) {
                    if (AppUtils.isValidColor(subAppInfo.getColorMain())
                            && (roomData == null || themeData != null && themeData.getName().startsWith("default"))) {
                        binding.inputBar.setIconColor(Color.parseColor(subAppInfo.getColorMain()));
                    }
                    if (AppUtils.isValidColor(subAppInfo.getColorSecondary())) {
                        announcementColor = Color.parseColor(subAppInfo.getColorSecondary());
                    }
                }
            }
            // These two lines run in both branches, so the white text and announcementColor
            // replace the colors set in the no-theme branch.
            binding.announcementText.setTextColor(ContextCompat.getColor(getContext(), R.color.tw_white_color));
            binding.announcementText.setBackgroundColor(announcementColor);
        }
    }

    /****************************************************************************************/
    /* Input bar handler                                                                    */
    /****************************************************************************************/

    private InputBarActionHandler inputBarHandler = new InputBarActionHandler() {
        // A send first has to pass checkPermissions with the user's current location and media
        // flags. If it fails, the requirements dialog is shown instead.
        @Override
        public void sendMessage(InputBarData data) {
            if (chatRoomManager.checkPermissions(
                    roomPermissions,
                    canUseLocation(),
                    isPhotoAllowed(),
                    isVideoAllowed(),
                    isAudioAllowed(),
                    isMediaAllowed())) {
                // Null data is dropped without a message.
                if (data != null) {
                    ChatPost chatPost = buildChatPost(data);
                    submitChatPost(chatPost);
                }

            } else {
                showPermissionRequirements();
            }

        }

        @Override
        public void sendNotifyMessage(String message) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }

        // Passes camera handling to the activity with request code 0, the code that
        // onActivityResult forwards to the input bar.
        @Override
        public void requestCamera() {
            if (chatRoomManager.checkPermissions(
                    roomPermissions,
                    canUseLocation(),
                    isPhotoAllowed(),
                    isVideoAllowed(),
                    isAudioAllowed(),
                    isMediaAllowed())) {
                ((TwineBaseActivity) getActivity()).setRequestCodeOpenCamera(0);
                ((TwineBaseActivity) getActivity()).setContextRequestOpenCamera(ChatRoomFragment.this);
                ((TwineBaseActivity) getActivity()).checkCameraPermission();
            } else {
                showPermissionRequirements();
            }
        }

        // Opens the recorder when the permission is already granted. Otherwise it only asks for
        // the permission, and the recorder does not open.
        @Override
        public void requestRecordAudio() {
            if (chatRoomManager.checkPermissions(
                    roomPermissions,
                    canUseLocation(),
                    isPhotoAllowed(),
                    isVideoAllowed(),
                    isAudioAllowed(),
                    isMediaAllowed())) {
                // The activity is cast to TwineBaseActivity, as in requestCamera.
                if (((TwineBaseActivity) getActivity()).hasRecordAudioPermission()) {
                    binding.inputBar.showRecordAudioDialog();
                } else {
                    ((TwineBaseActivity) getActivity()).requestRecordAudioPermission();
                }
            } else {
                showPermissionRequirements();
            }
        }

        @Override
        public void showRecordAudioClickGuide() {
            DialogHelper.showCancelableMessage(getContext(), getString(R.string.tw_audio_guide_title), getString(R.string.tw_audio_guide_message), null, true);
        }

        // Switching to flash mode with a tutorial still pending shows the timer tooltip first, and
        // otherwise the normal-chat one; the normal-chat one never shows when flash is forced.
        @Override
        public void onEnableFlashChatMode() {
            if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TIMER_TUTORIAL", true)
                    || PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_NORMAL_CHAT_TUTORIAL", true)) {

                // If the keyboard is open, it is hidden and the tooltip waits for the
                // keyboard-hidden callback, so the tooltip is placed against the final layout.
                if (KeyboardUtil.isKeyboardVisible(getActivity())) {
                    KeyboardUtil.addVisibilityListener(getActivity(), new KeyboardUtil.KeyboardVisibilityEventListener() {
                        @Override
                        public void onVisibilityChanged(boolean visible) {
                            if (!visible) {
                                if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TIMER_TUTORIAL", true)) {
                                    showFlashDurationTutorial();
                                } else if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_NORMAL_CHAT_TUTORIAL", true) && !forcedFlash) {
                                    showNormalChatTutorial();
                                }
                            }
                        }
                    });
                    KeyboardUtil.hideKeyboard(getContext(), binding.inputBar.getEditTextMessage().getWindowToken());
                } else {
                    if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TIMER_TUTORIAL", true)) {
                        showFlashDurationTutorial();
                    } else if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_NORMAL_CHAT_TUTORIAL", true) && !forcedFlash) {
                        showNormalChatTutorial();
                    }
                }
            }
        }

        // Switching back to normal mode shows the flash-mode tooltip while its flag is still set,
        // hiding the keyboard first when it is open.
        @Override
        public void onEnableNormalChatMode() {
            if (PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TUTORIAL", true)) {
                if (KeyboardUtil.isKeyboardVisible(getActivity())) {
                    KeyboardUtil.addVisibilityListener(getActivity(), new KeyboardUtil.KeyboardVisibilityEventListener() {
                        @Override
                        public void onVisibilityChanged(boolean visible) {
                            if (!visible && PreferenceHelper.getBoolean2(getContext(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_FLASH_CHAT_TUTORIAL", true)) {
                                showFlashModeTutorial();
                            }
                        }
                    });
                    KeyboardUtil.hideKeyboard(getContext(), binding.inputBar.getEditTextMessage().getWindowToken());
                } else {
                    showFlashModeTutorial();
                }
            }
        }
    };

    /**
     * Loads the page before the oldest post and puts it at the front. The response is reversed
     * first, so the list stays oldest-to-newest. Example: the list holds [p10, p11] and the
     * response is [p9, p8, p7]; after the reverse and insert at 0 the list is [p7, p8, p9, p10,
     * p11]. The refresh spinner is stopped on this success path and on failure.
     */
    private Callback<List<ChatPost>> olderPostsCallback = new Callback<List<ChatPost>>() {
        @Override
        public void onResponse(Call<List<ChatPost>> call, Response<List<ChatPost>> response) {
            if (getActivity() == null || getActivity().isFinishing() || !isAdded() || isDetached() || isRemoving()) {
                return;
            }

            if (response != null && response.body() != null && getActivity() instanceof ChatRoomActivity) {
                List<ChatPost> olderPosts = response.body();
                // Reversed in place before insertion. A null body leaves the list untouched.
                Collections.reverse(olderPosts);
                insertChatPosts(0, olderPosts);
                chatAdapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
            }
        }

        @Override
        public void onFailure(Call<List<ChatPost>> call, Throwable t) {
            if (getActivity() == null || getActivity().isFinishing() || !isAdded() || isDetached() || isRemoving()) {
                return;
            }
            binding.swipeRefresh.setRefreshing(false);
            Toast.makeText(getContext(), getString(R.string.tw_error), Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Turns the first page into the list and a new adapter. The response is reversed in place, so
     * the oldest post comes first and new posts are appended at the end. On failure, the user can
     * retry the load or close the screen.
     */
    private Callback<List<ChatPost>> initialPostsCallback = new Callback<List<ChatPost>>() {
        @Override
        public void onResponse(Call<List<ChatPost>> call, Response<List<ChatPost>> response) {
            if (getActivity() == null || getActivity().isFinishing() || !isAdded() || isDetached() || isRemoving()) {
                return;
            }
            if (response != null && response.body() != null && getActivity() instanceof ChatRoomActivity) {
                // Replaces any earlier list, including one emptied by the distance event.
                chatPosts = response.body();
                Collections.reverse(chatPosts);

                HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();

                // The adapter receives the same mutedUsers and adminIds lists this fragment edits
                // later.
                chatAdapter = new ChatRoomRecyclerViewAdapter(getActivity(), chatPosts, chatRoomManager.getUserId(), roomId, mutedUsers,
                        ChatRoomFragment.this, adminIds, ChatRoomFragment.this, subAppInfo);
                chatAdapter.setFlashChats(flashChatMap);
                binding.chatList.setAdapter(chatAdapter);
                // Starts at the newest post.
                binding.chatList.scrollToPosition(chatPosts.size() - 1);
                // Pull-to-refresh is enabled only now, when there is an oldest post to page back
                // from.
                binding.swipeRefresh.setEnabled(true);
                binding.newMessageText.setVisibility(View.INVISIBLE);
                ((ChatRoomActivity) getActivity()).refreshRoom();
                // The input is enabled only after a successful first load.
                setInputEnabled(true);
                binding.inputBar.setHint(getString(R.string.tw_type_something));
            }
        }

        @Override
        public void onFailure(Call<List<ChatPost>> call, Throwable t) {
            if (getActivity() == null || getActivity().isFinishing() || !isAdded() || isDetached() || isRemoving()) {
                return;
            }
            // Retry calls loadChatPosts again; cancel closes the screen unless it is already
            // finishing.
            DialogHelper.showConfirm(getActivity(), getString(R.string.tw_error), getString(R.string.tw_confirm_retry),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadChatPosts();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().finish();
                            }
                        }
                    });
        }
    };

    /****************************************************************************************/
    /* Permissions listener                                                                 */
    /****************************************************************************************/

    private static class RoomPermissionsCallback extends ApiCallback<JsonObject> {

        private WeakReference<ChatRoomFragment> fragmentRef;

        private RoomPermissionsCallback(ChatRoomFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Receives each scheduled permissions reload and replaces roomPermissions. A null body
         * keeps the last value.
         */
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().isRemoving() || fragmentRef.get() == null) {
                return;
            }
            if (response != null && response.body() != null) {
                fragmentRef.get().roomPermissions = response.body();
            }
        }
    }

    /****************************************************************************************/
    /* Media upload handler                                                                 */
    /****************************************************************************************/

    private static class PhotoUploadTask extends AsyncTask<String, String, String> {
        private WeakReference<ChatRoomFragment> fragmentRef;
        boolean showProgress;
        ProgressDialog dialog;
        private ChatPost chatPost;

        /**
         * Marks the post as uploading as soon as the task is built, so onShowMediaContent shows
         * the local file until the upload ends. The progress dialog is only built when
         * showProgress is true, and both callers here pass false.
         */
        PhotoUploadTask(ChatRoomFragment fragment, boolean showProgress, ChatPost chatPost) {
            this.fragmentRef = new WeakReference<>(fragment);

            this.showProgress = showProgress;
            if (showProgress) {
                dialog = new ProgressDialog(this.fragmentRef.get().getContext());
                dialog.setMessage(fragment.getString(R.string.tw_loading));
            }
            this.chatPost = chatPost;
            this.chatPost.setUploadingMedia(true);
        }

        @Override
        protected void onPreExecute() {
            if (fragmentRef.get() == null) {
                return;
            }
            if (showProgress) {
                dialog.show();
            }
        }

        /**
         * Uploads only the first photo, under the folder room_<roomId>/user_<userId> with the
         * attached name as its key. It returns the uploader's status string, or null once the
         * fragment is gone.
         */
        @Override
        protected String doInBackground(String... aurl) {
            ChatRoomFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }
            String fileName = chatPost.getAttachedPhotos().get(0);
            String path = chatPost.getPhotoPaths().get(0);
            String shrinkPath = null;
            // getResizedImagePath receives the value 640; a null result falls back to the original
            // file.
            if (fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                // A resized copy is uploaded when one can be made. Otherwise the original path is
                // used.
                shrinkPath = DeviceStorage.getResizedImagePath(fragmentRef.get().getContext(), path, 640);
            }

            String stringUrl = S3Uploader.uploadImage(
                    "conference-prod-assets", shrinkPath != null ? shrinkPath : path, fileName,
                    "room_" + fragment.roomId + "/user_" + fragment.userId,
                    S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));

            return stringUrl;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dismiss is wrapped in try/catch so that a failing dismiss does not stop the
            // result handling below.
            if (fragmentRef.get() != null && showProgress && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only the status "successful", in any case, counts as success. Any other value,
            // including null, marks the post failed and rebinds it and every later row: with 10
            // posts and a failure at index 7, rows 7 to 9.
            if ("successful".equalsIgnoreCase(result)) {
                if (fragmentRef.get() == null || !fragmentRef.get().isAdded()) {
                    return;
                }
                // The uploading flag is cleared before the submit, so the media viewer switches to
                // CDN paths.
                chatPost.setUploadingMedia(false);
                fragmentRef.get().sendFlashPhotoRequest(chatPost);

            } else if (fragmentRef.get() != null) {
                int index = fragmentRef.get().chatPosts.indexOf(chatPost);
                if (index >= 0) {
                    ChatPost oldChatPost = fragmentRef.get().chatPosts.get(index);
                    oldChatPost.setErrorPost(true);
                    fragmentRef.get().chatAdapter.notifyItemRangeChanged(index, fragmentRef.get().chatPosts.size() - index);
                }
            }
        }
    }

    /**
     * Same flow as PhotoUploadTask, for video. The thumbnail and the video are uploaded, then the
     * post is submitted through resendFlashChat.
     */
    private static class VideoUploadTask extends AsyncTask<String, String, String> {

        private WeakReference<ChatRoomFragment> fragmentRef;
        private boolean showProgress;
        private ProgressDialog progressDialog;
        private ChatPost chatPost;

        /**
         * The post is marked as uploading at construction, so a tap plays the local file until the
         * upload ends.
         */
        VideoUploadTask(ChatRoomFragment fragment, boolean showProgress, ChatPost chatPost) {
            this.fragmentRef = new WeakReference<>(fragment);

            this.showProgress = showProgress;
            if (showProgress) {
                progressDialog = new ProgressDialog(fragment.getContext());
                progressDialog.setMessage(fragment.getString(R.string.tw_loading));
            }
            this.chatPost = chatPost;
            this.chatPost.setUploadingMedia(true);
        }

        @Override
        protected void onPreExecute() {
            if (fragmentRef.get() != null && showProgress) {
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... args) {
            ChatRoomFragment fragment = fragmentRef.get();
            // The application context for the video upload comes from the activity, so a missing
            // activity ends the task with null.
            if (fragment == null || fragment.getActivity() == null) {
                return null;
            }
            Context context = fragment.getActivity().getApplicationContext();
            String fileName = chatPost.getAttachedVideo().getName();
            String path = chatPost.getVideoPath();

            String directoryName = "room_" + fragment.roomId + "/user_" + fragment.userId;

            // Makes a MINI_KIND thumbnail from the local file and uploads it as <name>.jpg before
            // the video goes up as <name>.mp4. Only the video upload's result decides success.
            Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);

            S3Uploader.uploadBitmap(
                    "conference-prod-assets", videoThumbnail, fileName + ".jpg", directoryName,
                    S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));
            return S3Uploader.uploadVideo(context, "conference-prod-assets", path, fileName + ".mp4",
                    directoryName,
                    S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));
        }

        @Override
        protected void onPostExecute(String result) {
            if (fragmentRef.get() != null && showProgress && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On failure the post is marked failed, and it and every later row are rebound, as in
            // PhotoUploadTask.
            if ("successful".equalsIgnoreCase(result)) {
                if (fragmentRef.get() == null || !fragmentRef.get().isAdded()) {
                    return;
                }
                chatPost.setUploadingMedia(false);
                fragmentRef.get().resendFlashChat(chatPost);
            } else if (fragmentRef.get() != null) {
                int index = fragmentRef.get().chatPosts.indexOf(chatPost);
                if (index >= 0) {
                    ChatPost oldChatPost = fragmentRef.get().chatPosts.get(index);
                    oldChatPost.setErrorPost(true);
                    fragmentRef.get().chatAdapter.notifyItemRangeChanged(index, fragmentRef.get().chatPosts.size() - index);
                }
            }
        }
    }

    /****************************************************************************************/
    /* Callbacks                                                                            */
    /****************************************************************************************/

    private static class JoinRoomCallback extends ApiCallback<JsonObject> {
        private WeakReference<ChatRoomFragment> fragmentRef;

        private JoinRoomCallback(ChatRoomFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * An HTTP error shows the parsed server error and closes the screen on OK. A success
         * without room_permissions closes the screen. Otherwise the permissions are stored first,
         * so later checks see them.
         */
        @Override
        public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().isRemoving()) {
                return;
            }
            // Stops at once when the fragment is gone, not added, or being removed.
            if (response.isSuccessful()) {
                if (response.body() != null && response.body().get("room_permissions") != null) {
                    JsonObject content = response.body();
                    JsonObject room_permissions = response.body().get("room_permissions").getAsJsonObject();
                    fragmentRef.get().roomPermissions = room_permissions;
                    // When the room requires location that the user cannot provide, only the
                    // location sheet is shown and the join stops here. Both of the sheet's
                    // actions, cancelEnableLocation and openLocationSetting, then end the screen.
                    if (!fragmentRef.get().canUseLocation() && ChatRoomManager.hasLocation(room_permissions)) {
                        LocationEnableBottomSheetFragment enableLocationDialog = new LocationEnableBottomSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ARG_DESC", fragmentRef.get().getString(R.string.tw_location_can_not_access) + "\n" +
                                fragmentRef.get().getString(R.string.tw_location_need_to_enable));
                        enableLocationDialog.setArguments(bundle);
                        enableLocationDialog.setCallback(fragmentRef.get());
                        FragmentTransaction transaction = fragmentRef.get().getActivity().getSupportFragmentManager()
                                .beginTransaction();
                        transaction.add(enableLocationDialog, LocationEnableBottomSheetFragment.class.getSimpleName());
                        // commitAllowingStateLoss adds the sheet even after the activity has saved
                        // its state, where commit would throw.
                        transaction.commitAllowingStateLoss();
                    } else {
                        // Optional fields are read only when present and not JSON null. Missing
                        // values keep the defaults: forcedFlash false, interval 0, kick interval
                        // 0, empty message, kickedAt null.
                        if (content.has("forced_flash") && !content.get("forced_flash").isJsonNull()) {
                            fragmentRef.get().forcedFlash = content.get("forced_flash").getAsBoolean();
                        }

                        if (content.has("forced_flash_interval") && !content.get("forced_flash_interval").isJsonNull()) {
                            fragmentRef.get().forcedFlashInterval = content.get("forced_flash_interval").getAsInt();
                        }

                        // A kick interval of 0 is passed on when the field is missing.
                        long kickInterval = 0;
                        if (content.has("kick_interval")) {
                            kickInterval = content.get("kick_interval").getAsLong();
                        }

                        String kickMessage = "";
                        if (content.has("kick_message") && !content.get("kick_message").isJsonNull()) {
                            kickMessage = content.get("kick_message").getAsString();
                        }
                        String kickedAt = null;
                        if (content.has("kicked_at")) {
                            if (!content.get("kicked_at").isJsonNull()) {
                                kickedAt = content.get("kicked_at").getAsString();
                            }

                        }

                        // Admin IDs
                        if (content.has("admin_ids") && !content.get("admin_ids").isJsonNull()) {
                            JsonArray adminIdsArray = content.get("admin_ids").getAsJsonArray();
                            for (int i = 0; i < adminIdsArray.size(); i++) {
                                fragmentRef.get().adminIds.add(adminIdsArray.get(i).getAsInt());
                            }
                        }

                        // An admin message is shown only when it differs, ignoring case, from the
                        // one saved for this room. It is then saved, so the same text is shown
                        // once.
                        String adminMessageContent = content.has("admin_message") && !content.get("admin_message").isJsonNull()
                                ? content.get("admin_message").getAsString() : null;
                        if (!TextUtils.isEmpty(adminMessageContent)) {
                            AdminMessage adminMessage = fragmentRef.get().chatRoomManager.getAdminMessage(fragmentRef.get().roomId);
                            if (adminMessage == null || !adminMessageContent.equalsIgnoreCase(adminMessage.getAdminMessage())) {
                                adminMessage = new AdminMessage(fragmentRef.get().roomId, adminMessageContent);
                                fragmentRef.get().chatRoomManager.saveAdminMessage(adminMessage);
                                fragmentRef.get().showWarning(adminMessageContent);
                            }
                        }
                        // Hands the kick fields to finishJoinRoom, which either shows the kick or
                        // continues to the enter step.
                        fragmentRef.get().finishJoinRoom(kickInterval, kickMessage, kickedAt);
                    }

                } else {
                    // A successful response without room_permissions closes the screen silently.
                    fragmentRef.get().getActivity().finish();
                }
            } else {
                // Non-2xx responses go to showErrorDialog with the error body.
                fragmentRef.get().showErrorDialog(response.errorBody());
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().isRemoving()) {
                return;
            }
            // A network failure offers a retry of the plain join.
            fragmentRef.get().showJoinError();
        }
    }

    /**
     * Any non-2xx result or network failure offers the retry dialog; success moves on to
     * fetchRoomInfo.
     */
    private static class RoomDetailsCallback extends ApiCallback<Void> {
        private WeakReference<ChatRoomFragment> fragmentRef;

        private RoomDetailsCallback(ChatRoomFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().isRemoving()) {
                return;
            }
            if (response.isSuccessful()) {
                fragmentRef.get().fetchRoomInfo();
            } else {
                fragmentRef.get().showRoomDetailsError();
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().isRemoving()) {
                return;
            }
            fragmentRef.get().showRoomDetailsError();
        }
    }

    /**
     * On success, replaces the cached room that equals the response in the manager's list, or adds
     * the room when the list is empty, before onRoomInfoLoaded reads it again by id.
     */
    private static class RoomInfoCallback extends ApiCallback<Room> {
        private WeakReference<ChatRoomFragment> fragmentRef;

        private RoomInfoCallback(ChatRoomFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<Room> call, Response<Room> response) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().isRemoving()) {
                return;
            }
            if (response.isSuccessful() && response.body() != null) {
                Room room = response.body();
                // indexOf compares with equals, so the response replaces the entry the manager
                // considers the same room.
                if (!AppUtils.isCollectionEmpty(fragmentRef.get().chatRoomManager.getRooms())) {
                    int index = fragmentRef.get().chatRoomManager.getRooms().indexOf(room);
                    fragmentRef.get().chatRoomManager.getRooms().set(index, room);
                } else {
                    fragmentRef.get().chatRoomManager.getRooms().add(room);
                }
                // Runs only after the room list has been updated.
                fragmentRef.get().onRoomInfoLoaded();
            } else {
                fragmentRef.get().showRoomInfoError();
            }
        }

        @Override
        public void onFailure(Call<Room> call, Throwable t) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().isRemoving()) {
                return;
            }
            fragmentRef.get().showRoomInfoError();
        }
    }

    /**
     * Result of a directly sent post. Flash posts (duration above 0) are found by their temporary
     * id, searching from the end, take the server id, and get a FlashChat stored with viewedAt set
     * to now. Normal posts only lose the error flag. In both cases their rows are rebound.
     */
    private static class FlashChatSendCallback extends ApiCallback<ResponseChat> {
        private WeakReference<ChatRoomFragment> fragmentRef;
        private ChatPost chatPost;

        private FlashChatSendCallback(ChatRoomFragment fragment, ChatPost chatPost) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.chatPost = chatPost;
        }

        @Override
        public void onResponse(Call<ResponseChat> call, Response<ResponseChat> response) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing() || !fragmentRef.get().isAdded() || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                return;
            }
            if (chatPost.getFlashDuration() > 0) {
                if (response.body() == null) {
                    // A refused flash post is marked failed, as onFailure does.
                    onFailure(call, null);
                    return;
                }
                // Searching from the end reaches a just-sent post first, since new posts are
                // appended last. The match uses the id set by buildChatPost.
                for (int index = fragmentRef.get().chatPosts.size() - 1; index >= 0; index--) {
                    if (fragmentRef.get().chatPosts.get(index).getId() == chatPost.getId()) {
                        ChatPost msg = fragmentRef.get().chatPosts.get(index);
                        // From here on the post carries the server id, which later push and delete
                        // events refer to.
                        msg.setId(response.body().getChat().getId());
                        msg.setErrorPost(false);
                        FlashChat flashChat = new FlashChat();
                        flashChat.setId(msg.getId());
                        flashChat.setRoomId(fragmentRef.get().roomId);
                        flashChat.setFlashDuration(msg.getFlashDuration());
                        flashChat.setViewedAt(System.currentTimeMillis());
                        // Storing the record with viewedAt now starts the flash timer for the
                        // sender's own copy.
                        TwineApplication.getInstance().getChatRoomManager().saveFlashChat(flashChat);
                        // Also added to flashChatMap, which goes to any adapter built later.
                        fragmentRef.get().flashChatMap.put(flashChat.getId(), flashChat);
                        // Only the one row is rebound.
                        if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                            fragmentRef.get().chatAdapter.notifyItemRangeChanged(index, 1);
                        }
                        return;
                    }
                }
            } else {
                // A normal post is found by equality; it and every later row are rebound with the
                // error flag cleared.
                if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                    int itemCount = fragmentRef.get().chatPosts.indexOf(chatPost);
                    if (itemCount >= 0) {
                        fragmentRef.get().chatPosts.get(itemCount).setErrorPost(false);
                        fragmentRef.get().chatAdapter.notifyItemRangeChanged(itemCount, fragmentRef.get().chatPosts.size() - itemCount);
                    }
                }
            }
        }

        /**
         * Marks the post failed. onErrorClick then offers resend or delete for it.
         */
        @Override
        public void onFailure(Call<ResponseChat> call, Throwable t) {
            if (fragmentRef.get() == null) {
                return;
            }
            if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                int itemCount = fragmentRef.get().chatPosts.indexOf(chatPost);
                if (itemCount >= 0) {
                    fragmentRef.get().chatPosts.get(itemCount).setErrorPost(true);
                    fragmentRef.get().chatAdapter.notifyItemRangeChanged(itemCount, fragmentRef.get().chatPosts.size() - itemCount);
                }
            }
        }
    }

    /**
     * Same handling as FlashChatSendCallback, used for a video post after its upload.
     */
    private static class FlashChatUpdateCallback extends ApiCallback<ResponseChat> {
        private WeakReference<ChatRoomFragment> fragmentRef;
        private ChatPost chatPost;

        private FlashChatUpdateCallback(ChatRoomFragment fragment, ChatPost chatPost) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.chatPost = chatPost;
        }

        @Override
        public void onResponse(Call<ResponseChat> call, Response<ResponseChat> response) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing() || !fragmentRef.get().isAdded() || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                return;
            }
            if (chatPost.getFlashDuration() > 0) {
                if (response.body() == null) {
                    // A refused flash post is marked failed, as onFailure does.
                    onFailure(call, null);
                    return;
                }
                for (int index = fragmentRef.get().chatPosts.size() - 1; index >= 0; index--) {
                    if (fragmentRef.get().chatPosts.get(index).getId() == chatPost.getId()) {
                        ChatPost msg = fragmentRef.get().chatPosts.get(index);
                        msg.setId(response.body().getChat().getId());
                        msg.setErrorPost(false);
                        FlashChat flashChat = new FlashChat();
                        flashChat.setId(msg.getId());
                        flashChat.setRoomId(fragmentRef.get().roomId);
                        flashChat.setFlashDuration(msg.getFlashDuration());
                        flashChat.setViewedAt(System.currentTimeMillis());
                        TwineApplication.getInstance().getChatRoomManager().saveFlashChat(flashChat);
                        fragmentRef.get().flashChatMap.put(flashChat.getId(), flashChat);
                        if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                            fragmentRef.get().chatAdapter.notifyItemRangeChanged(index, 1);
                        }
                        return;
                    }
                }
            } else {
                if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                    int itemCount = fragmentRef.get().chatPosts.indexOf(chatPost);
                    if (itemCount >= 0) {
                        fragmentRef.get().chatPosts.get(itemCount).setErrorPost(false);
                        fragmentRef.get().chatAdapter.notifyItemRangeChanged(itemCount, fragmentRef.get().chatPosts.size() - itemCount);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseChat> call, Throwable t) {
            if (fragmentRef.get() == null) {
                return;
            }
            if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                int itemCount = fragmentRef.get().chatPosts.indexOf(chatPost);
                if (itemCount >= 0) {
                    fragmentRef.get().chatPosts.get(itemCount).setErrorPost(true);
                    fragmentRef.get().chatAdapter.notifyItemRangeChanged(itemCount, fragmentRef.get().chatPosts.size() - itemCount);
                }
            }
        }
    }

    /**
     * Same handling again, used for a photo post after its upload.
     */
    private static class ChatPostUpdateCallback extends ApiCallback<ResponseChat> {
        private WeakReference<ChatRoomFragment> fragmentRef;
        private ChatPost chatPost;

        private ChatPostUpdateCallback(ChatRoomFragment fragment, ChatPost chatPost) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.chatPost = chatPost;
        }

        @Override
        public void onResponse(Call<ResponseChat> call, Response<ResponseChat> response) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing() || !fragmentRef.get().isAdded() || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                return;
            }
            if (chatPost.getFlashDuration() > 0) {
                if (response.body() == null) {
                    // A refused flash post is marked failed, as onFailure does.
                    onFailure(call, null);
                    return;
                }
                for (int index = fragmentRef.get().chatPosts.size() - 1; index >= 0; index--) {
                    if (fragmentRef.get().chatPosts.get(index).getId() == chatPost.getId()) {
                        ChatPost msg = fragmentRef.get().chatPosts.get(index);
                        msg.setId(response.body().getChat().getId());
                        msg.setErrorPost(false);

                        FlashChat flashChat = new FlashChat();
                        flashChat.setId(msg.getId());
                        flashChat.setRoomId(fragmentRef.get().roomId);
                        flashChat.setFlashDuration(msg.getFlashDuration());
                        flashChat.setViewedAt(System.currentTimeMillis());
                        TwineApplication.getInstance().getChatRoomManager().saveFlashChat(flashChat);
                        fragmentRef.get().flashChatMap.put(flashChat.getId(), flashChat);
                        if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                            fragmentRef.get().chatAdapter.notifyItemRangeChanged(index, 1);
                        }
                        return;
                    }
                }
            } else {
                if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                    int itemCount = fragmentRef.get().chatPosts.indexOf(chatPost);
                    if (itemCount >= 0) {
                        fragmentRef.get().chatPosts.get(itemCount).setErrorPost(false);
                        fragmentRef.get().chatAdapter.notifyItemRangeChanged(itemCount, fragmentRef.get().chatPosts.size() - itemCount);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseChat> call, Throwable t) {
            if (fragmentRef.get() == null) {
                return;
            }
            if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                int itemCount = fragmentRef.get().chatPosts.indexOf(chatPost);
                if (itemCount >= 0) {
                    fragmentRef.get().chatPosts.get(itemCount).setErrorPost(true);
                    fragmentRef.get().chatAdapter.notifyItemRangeChanged(itemCount, fragmentRef.get().chatPosts.size() - itemCount);
                }
            }
        }
    }

    /**
     * The local post is removed only after the server confirms. When recyclerView.isComputingLayout() is true, the
     * adapter is notified after a 300 ms delay instead of immediately.
     */
    private static class DeleteChatCallback extends ApiCallback<Void> {
        private WeakReference<ChatRoomFragment> fragmentRef;
        private ChatPost chatPost;

        private DeleteChatCallback(ChatRoomFragment fragment, ChatPost chatPost) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.chatPost = chatPost;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (!response.isSuccessful() || fragmentRef.get() == null) {
                return;
            }
            // Removes by equality with the post captured when the delete was sent.
            fragmentRef.get().chatPosts.remove(chatPost);
            if (!fragmentRef.get().binding.chatList.isComputingLayout()) {
                fragmentRef.get().chatAdapter.notifyDataSetChanged();
            } else {
                // The deferred notify runs 300 ms later, on the list view's handler.
                fragmentRef.get().binding.chatList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentRef.get().chatAdapter.notifyDataSetChanged();
                    }
                }, 300);
            }
        }

        /**
         * Failures are only logged, and the post stays in the list.
         */
        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            Log.error(ChatRoomFragment.class.getSimpleName(), t.getMessage() + "");

        }
    }

    /**
     * On success, replaces roomUsers with a new list holding the response's users. An unsuccessful
     * response leaves the old value.
     */
    private static class RoomUsersCallback extends ApiCallback<ArrayList<RoomUser>> {
        private WeakReference<ChatRoomFragment> fragmentRef;

        private RoomUsersCallback(ChatRoomFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<ArrayList<RoomUser>> call, Response<ArrayList<RoomUser>> response) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing() || !fragmentRef.get().isAdded() || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                return;
            }
            // The fragment is checked for activity, attachment and removal first, as in the send
            // callbacks.
            if (response.isSuccessful() && response.body() != null) {
                fragmentRef.get().roomUsers = new ArrayList<>();
                fragmentRef.get().roomUsers.addAll(response.body());
            }
        }
    }

}
