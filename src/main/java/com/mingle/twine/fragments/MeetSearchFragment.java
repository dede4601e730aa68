/*
 * Shows paged search results as a grid of feed users, fetching each page from the search API with
 * the search text, the page number and an optional filter, and appending every non-empty batch to
 * the feeds list. The fragment is its own Retrofit callback: a non-empty reply advances the page,
 * tags and caches the users and passes them to addFeeds, which marks them and grows the adapter.
 * An empty reply shows the empty state and, 30 seconds later, frees the scroll listener to ask for
 * the same page again. ReloadFeed events registered for the view's lifetime patch counts on a
 * listed user, and card actions go to the host activity.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.IntArrays;
import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.MeetSearchBinding;
import com.mingle.twine.delegates.OnFeedActivityListener;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.SearchFilter;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.ReloadFeed;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.FragmentCallback;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.FeedAdapter;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetSearchFragment extends GridAutoPlayFragment implements GridAutoPlayFragment.OnGridAutoPlayFragmentListener, Callback<ArrayList<FeedUser>> {
    private static final String TAG = MeetSearchFragment.class.getSimpleName();

    MeetSearchBinding binding;
    private OnFeedActivityListener listener;
    private FeedAdapter adapter;

    private String searchString;
    private Handler handler;
    /**
     * The page counter starts here and grows only after a non-empty reply, so empty or failed
     * replies retry the same page.
     */
    private final int initialPage = 1;
    private EndlessRecyclerOnScrollListener scrollListener;
    private SearchFilter filter;

    ArrayList<FeedUser> feeds = new ArrayList<>();
    private int page = initialPage;
    /**
     * Starts at 0, so the first tap is measured against the device's elapsed time since boot.
     */
    private long lastFollowTime = 0;

    // Lets the scroll listener request the next page again after an empty result
    private FragmentCallback reloadTask = new FragmentCallback(this) {
        @Override
        public void onFragmentReady(Fragment fragment) {
            scrollListener.finishLoading();
        }
    };

    public MeetSearchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof OnFeedActivityListener) {
            this.listener = (OnFeedActivityListener) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered per view and unregistered in onDestroyView, so events only arrive while the
        // binding exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meet_search, container, false);
        // recyclerView, gridLayoutManager and columnCount are not declared here; they come from
        // GridAutoPlayFragment.
        recyclerView = binding.rvSearchResult;

        int spacing = getResources().getDimensionPixelSize(R.dimen.tw_feed_spacing);
        recyclerView.addItemDecoration(new GridItemSpacing(spacing));
        gridLayoutManager = new GridLayoutManager(getContext(), columnCount);

        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is created with the first non-empty batch and set again on a new
                // view. Before that the grid has no items to measure.
                return adapter.getItemKind(position);
            }
        };

        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // The adapter is a fragment field and outlives the view, so a recreated view reattaches it
        // and shows earlier results without refetching.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        if (getArguments() != null) {
            // Defaults to an empty string when the key is missing; with no arguments at all,
            // searchString and filter stay null.
            searchString = getArguments().getString("KEY_SEARCH_STRING", "");
            this.filter = getArguments().getParcelable("arg-filter");
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing loads unless the host activity implements OnFeedActivityListener.
        if (this.listener != null) {
            // An empty filter with no search text skips the network; the empty batch makes
            // addFeeds show the empty layout. A null filter still loads.
            if (this.filter != null && this.filter.isEmptyFilter() && TextUtils.isEmpty(searchString)) {
                binding.progressLoading.setVisibility(View.GONE);
                addFeeds(new ArrayList<FeedUser>());
            } else {
                loadSearchResults();
            }
        }

        // Created after the first request is enqueued; the reply is delivered later through the
        // callback, so onFailure and reloadTask can use it.
        scrollListener = new EndlessRecyclerOnScrollListener(1, gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener's page argument is ignored; the fragment's own page counter decides
                // what is fetched.
                loadSearchResults();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void loadSearchResults() {
        if (getActivity().getApplication() instanceof TwineApplication) {
            RetrofitHelper rpm = TwineApplication.getInstance().getRetrofitHelper();
            Base request = new Base(getContext());
            Map<String, Object> params = request.buildParams();
            params.put("criteria", searchString);
            params.put("page", String.valueOf(page));
            // Sort parameters are added only when the filter names a sort order.
            if (this.filter != null && !this.filter.isSortNone()) {
                Map<String, String> sortMap = SearchFilter.buildSortParams(this.filter.getSortBy());
                params.putAll(sortMap);
            }
            Log.info(TAG, "params: " + params.toString());
            Call<ArrayList<FeedUser>> getSearchRPM;
            // With a filter, its career, category and tag lists go to the API as separate
            // arguments besides the map.
            if (this.filter != null) {
                getSearchRPM = rpm.getApi().searchMeet(params, (ArrayList) this.filter.getCareerFilter(), (ArrayList) this.filter.getCategoryFilter(), (ArrayList) this.filter.getTagFilter());
            } else {
                getSearchRPM = rpm.getApi().searchMeet(params);
            }
            binding.progressLoading.setVisibility(View.VISIBLE);
            // The reply comes back to this fragment's onResponse or onFailure.
            getSearchRPM.enqueue(this);
        }
    }

    /**
     * Sets each user's voted and saidHi flags from the current user's liked and charmed id arrays
     * before adding them. A null list changes nothing, not even the empty state.
     */
    private void addFeeds(ArrayList<FeedUser> users) {
        if (users != null) {
            User user = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
            for (int i = 0; i < users.size(); i++) {
                if (IntArrays.contains(user.getLikedUserIds(), users.get(i).getId())) {
                    users.get(i).setVoted(true);
                }
                if (IntArrays.contains(user.getCharmedUserIds(), users.get(i).getId())) {
                    users.get(i).setSaidHi(true);
                }
            }
            feeds.addAll(users);
            if (feeds != null && feeds.size() > 0) {
                // The first non-empty batch creates the adapter; later batches notify only the new
                // range.
                if (adapter == null) {
                    adapter = new FeedAdapter(feeds, this);
                    recyclerView.setAdapter(adapter);
                } else {
                    // The new items sit at the end: with 20 items shown and 10 new, feeds holds
                    // 30, so the insert starts at 20 with count 10.
                    int startIndex = feeds.size() - users.size();
                    adapter.notifyItemRangeInserted(startIndex, users.size());
                }
            }
            updateEmptyState();
        }
    }

    private void updateEmptyState() {
        // The empty case also hides the progress bar, since no later reply will hide it.
        if (feeds == null || feeds.size() <= 0) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            binding.progressLoading.setVisibility(View.GONE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void scheduleReload(int delay) {
        if (getActivity() != null) {
            // The handler field is kept so onDestroyView can remove the pending reloadTask.
            handler = new Handler();
            handler.postDelayed(reloadTask, delay);
        }
    }

    @Override
    public void onResponse(Call<ArrayList<FeedUser>> call, Response<ArrayList<FeedUser>> response) {
        // Replies arriving after the activity is gone or finishing are dropped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.progressLoading.setVisibility(View.GONE);
            ArrayList<FeedUser> feedUsers = response.body();
            // A null body counts as empty, like an empty list.
            if (!AppUtils.isCollectionEmpty(feedUsers)) {
                page++;
                for (FeedUser feedUser : feedUsers) {
                    // Every result is tagged as ALL_TYPE before it is cached and its videos
                    // queued.
                    feedUser.setFeedType(FeedUser.ALL_TYPE);
                }
                ((TwineApplication) getActivity().getApplication()).saveFeedUsers(feedUsers);
                ((TwineApplication) getActivity().getApplication()).getRequestQueue().enqueueVideos(feedUsers);
                addFeeds(feedUsers);
            } else {
                updateEmptyState();
                // The scroll listener stays busy until reloadTask runs 30000 ms later, so
                // scrolling cannot trigger another request sooner.
                scheduleReload(30000);
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<FeedUser>> call, Throwable t) {
        // Unlike an empty reply, a failure frees the scroll listener at once, so the next scroll
        // retries the same page.
        scrollListener.finishLoading();
        binding.progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void onOpenFullscreenFeed(RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(getContext(), UserProfileActivity.class);
        // The position indexes feeds directly, so it must match the adapter's order.
        intent.putExtra("user_id", feeds.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onFollowInteraction(FeedUser target, boolean toFollow) {
        if (getActivity() != null && !getActivity().isFinishing() && listener != null) {
            // Ignore repeated taps within one second
            long currentTime = SystemClock.elapsedRealtime();
            // With the last accepted tap at 5000 ms, a tap at 5600 is ignored (600 < 1000) and a
            // tap at 6200 goes through.
            if (currentTime - lastFollowTime >= 1000) {
                lastFollowTime = SystemClock.elapsedRealtime();
                listener.onFollowInteraction(target, toFollow);
            }
        }
    }

    @Override
    public void onMessageInteraction(FeedUser target, View sharedImgView) {
        if (getActivity() != null && !getActivity().isFinishing() && listener != null) {
            listener.onMessageInteraction(target, sharedImgView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadFeed reloadFeedUser) {
        // Only ALL_TYPE and MEET_TYPE events apply; the grid is refreshed even when the event
        // carries no user.
        if (reloadFeedUser.getFeedType() == FeedUser.ALL_TYPE || reloadFeedUser.getFeedType() == FeedUser.MEET_TYPE) {
            if (reloadFeedUser.getFeedUser() != null) {
                updateFeedUser(reloadFeedUser.getFeedUser());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Searches the adapter's items by id and copies the voted flag, fans count and like count onto
     * the first match only. It does nothing without an adapter.
     */
    public void updateFeedUser(FeedUser feedUser) {
        if (feedUser == null || adapter == null) return;
        for (int index = 0; index < adapter.getItemCount(); index++) {
            FeedUser feed = adapter.getUser(index);
            if (feed != null && feed.getId() == feedUser.getId()) {
                feed.setVoted(feedUser.isVoted());
                feed.setFansCount(feedUser.getFansCount());
                feed.setLikeUsersCount(feedUser.getLikeUsersCount());
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Removes a pending reloadTask so it cannot touch the scroll listener after the view
            // is gone.
            handler.removeCallbacks(reloadTask);
        }
        super.onDestroyView();
    }
}
