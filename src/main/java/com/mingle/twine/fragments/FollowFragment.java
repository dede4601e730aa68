/*
 * Shows a one-column list of the users who follow, or are followed by, either the signed-in user
 * or the user whose id came in the arguments. The first page is fetched with the fragment itself
 * as the callback and replaces the adapter. Later pages are fetched when the endless scroll
 * listener asks, through a weakly held callback that appends to the same adapter, and pageNumber
 * counts the pages requested. Each first load also asks the server to reset an unread counter and
 * then starts UserDataSyncService. Follow and message actions from list items go to the host
 * activity when it implements OnFeedActivityListener, and ReloadFeed events from EventBus can
 * replace the list.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.FollowActivity;
import com.mingle.twine.delegates.OnFeedActivityListener;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.ReloadFeed;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.net.UserDataSyncService;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.FollowerAdapter;
import com.mingle.twine.views.customviews.NoContentView;
import com.mingle.twine.views.customviews.TextViewWithImages;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowFragment extends GridAutoPlayFragment implements GridAutoPlayFragment.OnGridAutoPlayFragmentListener, Callback<ArrayList<FeedUser>> {

    private NoContentView emptyView;
    private View progressView;
    /**
     * Either followers or following, chosen by which argument key is present. It stays null when
     * neither key is there, and then no list request is made.
     */
    private String listType;

    /**
     * Used only when isOwner is false; owners load the list for the signed-in user's id.
     */
    private int userId;
    private boolean isOwner;

    private FollowerAdapter userAdapter;
    private EndlessRecyclerOnScrollListener endlessScrollListener;
    /**
     * Number of the last page requested. It is reset to 0 in onViewCreated, so the first request
     * asks for page 1 and the first scroll load asks for page 2.
     */
    private int pageNumber;
    private FollowFragment.FollowersCallback pageCallback;
    private ResetUnreadCallback resetCallback;
    /**
     * The elapsedRealtime of the last accepted fullscreen-open call, used by the 600 ms debounce.
     */
    private long lastOpenTime;
    /**
     * The host activity when it implements OnFeedActivityListener, otherwise null. While it is
     * null, both page loads are skipped and follow and message actions are silently dropped.
     */
    private OnFeedActivityListener activityListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof OnFeedActivityListener)
            activityListener = (OnFeedActivityListener) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens each time the view is created and is undone in onDestroyView; the
        // isRegistered guard keeps EventBus from rejecting a second registration of the same
        // subscriber.
        registerEventBus();
        View layout = inflater.inflate(R.layout.fragment_fowllow, container, false);

        // recyclerView and gridLayoutManager come from GridAutoPlayFragment and are assigned here
        // before any loading uses them.
        recyclerView = (RecyclerView) layout.findViewById(R.id.list);
        progressView = layout.findViewById(R.id.progressLoading);
        emptyView = (NoContentView) layout.findViewById(R.id.layoutNoContent);
        int spacing = getResources().getDimensionPixelSize(R.dimen.tw_feed_spacing);
        recyclerView.addItemDecoration(new GridItemSpacing(spacing));

        if (getArguments() != null) {
            // Only the presence of a key matters, not its value; if both keys are present,
            // followers wins.
            if (getArguments().containsKey("followers"))
                listType = "followers";
            else if (getArguments().containsKey("following"))
                listType = "following";

            if (getArguments().containsKey("is_owner"))
                isOwner = getArguments().getBoolean("is_owner");

            if (getArguments().containsKey("user_id"))
                userId = getArguments().getInt("user_id");
        }

        // A span count of 1 gives a single column; the same manager is handed to the endless
        // scroll listener below.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageNumber = 0;
        // The first page is requested only when the host implements OnFeedActivityListener;
        // otherwise no request is made at all.
        if (activityListener != null)
            loadUsers();
        // Each load-more signal asks for the next page; the page number the listener passes in is
        // ignored, and pageNumber is used instead.
        endlessScrollListener = new EndlessRecyclerOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount) {
                loadNextPage();
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);
    }

    private void loadUsers() {
        User user = TwineApplication.getInstance().getCurrentUser();
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Base baseParams = new Base(getContext());
        Map<String, Object> params = baseParams.buildParams();

        // Example: with isOwner true and a signed-in id of 42, the list for 42 is requested
        // whatever user_id was passed; with isOwner false the argument is used, which is 0 if
        // user_id was absent.
        int userId = isOwner ? user.getId() : this.userId;
        // With an unknown listType neither branch runs, but the spinner is still shown and the
        // unread reset is still sent below.
        if ("followers".equalsIgnoreCase(listType)) {
            pageNumber++;
            params.put("page", String.valueOf(pageNumber));

            Call<ArrayList<FeedUser>> call = retrofitHelper.getApi().getFollowers(userId, params);
            call.enqueue(this);
        } else if ("following".equalsIgnoreCase(listType)) {
            pageNumber++;
            params.put("page", String.valueOf(pageNumber));

            Call<ArrayList<FeedUser>> call = retrofitHelper.getApi().getFollowing(userId, params);
            call.enqueue(this);
        }

        progressView.setVisibility(View.VISIBLE);
        resetUnreadCount();
    }

    /**
     * Resets the unread count for the same user id the list is loaded for. Its callback keeps no
     * reference to the fragment and only starts UserDataSyncService.
     */
    private void resetUnreadCount() {
        User user = TwineApplication.getInstance().getCurrentUser();
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Base baseParams = new Base(getContext());
        Map<String, Object> params = baseParams.buildParams();

        int userId = isOwner ? user.getId() : this.userId;
        Call<Void> call = retrofitHelper.getApi().resetUnreadMyFansCount(userId, params);
        resetCallback = new ResetUnreadCallback();
        call.enqueue(resetCallback);
    }

    /**
     * Both the first-page response and ReloadFeed events land here. Each non-empty call builds a
     * new adapter, so any pages appended earlier are replaced.
     */
    private void showUsers(ArrayList<FeedUser> users) {
        if (getActivity() != null && !getActivity().isFinishing()
                && getActivity().getApplication() instanceof TwineApplication) {
            User user = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
            if (users != null && users.size() > 0) {
                for (int i = 0; i < users.size(); i++) {
                    // Flags come from the signed-in user's id arrays: a user whose id is in the
                    // liked array is marked voted, and one whose id is in the charmed array gets
                    // saidHi.
                    if (IntArrays.contains(user.getLikedUserIds(), users.get(i).getId()))
                        users.get(i).setVoted(true);
                    if (IntArrays.contains(user.getCharmedUserIds(), users.get(i).getId())) {
                        users.get(i).setSaidHi(true);
                    }
                }
                // The host is cast to FollowActivity, and the guard above checks only the
                // application type, so the list can only be shown inside that activity.
                userAdapter = new FollowerAdapter((FollowActivity) getActivity(), this, users, user.getId());
                recyclerView.setAdapter(userAdapter);
                userAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                showEmptyState();
            }
        }
    }

    private void showEmptyState() {
        emptyView.setImageRes(R.drawable.followers_empty);
        emptyView.setImageSpanGenerator(new TextViewWithImages.OnImageSpanGenerator() {
            @Override
            public ImageSpan getSpanForImage(Context context, String imageName, int imageIndex) {
                // Every inline image in the empty-state text becomes the follow icon for the
                // current sub-app, built with that image's index; the image name is not used.
                return AppUtils.createFollowIcon(getContext(), TwineApplication.getInstance().getHubService().getSubAppInfo(), imageIndex);
            }
        });
        // Any listType other than followers, including null, gets the following texts.
        if ("followers".equalsIgnoreCase(listType)) {
            emptyView.setTitleTextRes(R.string.tw_followers_empty_title);
            emptyView.setContentTextRes(R.string.tw_followers_empty_message);
        } else {
            emptyView.setTitleTextRes(R.string.tw_following_empty_title);
            emptyView.setContentTextRes(R.string.tw_following_empty_message);
        }
    }

    private void loadNextPage() {
        // The same host check as the first load; pageNumber is advanced before the request is
        // sent.
        if (activityListener == null)
            return;
        RetrofitHelper retrofitHelper = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
        Base baseParams = new Base(getContext());
        User user = ((TwineApplication) getActivity().getApplication()).getCurrentUser();

        Map<String, Object> params = baseParams.buildParams();
        pageNumber++;
        params.put("page", pageNumber);
        // A new weakly held callback is made for each page; the field keeps only the latest one.
        pageCallback = new FollowersCallback(this);

        int userId = isOwner ? user.getId() : this.userId;
        if ("followers".equalsIgnoreCase(listType)) {
            Call<ArrayList<FeedUser>> call = retrofitHelper.getApi().getFollowers(userId, params);
            call.enqueue(pageCallback);
        } else if ("following".equalsIgnoreCase(listType)) {
            Call<ArrayList<FeedUser>> call = retrofitHelper.getApi().getFollowing(userId, params);
            call.enqueue(pageCallback);
        }
    }

    @Override
    public void onResponse(Call<ArrayList<FeedUser>> call, Response<ArrayList<FeedUser>> response) {
        // The spinner is hidden before the checks below, so it clears even when the result is then
        // dropped.
        progressView.setVisibility(View.GONE);

        if (getActivity() != null && !getActivity().isFinishing() && getActivity().getApplication() instanceof TwineApplication && response != null) {
            ArrayList<FeedUser> users = response.body();
            // A null body, as from an error response, is shown as the empty state, the same as an
            // empty list.
            if (users != null && !users.isEmpty())
                showUsers(users);
            else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                showEmptyState();
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<FeedUser>> call, Throwable t) {
        // Only the spinner is hidden; the list and the empty view keep their current visibility.
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onOpenFullscreenFeed(RecyclerView.ViewHolder feedViewHolder, int position) {
        // Example: after an accepted open at 1000 ms, a call at 1400 ms (400 < 600) returns
        // without updating the timestamp, and a call at 1700 ms is accepted. An accepted call only
        // records the time.
        if (SystemClock.elapsedRealtime() - lastOpenTime < 600) {
            return;
        }
        lastOpenTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onFollowInteraction(FeedUser user, boolean isFollow) {
        // Actions from list items are dropped while the activity is gone or finishing, or when
        // there is no listener host.
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (activityListener != null)
            activityListener.onFollowInteraction(user, isFollow);
    }

    @Override
    public void onMessageInteraction(FeedUser user, View view) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        if (activityListener != null)
            activityListener.onMessageInteraction(user, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows whenever the fragment resumes, as long as a list has been shown.
        if (userAdapter != null)
            userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // This clears only the fragment's own references to the callbacks; it does not cancel
        // requests already enqueued.
        resetCallback = null;
        pageCallback = null;
        super.onDestroy();
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadFeed event) {
        // Only ALL_TYPE or MEET_TYPE reloads that carry a user list are taken, and they replace
        // this list through showUsers on the main thread.
        if ((event.getFeedType() == FeedUser.ALL_TYPE || event.getFeedType() == FeedUser.MEET_TYPE) && event.getUsers() != null) {
            showUsers(event.getUsers());
        }
    }

    public void updateUser(FeedUser updatedUser) {
        if (updatedUser == null || userAdapter == null)
            return;

        // A linear search by id that stops at the first match. Only the voted state, fans count
        // and like-users count are copied, and only that row is redrawn.
        for (int i = 0; i < userAdapter.getItemCount(); i++) {
            FeedUser user = userAdapter.getUser(i);
            if (user != null && user.getId() == updatedUser.getId()) {
                user.setVoted(updatedUser.isVoted());
                user.setFansCount(updatedUser.getFansCount());
                user.setLikeUsersCount(updatedUser.getLikeUsersCount());
                userAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void refreshUsers() {
        if (userAdapter != null)
            userAdapter.notifyDataSetChanged();
    }

    private static class ResetUnreadCallback extends ApiCallback<Void> {

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // The sync starts whenever an HTTP response arrives, whatever its status code.
            UserDataSyncService.start(TwineApplication.getInstance().getApplicationContext());
        }
    }

    /**
     * Appends later pages to the adapter created for the first page.
     */
    private static class FollowersCallback extends ApiCallback<ArrayList<FeedUser>> {
        private WeakReference<FollowFragment> fragment;

        FollowersCallback(FollowFragment fragment) {
            this.fragment = new WeakReference<FollowFragment>(fragment);
        }

        @Override
        public void onResponse(Call<ArrayList<FeedUser>> call, Response<ArrayList<FeedUser>> response) {
            if (fragment.get() != null && fragment.get().getActivity() != null && !fragment.get().getActivity().isFinishing()) {
                ArrayList<FeedUser> users = response.body();
                // Example: with 20 rows shown and 20 new users, rows 20 to 39 are reported as
                // inserted. An empty or null page is passed on to the scroll listener through
                // finishLoading instead.
                if (!AppUtils.isCollectionEmpty((Collection<?>) users)) {
                    int count = fragment.get().userAdapter.getItemCount();
                    fragment.get().userAdapter.addUsers(users);
                    fragment.get().userAdapter.notifyItemRangeInserted(count, users.size());
                } else
                    fragment.get().endlessScrollListener.finishLoading();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<FeedUser>> call, Throwable t) {
            // A failed page also ends the listener's loading state through finishLoading.
            if (fragment.get() != null && fragment.get().getActivity() != null && !fragment.get().getActivity().isFinishing())
                fragment.get().endlessScrollListener.finishLoading();
        }
    }

}
