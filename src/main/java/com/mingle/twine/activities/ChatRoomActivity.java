package com.mingle.twine.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.interfaces.ChatRoomPusherConnectionListener;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.RoomPoll;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.global.utils.LocationUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.hub.HubManager;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.inbox.model.eventbus.InboxUnreadMessagesCountChangedEvent;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityChatRoomBinding;
import com.mingle.twine.databinding.PopupRoomPollsBinding;
import com.mingle.twine.fragments.ChatRoomFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.RefreshRoomListEvent;
import com.mingle.twine.models.eventbus.RegisterRoomAccountEvent;
import com.mingle.twine.models.eventbus.UnreadCharmsCountChangedEvent;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.PopupUtils;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.global.utils.date.DateUtils2;
import com.mingle.twine.views.adapters.RoomPollAdapter;
import com.mingle.twine.views.adapters.viewholder.listenter.RoomPollViewHolderListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ChatRoomActivity extends ChatRoomActivity2 implements View.OnClickListener, ChatRoomPusherConnectionListener {

    private static WeakReference<ChatRoomActivity> instance = null;

    ActivityChatRoomBinding binding;

    private AnalyticsTracker screenTracker;
    private PopupWindow pollPopup;
    private boolean awaitingRoomAccount = false;
    private ChatRoomFragment roomFragment;
    private RoomListCallback roomListCallback;
    private RoomCallback roomCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room);
        instance = new WeakReference<>(this);

        screenTracker = new AnalyticsTracker(getContext());

        if (getIntent().getExtras() != null) {
            roomId = getIntent().getExtras().getInt("com.honestyapps.GameRev.ROOM_ID");
            roomName = getIntent().getExtras().getString("com.honestyapps.GameRev.ROOM_PASSWORD");
        }

        setupToolbar();
        bindClickListeners();
        new LoadJoinedRoomsTask().execute();
        if (getApplication() instanceof TwineApplication) {
            User currentUser = ((TwineApplication) getApplication()).getCurrentUser();
            if (currentUser.getKickInterval() > 0 && currentUser.getKickedAt() != null && !TextUtils.isEmpty(currentUser.getKickedAt())) {
                requestServerTime(currentUser.getKickInterval(), currentUser.getKickMessage(), currentUser.getKickedAt());
            }
        }

        initRoom();
        updateUnreadBadge();
    }


    @Override
    protected void onStart() {
        super.onStart();
        applyRoomTheme(roomId);

        screenTracker.trackItemView(getString(R.string.tw_analytics_rooms_chatroom));
    }

    private void bindClickListeners() {
        roomManager.setConnectionListener(this);

        binding.ivBack.setOnClickListener(this);
        binding.btnPolls.setOnClickListener(this);
        binding.ivSettings.setOnClickListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initRoom() {
        if (AppUtils.isCollectionEmpty(roomManager.getRooms())) {
            if (roomManager.getUserId() != 0) {
                joinRoomAccount();
            } else {
                awaitingRoomAccount = true;
            }
        } else {
            //If room list is already avaiable
            fetchRoom(roomId);
        }
        if (roomManager.getPusher() != null) {
            roomManager.reconnect();
        }
        registerKickReceiver();
    }

    private void selectRoom(ArrayList<Room> rooms) {
        if (AppUtils.isCollectionEmpty(rooms)) {
            return;
        }
        boolean hasRoomId = false;
        for (int i = 0; i < rooms.size(); i++) {
            if (rooms.get(i).getId() == roomId) {
                hasRoomId = true;
                if (rooms.get(i).hasPassword()) {
                    switchRoom(rooms.get(i).getId(), roomName);
                } else {
                    switchRoom(rooms.get(i).getId(), null);
                }
                break;
            }
        }

        if (!hasRoomId) {
            if (rooms.get(0).hasPassword()) {
                DialogHelper.showResourceDialog(getContext(), rooms.get(0).getId(), null, null, true);
            } else {
                switchRoom(rooms.get(0).getId(), null);
            }
        }
    }

    private void updateUnreadBadge() {
        if (TwineApplication.getInstance().getCurrentUser() == null || TwineApplication.getInstance().getInboxService() == null) {
            return;
        }

        if (!FeatureFlags.isInboxFeatureEnabled()) {
            binding.tvUnreadBadge.setVisibility(View.INVISIBLE);
        } else {
            int unreadCharmsCount = ((TwineApplication) getApplication()).getCurrentUser().getUnreadCharmsCount();
            int unreadInboxMessagesCount = ((TwineApplication) getApplication()).getInboxService().getUnreadMessagesCount();

            int unreadCount = unreadCharmsCount + unreadInboxMessagesCount;
            if (unreadCount > 0) {
                binding.tvUnreadBadge.setText(String.valueOf(unreadCount));
                binding.tvUnreadBadge.setVisibility(View.VISIBLE);
            } else {
                binding.tvUnreadBadge.setText(String.valueOf(0));
                binding.tvUnreadBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    //region Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisterRoomAccountEvent event) {
        if ("success".equals(event.getStatus())) {
            if (awaitingRoomAccount) {
                joinRoomAccount();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshRoomListEvent event) {
        joinRoomAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final InboxUnreadMessagesCountChangedEvent event) {
        updateUnreadBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UnreadCharmsCountChangedEvent event) {
        updateUnreadBadge();
    }
    //endregion

    //<editor-fold desc="Location permission">
    private boolean requestLocationPermission() {
        boolean permissionNeeded = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionNeeded = true;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 3002);
        }

        return permissionNeeded;
    }

    public void ensureLocationReady() {
        boolean requestNeeded = requestLocationPermission();
        if (requestNeeded) return;

        if (!(getApplication() instanceof TwineApplication)) return;

        TwineApplication app = (TwineApplication) getApplication();
        app.fetchLocation();
    }
    //</editor-fold>

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 22 && (resultCode == RESULT_OK)) {
            if (data != null && data.getBooleanExtra("kicked", false)) {
                finishWithKick();
            }
        } else if (requestCode == 4001) {
            if (LocationUtil.isLocationEnabled(getApplicationContext())) {
                ensureLocationReady();
            }
            leaveRoom();
            finish();
        } else if (requestCode == 3002) {
            if (LocationUtil.isLocationEnabled(getApplicationContext())) {
                ensureLocationReady();
            }
            leaveRoom();
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void switchRoom(int roomID, String roomPassword) {
        roomId = roomID;

        if (!TextUtils.isEmpty(roomPassword)) {
            roomName = roomPassword;
            roomFragment = ChatRoomFragment.newInstance(roomID, roomPassword);
        } else {
            roomFragment = ChatRoomFragment.newInstance(roomID);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, roomFragment, ChatRoomFragment.class.getName()).commitAllowingStateLoss();
        applyRoomTheme(roomId);
    }

    private void joinRoomAccount() {
        User me = ((TwineApplication) getApplication()).getCurrentUser();

        //count age here
        int age = DateUtils2.currentYear() - me.getYearOfBirth();
        String countryCode = PreferenceHelper.getString2(getApplicationContext(), "com.honestyapps.GameRev.KEY_COUNTRY_CODE", "");
        String languageCode = PreferenceHelper.getString2(getApplicationContext(), "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", "");

        roomListCallback = new RoomListCallback(this);

        String devCode = HubManager.getInstance().getAppName(getContext());

        roomManager.getRoomList2(age, me.getGender(), me.getLookingFor(), countryCode, languageCode,
                devCode,
                roomListCallback, true);
    }

    private void fetchRoom(int roomId) {
        roomCallback = new RoomCallback(this);
        roomManager.getRoomDetail2(roomId, roomCallback);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getApplication() instanceof TwineApplication) {
            leaveRoom();
        }
    }

    public void leaveRoom() {
        Room curRoom = roomManager.getRoom(roomId);
        if (curRoom != null) {
            roomManager.leaveRoom(roomManager.getUserId(), roomId, curRoom.isLocal(), new ApiCallback());
        }
    }

    @Override
    public void onRoomConnectedPusher() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (instance.get() != null && !instance.get().isFinishing()) {
                    if (getSupportFragmentManager().findFragmentByTag(ChatRoomFragment.class.getName()) instanceof ChatRoomFragment) {
                        ((ChatRoomFragment) getSupportFragmentManager().findFragmentByTag(ChatRoomFragment.class.getName())).updateRoomStatus();
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        roomManager.setConnectionListener(null);
        roomListCallback = null;
        roomCallback = null;
        unregisterKickReceiver();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            onBackPressed();
        } else if (v == binding.ivSettings) {
            if (roomFragment != null && roomFragment.isAdded() && roomFragment.isRoomLoaded()) {
                Intent intent = new Intent(getContext(), ChatRoomSettingActivity.class);
                intent.putExtra("com.honestyapps.GameRev.ROOM_ID", roomId);
                startActivityForResult(intent, 22);
            }
        } else if (v == binding.btnPolls) {
            Room room = roomManager.getRoom(roomId);
            if (room != null && !AppUtils.isCollectionEmpty(room.getPolls())) {
                showPollPopup(room.getPolls());
            }
        }
    }

    private void showPollPopup(ArrayList<RoomPoll> polls) {
        RoomPollViewHolderListener listener = new RoomPollViewHolderListener() {
            @Override
            public void onRoomPollClicked(RoomPoll poll) {
                if (!TextUtils.isEmpty(poll.getLink()) && poll.getLink().startsWith("poll://")) {
                    if (pollPopup != null) {
                        pollPopup.dismiss();
                    }
                    Intent intent = PollActivity.newIntentForPollId(getContext(), poll.getLink());
                    startActivity(intent);
                }
            }
        };
        final RoomPollAdapter adapter = new RoomPollAdapter(polls, listener);
        final PopupRoomPollsBinding popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popup_room_polls, null, false);
        popupBinding.rvRoomPolls.setAdapter(adapter);
        popupBinding.rvRoomPolls.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    popupBinding.rvRoomPolls.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    popupBinding.rvRoomPolls.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Limit the list height to five rows
                if (adapter.getItemCount() > 5) {
                    View item = popupBinding.rvRoomPolls.getChildAt(0);
                    item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    popupBinding.rvRoomPolls.getLayoutParams().height = item.getMeasuredHeight() * 5;
                    popupBinding.rvRoomPolls.requestLayout();
                }
            }
        });

        if (pollPopup == null) {
            int popupWidth = getResources().getDimensionPixelOffset(R.dimen.tw_popup_room_polls_width);
            pollPopup = new PopupWindow(popupBinding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            pollPopup.setFocusable(true);
            pollPopup.setOutsideTouchable(true);
            pollPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            pollPopup.setContentView(popupBinding.getRoot());
        }
        int[] location = new int[2];
        binding.tvSubtitle.getLocationOnScreen(location);
        int popupY = location[1] + binding.tvSubtitle.getHeight();
        pollPopup.showAtLocation(binding.tvSubtitle, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, popupY);
        PopupUtils.setPopupDimAmount(pollPopup, 0.4f);
    }

    public void refreshRoom() {
        applyRoomTheme(roomId);
    }

    private void updateHeader(int roomId, int bgColor, int textColor) {
        Room room = roomManager.getRoom(roomId);
        if (room != null) {
            binding.tvRoomName.setText(room.getName());
            binding.tvRoomName.setTextColor(textColor);
            if (!AppUtils.isCollectionEmpty(room.getPolls())) {
                Drawable dropdownIcon = TintUtils.getColorTintedDrawable(getContext(), R.drawable.tw_ic_dropdown_down, textColor,
                        false);
                binding.tvRoomName.setCompoundDrawablesWithIntrinsicBounds(null, null, dropdownIcon, null);
                binding.tvRoomName.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.tw_dimen_margin_tiny));
                binding.tvSubtitle.setTextColor(textColor);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvRoomName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.tvSubtitle.setVisibility(View.GONE);
            }
        }

        binding.toolbar.setBackgroundColor(bgColor);
        TintUtils.tintImageColor(binding.ivBack, R.drawable.tw_back_icon, textColor, true);
        TintUtils.tintImageColor(binding.ivSettings, R.drawable.tw_menu_setting_icon, textColor, true);

        Drawable navigationIcon = ContextCompat.getDrawable(getContext(), R.drawable.tw_back_icon);
        navigationIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
    }

    private void applyRoomTheme(int roomId) {
        RoomData roomData = TwineApplication.getInstance().getChatRoomManager().getRoomData(roomId);
        String room = (roomData != null) ? roomData.getStyleName() : "";

        ThemeData theme = ThemeManager.getInstance().getTheme(room);
        int navigationIconColor = ContextCompat.getColor(getContext(), R.color.tw_navigationIconColor);
        int navigationBarColor = ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor);
        int statusBarColor = ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor);
        boolean statusBarLightMode = false;
        if (theme != null) {
            navigationIconColor = ContextCompat.getColor(getContext(), ThemeManager.getResourceId(getContext(), theme.getActionBarTextColor(), "color"));
            navigationBarColor = ContextCompat.getColor(getContext(), ThemeManager.getResourceId(getContext(), theme.getActionbarColor(), "color"));
            statusBarColor = ContextCompat.getColor(getContext(), ThemeManager.getResourceId(getContext(), theme.getStatusBarColor(), "color"));
            statusBarLightMode = theme.isStatusBarDark();
        }

        if (FeatureFlags.isHubApp()) {
            if (roomData == null || theme != null && theme.getName().startsWith("default")) {
                HubSubAppInfo hubSubAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();

                if (hubSubAppInfo != null) {

                    if (AppUtils.isValidColor(hubSubAppInfo.getColorTopNavigation())) {
                        navigationBarColor = Color.parseColor(hubSubAppInfo.getColorTopNavigation());
                    }
                    if (AppUtils.isValidColor(hubSubAppInfo.getColorTopNavigationIcon())) {
                        navigationIconColor = Color.parseColor(hubSubAppInfo.getColorTopNavigationIcon());
                    }
                    if (AppUtils.isValidColor(hubSubAppInfo.getColorMainDark())) {
                        statusBarColor = Color.parseColor(hubSubAppInfo.getColorMainDark());
                    }
                }
                statusBarLightMode = !TintUtils.isDarkColor(navigationBarColor);
            }
        }

        updateHeader(roomId, navigationBarColor, navigationIconColor);
        AppUtils.setStatusBarColor(getContext(), statusBarColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (statusBarLightMode) {
                io.ui.util.StatusBarHelper.applyLightStatus(binding.toolbar);
            } else {
                io.ui.util.StatusBarHelper.applyDarkStatus(binding.toolbar);
            }
        }

        Fragment chatRoomFragment = getSupportFragmentManager().findFragmentByTag(ChatRoomFragment.class.getName());
        if ((chatRoomFragment instanceof ChatRoomFragment) && chatRoomFragment.isAdded()) {
            ((ChatRoomFragment) chatRoomFragment).applyRoomTheme();
        }
    }

    // The toolbar colours are set from the room theme instead
    @Override
    protected void changeTopBarColor() {
    }

    //region Inner class
    private static class RoomListCallback extends ApiCallback<ArrayList<Room>> {
        private WeakReference<ChatRoomActivity> activityRef;

        private RoomListCallback(ChatRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<ArrayList<Room>> call, Response<ArrayList<Room>> response) {
            if (activityRef.get() != null && response != null && activityRef.get().getContext() != null && !activityRef.get().getContext().isFinishing()) {
                ArrayList<Room> result = response.body();
                activityRef.get().roomManager.setRooms(result);
                activityRef.get().selectRoom(activityRef.get().roomManager.getRooms());
            }
        }
    }

    private static class RoomCallback extends ApiCallback<Room> {
        private WeakReference<ChatRoomActivity> activityRef;

        private RoomCallback(ChatRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Room> call, Response<Room> response) {
            if (activityRef.get() != null && !activityRef.get().getContext().isFinishing() && response != null && response.body() != null) {
                Room room = response.body();
                if (!AppUtils.isCollectionEmpty(activityRef.get().roomManager.getRooms())) {
                    int index = activityRef.get().roomManager.getRooms().indexOf(room);
                    if (index >= 0) {
                        activityRef.get().roomManager.getRooms().set(index, room);
                    } else {
                        activityRef.get().roomManager.getRooms().add(room);
                    }
                } else {
                    activityRef.get().roomManager.getRooms().add(room);
                }
                activityRef.get().selectRoom(activityRef.get().roomManager.getRooms());
            }
        }
    }
    //endregion
}
