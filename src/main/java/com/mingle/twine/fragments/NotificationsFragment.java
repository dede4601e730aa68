/*
 * Shows the user's notifications in a paged list: it fetches them from the API, caches them in
 * Realm, and fills in the related feed user or chat room for each row before handling taps.
 * onCreateView starts the first load. Scrolling to the end calls loadNotifications again with the
 * oldest regular notification's timestamp, and NotificationCallback passes each reply to
 * showNotifications, which builds or extends the adapter. Missing feed users are fetched by
 * LoadUserProfileService and picked up through a Realm change listener. Missing rooms are
 * requested through the chat room manager and matched in RoomLoadCallback. Taps mark rows read and
 * open links, wall posts or chat rooms.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.ChatRoomManager;
import com.mingle.chatroom.models.Room;
import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.global.utils.Log;
import com.mingle.hub.HubManager;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.NotificationsActivity;
import com.mingle.twine.activities.WallPostCommentActivity;
import com.mingle.twine.databinding.NotificationsFragmentBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.Notification;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.realm.RNotification;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.NotificationResponse;
import com.mingle.twine.models.response.WallPostDetailResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.LoadUserProfileService;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.database.FeedUserQueries;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.NotificationAdapter;
import com.mingle.twine.views.customviews.TextViewWithImages;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered as the RecyclerView item click listener in onCreateView, so onItemClicked receives
 * taps on every row.
 */
public class NotificationsFragment extends BaseFragment implements ItemClickSupport.OnItemClickListener {

    /**
     * Set only when showNotifications starts a room list request; RoomLoadCallback stores the
     * returned rooms through it.
     */
    protected ChatRoomManager roomManager;
    private NotificationsFragmentBinding binding;
    private NotificationAdapter adapter;
    /**
     * Set to true by the first room announcement whose room is not yet known, and nothing here
     * resets it, so later pages start no further room list request from this fragment instance.
     */
    private boolean roomsRequested;
    /**
     * Held in fields so onDestroy can drop them; each callback reaches the fragment only through a
     * WeakReference, so a pending response does not keep the fragment alive.
     */
    private NotificationCallback notificationCallback;
    private WallPostDetailCallback wallPostCallback;
    /**
     * Live Realm query for the feed users requested by loadFeedUsers; the field keeps the results
     * referenced while their change listener waits, and closeRealm detaches it.
     */
    private RealmResults<RFeedUser> feedUsers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.progressBar.setVisibility(View.VISIBLE);

