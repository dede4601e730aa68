/*
 * onCreate starts three loads: loadRoom fills the header and builds the adapter, loadAdmins
 * fetches the admin list, and loadStatistics fetches the counts. The admin result updates the
 * admin count and is passed to loadRoomUsers, which fetches one page of active users with the
 * admins placed first. loadUserProfiles then starts a profile-loading service and listens on a
 * Realm query for those users, appending paired rows to two lists that the adapter reads.
 * Scrolling to the end repeats this chain for the next page. Mute and unmute events update the
 * shared muted-user list, and a "kicked" result from any sub-screen closes this screen too.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.RoomStatistics;
import com.mingle.chatroom.models.RoomUser;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.chatroom.models.eventbus.MuteUserEvent;
import com.mingle.chatroom.models.eventbus.UnMuteUserEvent;
import com.mingle.global.utils.ImageUtil;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.database.FeedUserQueries;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.ActivityChatRoomSettingBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.twine.views.adapters.ChatRoomAdapter;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomAdminViewHolderListener;
import com.mingle.twine.views.adapters.viewholder.listenter.ChatRoomUserViewHolderListener;
import com.mingle.twine.views.recyclerview.TwineLinearLayoutManager;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Settings for a single chat room, chosen by the ROOM_ID extra. It shows the room image, name and
 * counts and pages through admins and then members. It also opens the announcement, background,
 * muted-user and distance screens.
 */
public class ChatRoomSettingActivity extends ChatRoomActivity2 implements View.OnClickListener {
    /**
     * Number of active users asked for per page.
     */
    private static final int PAGE_SIZE = 20;
    private AnalyticsTracker analytics;
    /**
     * The three callbacks are held in fields only so onDestroy can drop them; each callback
     * reaches the activity through a weak reference.
     */
    private ChatRoomSettingActivity.AdminsCallback adminsCallback;
    private ChatRoomSettingActivity.RoomUsersCallback roomUsersCallback;
    private ChatRoomSettingActivity.StatisticsCallback statisticsCallback;
    private ActivityChatRoomSettingBinding binding;
    private ChatRoomAdapter roomUserAdapter;
    /**
     * feedUsers and roomUsers2 are parallel lists: index i of one pairs with index i of the other,
     * and the adapter reads these same list objects, so they must only grow together.
     */
    private ArrayList<FeedUser> feedUsers = new ArrayList<>();
    private ArrayList<RoomUser> roomUsers2 = new ArrayList<>();
    /**
     * Replaced in loadRoom before setupList builds the adapter, so the adapter holds the room
     * manager's list; the mute events below then change that same list in place.
     */
    private ArrayList<MutedUser> mutedUsers = new ArrayList<>();
    /**
     * 1-based page of active users, advanced only when a response brings back at least one user.
     */
    private int page = 1;
    private ChatRoomAdminViewHolderListener adminListener = new ChatRoomAdminViewHolderListener() {
        @Override
        public void onItemClicked(FeedUser feedUser, RoomUser roomUser) {
            // openUserProfile does nothing for a room user id of 0.
            openUserProfile(feedUser.getRoomUserId());
        }
    };
    private ChatRoomUserViewHolderListener userListener = new ChatRoomUserViewHolderListener() {

        @Override
        public void onItemClicked(FeedUser feedUser, RoomUser roomUser) {
            openUserProfile(feedUser.getRoomUserId());
        }

        @Override
        public void onMuteClicked(FeedUser feedUser, RoomUser roomUser) {
            // roomId is the field set from the intent in onCreate.
            muteUser(feedUser.getRoomUserId(), roomId, feedUser.getName(), feedUser.getMediaThumbnail());
        }

        @Override
        public void onUnMuteClicked(FeedUser feedUser, RoomUser roomUser) {
            unmuteUser(feedUser.getRoomUserId(), roomId);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room_setting);
        analytics = new AnalyticsTracker(getContext());

        setupToolbar();

        // Falls back to 0 when the extra is missing.
        roomId = getIntent().getIntExtra("com.honestyapps.GameRev.ROOM_ID", 0);

        binding.itemRoomAnnouncement.setOnClickListener(this);
        binding.itemMuteUser.setOnClickListener(this);
        binding.itemBackground.setOnClickListener(this);
        findViewById(R.id.itemDistance).setOnClickListener(this);

        // If the room is not known locally, loadRoom builds no list, but the admin and statistics
        // requests still run; the Realm listener checks for a null adapter.
        loadRoom();

        loadAdmins();

        loadStatistics();
    }

    @Override
    protected void onDestroy() {
        // Drops the strong references to the callbacks; any reply still pending checks its weak
        // reference and whether the activity is finishing.
        adminsCallback = null;
        roomUsersCallback = null;
        statisticsCallback = null;
        super.onDestroy();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBarLayout.titleText.setText(R.string.tw_chat_setting_title);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The kick receiver is registered only between onStart and onStop.
        unregisterKickReceiver();

    }

    @Override
    protected void onStart() {
        super.onStart();
        registerKickReceiver();
        analytics.trackItemView(getString(R.string.tw_analytics_rooms_room_details));
    }

    @Override
    protected void closeRealm() {
        // Removes the listeners on the results from loadUserProfiles before the parent closes the
        // Realm, so no change callback runs against a closed instance.
        if (secondaryUsers != null && secondaryUsers.isValid()) {
            secondaryUsers.removeAllChangeListeners();
            secondaryUsers = null;
        }
        super.closeRealm();
    }

    private void loadRoom() {
        Room room = roomManager.getRoom(roomId);

        if (room != null) {
            mutedUsers = roomManager.getMutedUsers(roomId);

            Glide.with(ChatRoomSettingActivity.this)
                    .load(room.getImageUrl())
                    .asBitmap()
                    .error(R.drawable.tw_earth)
                    .placeholder(R.drawable.tw_earth)
                    .into(new BitmapImageViewTarget(binding.sivRoom) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            // The radius is in pixels, so the rounding looks different on screens
                            // of different density.
                            drawable.setCornerRadius(20.0F);
                            binding.sivRoom.setImageDrawable(drawable);
                        }
                    });

            binding.tvRoomName.setText(room.getName());

            // The announcement item stays at its layout visibility unless announcements are
            // enabled and the current user is an admin of the room.
            if (TwineApplication.getInstance().isRoomAnnouncementEnabled() && room.isAdmin()) {
                binding.itemRoomAnnouncement.setVisibility(View.VISIBLE);
            }

            binding.tvActiveUsers.setText(getString(R.string.tw_chat_active_users, room.getCurrentActiveUsers()));
            // Shows 0 admins until AdminsCallback replaces it with the real count.
            binding.tvAdmins.setText(getString(R.string.tw_chat_admin, 0));

            loadTheme();