        // Fires when the user scrolls near the end of the list; each call asks for an older page,
        // and loadNotifications falls back to a full reload when no paging timestamp can be found.
        EndlessRecyclerOnScrollListener endlessListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemCount) {
                Log.infof("onLoadMore: page: " + current_page + "- item count: " + adapter.getItemCount());
                loadNotifications(true);
            }
        };
        binding.recyclerView.addOnScrollListener(endlessListener);
        ItemClickSupport.getOrCreate(binding.recyclerView).setOnItemClickListener(this);
        setupEmptyView();
        // The progress bar made visible above stays on until the first response or failure
        // arrives.
        loadNotifications(false);

        return binding.getRoot();
    }

    @Override
    protected void closeRealm() {
        // Listeners are removed while the results are still valid, before the base class closes
        // the Realm they came from.
        if (feedUsers != null && feedUsers.isValid()) {
            feedUsers.removeAllChangeListeners();
            feedUsers = null;
        }
        super.closeRealm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationCallback = null;
        wallPostCallback = null;
    }

    private void setupEmptyView() {
        binding.emptyView.setImageSpanGenerator(new TextViewWithImages.OnImageSpanGenerator() {
            @Override
            public ImageSpan getSpanForImage(Context context, String imageName, int position) {
                return AppUtils.createFollowIcon(getContext(),
                        TwineApplication.getInstance().getHubService().getSubAppInfo(), position);
            }
        });
        binding.emptyView.setContentTextRes(R.string.tw_notif_empty_message);
    }

    /**
     * Builds the base request parameters and, for a pull-more request, scans from the end for the
     * last regular notification that has a creation time, sending it as
     * oldest_notification_created_at. Example: with five rows where index 4 is an announcement and
     * index 3 is regular with a timestamp, index 3's time is sent and pullMore stays true. If no
     * row qualifies, or the list has one row or none, pullMore becomes false and the response
     * replaces the list instead of being appended.
     */
    private void loadNotifications(boolean pullMore) {

        Map<String, Object> map = new Base(getContext()).buildParams();

        // Page from the oldest regular notification already shown
        if (pullMore && adapter != null && adapter.getNotifications().size() > 1) {
            for (int i = adapter.getNotifications().size() - 1; i >= 0; i--) {
                Notification notification = adapter.getNotifications().get(i);
                if (!notification.isAnnouncement() && !TextUtils.isEmpty(notification.getCreatedAt())) {
                    map.put("oldest_notification_created_at", notification.getCreatedAt());
                    pullMore = true;
                    break;
                } else {
                    pullMore = false;
                }
            }
        } else {
            pullMore = false;
        }

        Call<NotificationResponse> call = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getNotifications(map);
        // The pullMore value settled above travels with the callback and becomes the append flag
        // of showNotifications.
        notificationCallback = new NotificationCallback(this, pullMore);
        call.enqueue(notificationCallback);
    }

    /**
     * Returns early for rows already read, so repeated taps send nothing; otherwise the row is
     * updated locally first and the server call follows, with MarkReadCallback only logging the
     * reply.
     */
    private void markItemAsRead(final String notificationId, int position) {
        if (adapter.getNotification(position).isRead()) {
            return;
        }
        adapter.markAsRead(position);
        Call<Object> call = TwineApplication.getInstance().getRetrofitHelper().getApi().markAsRead(notificationId);
        call.enqueue(new MarkReadCallback(this));
    }

    /**
     * Enriches each incoming notification before display. Wall post like or comment rows get their
     * target feed user from Realm when cached, room announcements get their chat room from the
     * room manager, and whatever is missing is requested. The list is then appended or used to
     * build a new adapter, and a local upload-photo warning may be put at the top. The progress
     * bar is hidden even when the list is null or the fragment is detached.
     */
    private void showNotifications(ArrayList<Notification> notifications, boolean append) {
        binding.progressBar.setVisibility(View.GONE);
        if (null == notifications || !isAdded()) {
            return;
        }
        // Collects target user ids that are not cached or are stale, without duplicates, so one
        // service call covers them all.
        ArrayList<String> feedUserIds = new ArrayList<>();
        for (Notification notification : notifications) {
            if (notification.getInfo() != null) {
                if ((notification.isWallPostCommented() || notification.isWallPostLiked())) {
                    FeedUser dbUser = RealmUtils.querySingleWithCallback(TwineApplication.getInstance().getRealmConfig(),
                            RFeedUser.class, new EmptyQuerySingleCallback() {
                        @Override
                        public RealmObject onQuery(RealmQuery query, Object[] args) {
                            return queryUser(query, args);
                        }

                        public RFeedUser queryUser(RealmQuery<RFeedUser> query, Object... args) {
                            // The target user id arrives as the query argument and is converted to
                            // an Integer to match the id field.
                            return query.equalTo("id", Integer.valueOf(args[0].toString())).findFirst();
                        }
                    }, notification.getInfo().getTargetUserId());

                    // Cached users are reused for up to 30 minutes
                    if (dbUser != null && (System.currentTimeMillis() - dbUser.getCacheTime() <= 1800000)) {
                        notification.setTargetUser(dbUser);
                    } else {
                        // A user with no cached record or a stale one is queued here; the row is
                        // shown without a target user until applyFeedUsers fills it in.
                        String userId = String.valueOf(notification.getInfo().getTargetUserId());
                        if (!feedUserIds.contains(userId)) {
                            feedUserIds.add(userId);
                        }
                    }
                } else if (notification.isRoomAnnouncement() && notification.getTargetRoom() == null) {
                    // Room announcements carry the room id as a string target id; parseInt throws
                    // if it is not numeric.
                    int id = Integer.parseInt(notification.getInfo().getTargetId());

                    Room room = TwineApplication.getInstance().getChatRoomManager().getRoom(id);
                    if (room != null) {
                        notification.setTargetRoom(room);
                    } else if (!roomsRequested) {
                        roomsRequested = true;
                        roomManager = TwineApplication.getInstance().getChatRoomManager();
                        ApiCallback<ArrayList<Room>> callback = new RoomLoadCallback(this);
                        User me = TwineApplication.getInstance().getCurrentUser();
                        // The value sent is the difference between the current year and the birth
                        // year, ignoring month and day, so it can be one more than the exact age.
                        int minAge = DateUtils2.currentYear() - me.getYearOfBirth();
                        // Country and language codes come from preferences, with a default when
                        // they are unset.
                        String locale = PreferenceHelper.getString2(getContext(),
                                "com.honestyapps.GameRev.KEY_COUNTRY_CODE", "");
                        String language = PreferenceHelper.getString2(getContext(),
                                "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", "");
                        String hub = HubManager.getInstance().getAppName(getContext());
                        TwineApplication.getInstance().getChatRoomManager().getRoomList2(minAge, me.getGender(),
                                me.getLookingFor(), locale, language, hub, callback, true);
                    }
                }
            }
        }
        // Starts fetching the queued users; applyFeedUsers later matches them against whatever
        // rows the adapter holds at that time.
        loadFeedUsers(feedUserIds);
        // Appending skips announcements, so only regular notifications from later pages are added;
        // a non-append response builds a new adapter that keeps every item.
        if (append && adapter != null && adapter.getNotifications() != null) {
            for (Notification item : notifications) {
                if (!item.isAnnouncement()) {
                    adapter.getNotifications().add(item);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            adapter = new NotificationAdapter(notifications);
            // The observer captures this call's append flag, so later data changes re-run the
            // empty check with that same flag.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    updateEmptyState(append);
                }
            });
            updateEmptyState(append);
            binding.recyclerView.setAdapter(adapter);
        }

        if (adapter != null && adapter.getNotifications() != null) {
            // Continues only when the list is empty or its first row is not a local system row, so
            // the warning is not stacked above an existing local system row.
            if (!(adapter.getNotifications().isEmpty()
                    || (!adapter.getNotifications().isEmpty() && !adapter.getNotifications().get(0).isLocalSystem()))) {
                return;
            }

            // Users with an approved or pending photo get no warning.
            if (TwineApplication.getInstance().getCurrentUser().hasApprovedPhoto()
                    || TwineApplication.getInstance().getCurrentUser().hasPendingPhoto()) {
                return;
            }

            // The warning is built locally with type local_system; onItemClicked recognises it by
            // its title and asks the activity for camera permission.
            Notification notification = new Notification();
            notification.setWarning(true);
            notification.setContent(getString(R.string.tw_warning_upload_photo_desc));
            notification.setTitle(getString(R.string.tw_warning_upload_photo));
            notification.setType("local_system");

            notifications.add(0, notification);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty view only for a fresh load whose adapter list is empty; with loadMore true
     * the list stays visible even when it is empty.
     */
    private void updateEmptyState(boolean loadMore) {
        if (!loadMore && AppUtils.isCollectionEmpty(adapter.getNotifications())) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the post for a liked or commented notification; WallPostDetailCallback opens it or
     * reports it as removed.
     */
    private void loadWallPostDetail(final String postId) {
        Map<String, Object> map = new Base(getContext()).buildParams();
        Call<WallPostDetailResponse> call = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getWallPostDetail(postId, map);
        wallPostCallback = new WallPostDetailCallback(this);
        call.enqueue(wallPostCallback);
    }

    private void openWallPost(WallPost wallPost) {
        Intent wallDetailIntent = new Intent(getContext(), WallPostCommentActivity.class);
        wallDetailIntent.putExtra("WALL_POST", wallPost);
        startActivity(wallDetailIntent);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // Branches are checked in order, so an announcement with a URL only opens the link and is
        // not marked read. The wall post, room and fallback branches mark the row read, while the
        // local warning row is never marked read.
        if (adapter != null) {
            Notification notification = adapter.getNotification(position);
            if (notification.isAnnouncement() && notification.getInfo() != null
                    && !TextUtils.isEmpty(notification.getInfo().getUrl())) {
                AppUtils.openUrl(getActivity(), notification.getInfo().getUrl(), false);
            } else if ((notification.isWallPostLiked() || notification.isWallPostCommented())
                    && notification.getInfo() != null && !TextUtils
                    .isEmpty(notification.getInfo().getTargetId())) {
                markItemAsRead(notification.getId(), position);
                loadWallPostDetail(notification.getInfo().getTargetId());

            } else if (notification.isLocalSystem()) {
                if (notification.getTitle()
                        .equalsIgnoreCase(getString(R.string.tw_warning_upload_photo))) {
                    ((NotificationsActivity) getActivity()).checkCameraPermission();
                }
            } else if (notification.isRoomAnnouncement() && notification.getInfo() != null) {
                markItemAsRead(notification.getId(), position);
                if (getActivity() instanceof NotificationsActivity) {
                    Room room = notification.getTargetRoom();
                    // Password-protected rooms go through the resource dialog; other rooms, and
                    // rows whose room has not been loaded, open directly by the numeric target id.
                    if (room != null && room.hasPassword()) {
                        DialogHelper.showResourceDialog(getActivity(), room.getId(), null, null, true);
                    } else {
                        ((NotificationsActivity) getActivity())
                                .openChatRoom(Integer.parseInt(notification.getInfo().getTargetId()));
                    }
                }
            } else {
                markItemAsRead(notification.getId(), position);
            }
        }
    }

    /**
     * Request Room information
     */
    private static class RoomLoadCallback extends ApiCallback<ArrayList<Room>> {
        /**
         * Weak, so a pending room request does not keep the fragment alive; it is cleared if the
         * fragment is collected first.
         */
        private WeakReference<NotificationsFragment> activityRef;

        private RoomLoadCallback(NotificationsFragment activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<ArrayList<Room>> call, Response<ArrayList<Room>> response) {
            if (activityRef.get() == null || response == null ||
                    activityRef.get().getContext() == null ||
                    activityRef.get().getActivity().isFinishing()) {
                return;
            }
            // Stores the full room list in the chat room manager, then links each room
            // announcement row to the room whose id equals its numeric target id; rows with no
            // matching room keep their previous target.
            if (response.body() != null && activityRef.get().adapter != null) {
                ArrayList<Room> rooms = response.body();
                activityRef.get().roomManager.setRooms(rooms);
                for (int i = 0; i < activityRef.get().adapter.getItemCount(); i++) {
                    if (activityRef.get().adapter.getNotification(i).isRoomAnnouncement()) {
                        for (int j = 0; j < rooms.size(); j++) {
                            if (Integer.parseInt(activityRef.get().adapter.getNotification(i).getInfo().getTargetId())
                                    == rooms.get(j).getId()) {
                                activityRef.get().adapter.getNotification(i).setTargetRoom(rooms.get(j));
                                break;
                            }
                        }
                    }
                }
                activityRef.get().adapter.notifyDataSetChanged();
            }
        }
    }

    private static class WallPostDetailCallback extends ApiCallback<WallPostDetailResponse> {
        private WeakReference<NotificationsFragment> fragmentRef;

        WallPostDetailCallback(NotificationsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<WallPostDetailResponse> call, Response<WallPostDetailResponse> response) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isFinishing()) {
                return;
            }

            // A reply without a post is handled like a failed request: the user sees the
            // post-removed message.
            if (response.body() != null && response.body().getPost() != null) {
                WallPost post = response.body().getPost();
                // The author comes in a separate field of the reply and is attached to the post
                // before it is opened.
                post.setUser(response.body().getUser());
                fragmentRef.get().openWallPost(post);
            } else {
                DialogHelper.showMessage(fragmentRef.get().getContext(), "",
                                         fragmentRef.get().getString(R.string.tw_post_removed), null);
            }
        }

        @Override
        public void onFailure(Call<WallPostDetailResponse> call, Throwable t) {
            // The base handler runs first, even when the fragment is already gone.
            super.onFailure(call, t);
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            DialogHelper.showMessage(fragmentRef.get().getContext(), "",
                                     fragmentRef.get().getString(R.string.tw_post_removed), null);
        }
    }

    private static class MarkReadCallback extends ApiCallback<Object> {
        private WeakReference<NotificationsFragment> fragmentRef;

        MarkReadCallback(NotificationsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<Object> call, Response<Object> response) {
            // The reply is only logged, because the row was marked read locally before the request
            // was sent.
            if (fragmentRef.get() == null || response.body() == null) {
                return;
            }
            Log.debugf("notif markasread object response: " + response.body().toString());
        }
    }

    private static class NotificationCallback extends ApiCallback<NotificationResponse> {
        private WeakReference<NotificationsFragment> fragmentRef;
        /**
         * True only when loadNotifications found a paging timestamp; passed on as the append flag.
         */
        private boolean loadMore;

        NotificationCallback(NotificationsFragment fragment, boolean loadMore) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.loadMore = loadMore;
        }

        @Override
        public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
            if (fragmentRef.get() == null) {
                return;
            }
            // A reply without a body just hides the progress bar and leaves the current list
            // unchanged.
            if (response.body() == null) {
                fragmentRef.get().binding.progressBar.setVisibility(View.GONE);
                return;
            }

            // Non-empty pages are saved to Realm as RNotification before they are shown.
            if (!AppUtils.isCollectionEmpty((Collection) response.body().getNotifications())) {
                RealmUtils.saveList(TwineApplication.getInstance().getRealmConfig(), RNotification.class,
                        response.body().getNotifications());
            }
            // Pass notification response to method to parse the notifications
            fragmentRef.get().showNotifications(response.body().getNotifications(), loadMore);
        }

        @Override
        public void onFailure(Call<NotificationResponse> call, Throwable t) {
            if (fragmentRef.get() == null) {
                return;
            }
            fragmentRef.get().binding.progressBar.setVisibility(View.GONE);
            Log.errorStackTrace(t);
        }
    }

    /**
     * Asks LoadUserProfileService to fetch the given users and watches a live Realm query on them.
     * Once every requested user is present and fresh, the listener detaches itself and hands the
     * users to applyFeedUsers. A null or empty id list does nothing.
     */
    private void loadFeedUsers(ArrayList<String> feedUserIds) {
        if (feedUserIds == null || feedUserIds.isEmpty()) {
            return;
        }
        Intent loadFeedUserService = LoadUserProfileService.createIntent(getActivity(), feedUserIds, null, null);
        getActivity().startService(loadFeedUserService);

        // Opens the fragment's Realm lazily; closeRealm later removes the listener before closing
        // it.
        if (realm == null) {
            realm = Realm.getInstance(TwineApplication.getInstance().getRealmConfig());
        }

        feedUsers = FeedUserQueries.findFeedUsersByUserIds(realm, feedUserIds);
        feedUsers.addChangeListener(new RealmChangeListener<RealmResults<RFeedUser>>() {
            @Override
            public void onChange(RealmResults<RFeedUser> rFeedUsers) {
                // Wait until every requested user is stored and fresh
                if (rFeedUsers.size() == feedUserIds.size()) {
                    ArrayList<FeedUser> feedUsers = new ArrayList<>();
                    for (RFeedUser rFeedUser : rFeedUsers) {
                        // Returns without detaching when any stored user is older than 30 minutes,
                        // so the listener keeps waiting for the service to refresh it.
                        if ((System.currentTimeMillis() - rFeedUser.getCacheTime()) > (1000 * 60 * 30)) {
                            return;
                        }
                        feedUsers.add(rFeedUser.toFeedUser());
                    }
                    if (rFeedUsers.isValid()) {
                        rFeedUsers.removeChangeListener(this);
                    }
                    // Clears the field only if a later call has not already replaced it with a
                    // newer query.
                    if (NotificationsFragment.this.feedUsers == rFeedUsers) {
                        NotificationsFragment.this.feedUsers = null;
                    }
                    applyFeedUsers(feedUsers);
                }
            }
        });

    }

    /**
     * Matches each non-announcement row against the loaded users by target user id and sets the
     * first match; a null or empty list leaves the adapter untouched.
     */
    private void applyFeedUsers(ArrayList<FeedUser> feedUsers) {
        if (adapter != null && adapter.getNotifications() != null && feedUsers != null && !feedUsers.isEmpty()) {
            for (Notification item : adapter.getNotifications()) {
                if (item.isAnnouncement()) {
                    continue;
                }
                for (FeedUser feedUser : feedUsers) {
                    if (item.getInfo() != null && item.getInfo().getTargetUserId() == feedUser.getId()) {
                        item.setTargetUser(feedUser);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks each unread row read locally and sends all their ids in one markAllAsRead request,
     * skipping null rows. Example: with rows read, unread with id a, and unread with id b, the
     * request carries a and b.
     */
    public void markAllAsRead2() {
        if (adapter == null) {
            return;
        }

        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Notification item = adapter.getNotification(i);
            if (item == null || item.isRead()) {
                continue;
            }
            ids.add(item.getId());
            item.markAsRead();
        }
        adapter.notifyDataSetChanged();

        Map<String, Object> map = new Base(getContext()).buildParams();
        Call<Object> call = TwineApplication.getInstance().getRetrofitHelper().getApi().markAllAsRead(ids, map);
        call.enqueue(new MarkReadCallback(this));
    }
}