            setupList();
        }
    }

    private void setupList() {
        TwineLinearLayoutManager layoutManager = new TwineLinearLayoutManager(getContext());
        EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (AppUtils.isCollectionEmpty(feedUsers)) {
                    loadAdmins();
                } else {
                    loadRoomUsers(null);
                }

                loadStatistics();
            }
        };

        roomUserAdapter = new ChatRoomAdapter(feedUsers, roomUsers2, mutedUsers, adminListener, userListener);

        binding.rvRoomUsers.setLayoutManager(layoutManager);
        binding.rvRoomUsers.addOnScrollListener(scrollListener);
        binding.rvRoomUsers.setAdapter(roomUserAdapter);
    }

    private void loadTheme() {
        // If the room has no room data, the lookup uses this empty name; when getTheme returns
        // null, the background is left as it is.
        String styleName = "";
        RoomData roomData = roomManager.getRoomData(roomId);

        if (roomData != null) {
            styleName = roomData.getStyleName();
        }

        ThemeData theme  = ThemeManager.getInstance().getTheme(styleName);
        if (theme != null) {
            // The theme's background name is resolved to a drawable resource id in this app's
            // package.
            int resId = ThemeManager.getResourceId(getContext(), theme.getBackground(), "drawable");
            ImageUtil.loadBackgroundRes(getContext(), binding.imgCurrentChatBackground, resId);
        }
    }

    private void openAnnouncement() {
        Intent intent = new Intent(getContext(), ChatRoomAnnouncementActivity.class);
        intent.putExtra("com.honestyapps.GameRev.ROOM_ID", roomId);
        startActivityForResult(intent, 1);
    }

    private void openBackground() {
        Intent intent = new Intent(getContext(), ChatRoomBackgroundActivity.class);
        intent.putExtra("com.honestyapps.GameRev.ROOM_ID", roomId);
        startActivityForResult(intent, 2);
    }

    private void openDistance() {
        Intent intent = new Intent(getContext(), ChatRoomDistanceActivity.class);
        intent.putExtra("com.honestyapps.GameRev.ROOM_ID", roomId);
        startActivityForResult(intent, 4);
    }

    private void openMutedUsers() {
        Intent intent = new Intent(getApplicationContext(), MutedUserActivity.class);
        intent.putExtra("com.honestyapps.GameRev.ROOM_ID", roomId);
        startActivityForResult(intent, 3);
    }

    private void loadAdmins() {
        adminsCallback = new ChatRoomSettingActivity.AdminsCallback(this);
        roomManager.getRoomAdminList2(roomId, adminsCallback);
    }

    private void loadRoomUsers(ArrayList<RoomUser> initialUsers) {
        // Admins are carried along as initialUsers only when there are any, so later pages are
        // fetched without them.
        if (!AppUtils.isCollectionEmpty(initialUsers)) {
            roomUsersCallback = new ChatRoomSettingActivity.RoomUsersCallback(this, initialUsers);
        } else {
            roomUsersCallback = new ChatRoomSettingActivity.RoomUsersCallback(this);
        }
        roomManager.getRoomActiveUserList2(roomId, PAGE_SIZE, page, roomUsersCallback);
    }

    private void loadStatistics() {
        statisticsCallback = new ChatRoomSettingActivity.StatisticsCallback(this);
        roomManager.getRoomStatistics2(roomId, statisticsCallback);
    }

    private void loadUserProfiles(final ArrayList<RoomUser> users) {
        // An empty or null list does nothing: no service is started and no listener is added.
        if (!AppUtils.isCollectionEmpty(users)) {
            ArrayList<String> roomUserIds = new ArrayList<>();
            for (RoomUser roomUser : users) {
                roomUserIds.add(String.valueOf(roomUser.getId()));
            }


            // Asks LoadUserProfileService for the profiles of these room user ids; rows appear
            // only when the matching Realm records change after this.
            Intent intent = LoadUserProfileService.createIntent(this, null, roomUserIds, null);
            startService(intent);

            // The Realm instance is opened lazily, the first time profiles are needed.
            if (mRealm == null) {
                mRealm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
            }
            secondaryUsers = FeedUserQueries.findByRoomUserIds(mRealm, roomUserIds);

            RealmChangeListener<RealmResults<RFeedUser>> realmListener = new RealmChangeListener<RealmResults<RFeedUser>>() {
                // The first callback carries the initial query result; only later changes are applied.
                boolean firstCallback = true;

                @Override
                public void onChange(RealmResults<RFeedUser> rFeedUsers) {
                    // Skips any update once the activity is gone or finishing.
                    if (getContext() == null || getContext().isFinishing()) {
                        return;
                    }

                    // The first callback is skipped; rows are appended only on later changes that
                    // return at least one record.
                    if (firstCallback) {
                        firstCallback = false;
                    } else if (rFeedUsers.size() > 0) {
                        // Records the old size so only the newly appended rows are reported to the
                        // adapter.
                        int originalSize = feedUsers.size();

                        // Rows keep the order of users, so admins come first. For example, with
                        // users A (id 5) and B (id 7) and a profile record only for 5, A is added
                        // with its profile, B is added with a blank FeedUser, and two rows are
                        // reported as inserted at originalSize.
                        for (RoomUser roomUser : users) {
                            boolean added = false;
                            for (int i = 0; i < rFeedUsers.size(); i++) {
                                FeedUser feedUser = rFeedUsers.get(i).toFeedUser();

                                if (roomUser.getId() == feedUser.getRoomUserId()) {
                                    // The contains checks stop repeated change callbacks from
                                    // adding the same user again.
                                    if (!feedUsers.contains(feedUser)) {
                                        feedUsers.add(feedUser);
                                    }
                                    if (!roomUsers2.contains(roomUser)) {
                                        roomUsers2.add(roomUser);
                                    }
                                    added = true;
                                    break;
                                }
                            }

                            // A blank FeedUser keeps the two lists aligned for a user whose
                            // profile record has not arrived.
                            if (!added && !roomUsers2.contains(roomUser)) {
                                feedUsers.add(new FeedUser());
                                roomUsers2.add(roomUser);
                            }
                        }
                        if (roomUserAdapter != null) {
                            roomUserAdapter.notifyItemRangeInserted(originalSize, feedUsers.size() - originalSize);
                        }
                    }
                }
            };

            secondaryUsers.addChangeListener(realmListener);
        }
    }

    private void openUserProfile(int roomUserId) {
        if (roomUserId != 0) {
            Intent intent = new Intent(getContext(), UserProfileActivity.class);
            intent.putExtra("user_room_id", roomUserId);
            startActivity(intent);
        }
    }

    private void muteUser(int roomUserId, int roomId, String roomUserName, String roomUserAvatarUrl) {
        if (roomUserId == 0) {
            return;
        }

        // An existing mute record still inside its period only shows a wait message; an expired
        // one is muted again; with no record, a new mute is created. The last two cases also go to
        // reportUserIfRecent.
        MutedUser mutedUser = roomManager.getMutedUser(roomId, roomUserId);

        if (mutedUser != null) {
            if (mutedUser.isWithinMutePeriod()) {
                String msg = "";
                long remainingMuteTime = mutedUser.getRemainingMuteTime();
                // Uses the largest whole unit. For example, 5,400,000 ms gives 1 hour, and 90,000
                // ms gives 0 hours, so it shows 1 minute. Under one second no branch matches and
                // the message stays empty.
                if (TimeUnit.MILLISECONDS.toHours(remainingMuteTime) > 0) {
                    msg = String.format(getString(R.string.tw_chat_please_wait_to_mute_again), TimeUnit.MILLISECONDS.toHours(remainingMuteTime), getString(R.string.global_hour_s));
                } else if (TimeUnit.MILLISECONDS.toMinutes(remainingMuteTime) > 0) {
                    msg = String.format(getString(R.string.tw_chat_please_wait_to_mute_again), TimeUnit.MILLISECONDS.toMinutes(remainingMuteTime), getString(R.string.global_min_s));
                } else if (TimeUnit.MILLISECONDS.toSeconds(remainingMuteTime) > 0) {
                    msg = String.format(getString(R.string.tw_chat_please_wait_to_mute_again), TimeUnit.MILLISECONDS.toSeconds(remainingMuteTime), getString(R.string.global_second_s));
                }

                DialogHelper.showMessage(getContext(), "", msg, null);
            } else {
                roomManager.reMuteUser(roomId, mutedUser, new ApiCallback<>());
                reportUserIfRecent(mutedUser.getUserId(), getString(R.string.tw_chat_flag_mute));
            }
        } else {
            roomManager.muteUserAndNotify(roomId, roomUserId, roomUserName, roomUserAvatarUrl, new ApiCallback<>());
            reportUserIfRecent(roomUserId, getString(R.string.tw_chat_flag_mute));
        }
    }

    private void unmuteUser(int roomUserId, int roomId) {
        // A room user id or room id of 0 is ignored.
        if (roomUserId == 0 || roomId == 0) {
            return;
        }

        roomManager.unmuteUser(roomUserId, roomId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemRoomAnnouncement:
                openAnnouncement();
                break;
            case R.id.itemMuteUser:
                openMutedUsers();
                break;
            case R.id.itemBackground:
                openBackground();
                break;
            case R.id.itemDistance:
                openDistance();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1, 2, 3 and 4 belong to the announcement, background, muted-user and
        // distance screens. A "kicked" result from any of them closes this screen too.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("kicked", false)) {
                finishWithKick();
            } else {
                setResult(RESULT_OK);
            }
        } else if (requestCode == 3 || requestCode == 4) {
            if (data != null && data.getBooleanExtra("kicked", false)) {
                finishWithKick();
            } else {
                setResult(RESULT_OK);
            }
        } else if (requestCode == 2) {
            if (data != null && data.getBooleanExtra("kicked", false)) {
                finishWithKick();
            } else {
                // A background result that is not a kick reloads the theme so the new background
                // is shown; it does not set a result.
                loadTheme();
            }
        } else {
            // Any other request code goes to the parent activity's handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MuteUserEvent event) {
        MutedUser mutedUser = event.getMutedUser();
        // Adds the muted user only if it is not already in the list, then redraws every row,
        // because mute state can affect any row.
        if (mutedUser != null && !mutedUsers.contains(mutedUser)) {
            mutedUsers.add(mutedUser);
            if (roomUserAdapter != null) {
                roomUserAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnMuteUserEvent event) {
        MutedUser mutedUser = event.getMutedUser();
        if (mutedUser != null) {
            // Removal relies on MutedUser equality, since the event carries its own object.
            mutedUsers.remove(mutedUser);
            if (roomUserAdapter != null) {
                roomUserAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fetches one page of active users and puts any initialUsers in front before the profile
     * lookup.
     */
    private static class RoomUsersCallback extends ApiCallback<ArrayList<RoomUser>> {
        private WeakReference<ChatRoomSettingActivity> activityRef;
        private ArrayList<RoomUser> initialUsers;

        private RoomUsersCallback(ChatRoomSettingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        private RoomUsersCallback(ChatRoomSettingActivity activity, ArrayList<RoomUser> initialUsers) {
            activityRef = new WeakReference<>(activity);
            this.initialUsers = initialUsers;
        }

        @Override
        public void onResponse(Call<ArrayList<RoomUser>> call, Response<ArrayList<RoomUser>> response) {
            // The activity may already have been collected or be finishing when the reply arrives,
            // so the reply is dropped in that case.
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            activityRef.get().binding.pbLoadRoomUsers.setVisibility(View.GONE);

            if (response.isSuccessful()) {
                ArrayList<RoomUser> allUsers = new ArrayList<>();

                if (!AppUtils.isCollectionEmpty(initialUsers)) {
                    allUsers.addAll(initialUsers);
                }

                if (!AppUtils.isCollectionEmpty(response.body())) {
                    // The page advances only on a non-empty body. For example, page 1 returning 20
                    // users moves to page 2, but an empty page 2 leaves it at 2, so the next
                    // scroll asks for it again.
                    activityRef.get().page++;
                    allUsers.addAll(response.body());
                }

                // Called even when allUsers is empty, in which case loadUserProfiles does nothing.
                activityRef.get().loadUserProfiles(allUsers);
            }
        }

        @Override
        public void onFailure(Call<ArrayList<RoomUser>> call, Throwable t) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            activityRef.get().binding.pbLoadRoomUsers.setVisibility(View.GONE);
            // A failure leaves page unchanged, so the next load-more retries the same page.
            DialogHelper.showCancelableMessage(activityRef.get(), activityRef.get().getString(R.string.tw_error), activityRef.get().getString(R.string.tw_error_unknown), null, true);
        }
    }

    private static class AdminsCallback extends ApiCallback<ArrayList<RoomUser>> {
        private WeakReference<ChatRoomSettingActivity> activityRef;

        private AdminsCallback(ChatRoomSettingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<ArrayList<RoomUser>> call, Response<ArrayList<RoomUser>> response) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            activityRef.get().binding.pbLoadRoomUsers.setVisibility(View.GONE);

            if (response.isSuccessful()) {
                ArrayList<RoomUser> users = response.body();

                if (users != null) {
                    // A null body counts as 0 admins.
                    activityRef.get().binding.tvAdmins.setText(activityRef.get().getString(R.string.tw_chat_admin, users.size()));
                } else {
                    activityRef.get().binding.tvAdmins.setText(activityRef.get().getString(R.string.tw_chat_admin, 0));
                }

                // The admins become initialUsers for the first active-user request. An
                // unsuccessful response stops the chain here.
                activityRef.get().loadRoomUsers(users);
            }
        }

        @Override
        public void onFailure(Call<ArrayList<RoomUser>> call, Throwable t) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            activityRef.get().binding.pbLoadRoomUsers.setVisibility(View.GONE);
            DialogHelper.showCancelableMessage(activityRef.get(), activityRef.get().getString(R.string.tw_error), activityRef.get().getString(R.string.tw_error_unknown), null, true);
        }
    }

    private static class StatisticsCallback extends ApiCallback<RoomStatistics> {
        private WeakReference<ChatRoomSettingActivity> activityRef;

        private StatisticsCallback(ChatRoomSettingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<RoomStatistics> call, Response<RoomStatistics> response) {
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                return;
            }

            if (response.isSuccessful() && response.body() != null) {
                RoomStatistics roomStatistics = response.body();
                // Copies the counts into the cached Room, then redraws only the active-user label.
                // If the room is not cached, the statistics are dropped.
                Room room = activityRef.get().roomManager.getRoom(activityRef.get().roomId);
                if (room == null) {
                    return;
                }
                room.setCurrentActiveUsers(roomStatistics.getCurrentActiveUsers());
                room.setOnlineUsersCount(roomStatistics.getCurrentOnlineUsers());

                activityRef.get().binding.tvActiveUsers.setText(activityRef.get().getString(R.string.tw_chat_active_users, room.getCurrentActiveUsers()));
            }
        }
    }
}
