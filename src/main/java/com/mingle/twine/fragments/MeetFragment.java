/*
 * Shows a grid of "meet" feed users backed by the application's shared feed list, and fetches
 * further pages from the searchMeet API. onCreateView either fetches a page, when MainActivity's
 * refresh flag is set, or renders the list already held by TwineApplication; scrolling near the
 * end calls loadMoreFeeds. The page number is kept in PreferenceHelper: it is advanced before each
 * request and stepped back when a response is empty or fails. Static callbacks reach the fragment
 * only through weak references and check it is still attached before writing results into the
 * shared list and refreshing the adapter. After rendering, a delayed runnable shows the like and
 * message tooltips while their preference flags are set, and ReloadFeed events patch matching
 * users in place.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.global.widgets.tooltip.Tooltip;
import com.mingle.global.widgets.tooltip.TooltipActionListener;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.databinding.MeetListBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.eventbus.ReloadFeed;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.twine.onboarding.iam.IAmData;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.FragmentCallback;
import com.mingle.twine.utils.IntroTooltips;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.FeedAdapter;
import com.mingle.twine.views.recyclerview.TwineGridLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MeetFragment extends GridAutoPlayFragment {

    /**
     * Set in onAttach from the host context and cleared in onDetach; handed to FeedAdapter when
     * the adapter is first created.
     */
    private OnGridAutoPlayFragmentListener listener;

    private MeetListBinding binding;
    private EndlessRecyclerOnScrollListener loadMoreListener;
    private FeedAdapter feedAdapter;
    private ArrayList<FeedUser> feedUsers;
    private Tooltip likeTooltip, messageTooltip;
    /**
     * A new Handler is created on each scheduling call; the fields keep the latest ones so
     * onDestroyView can remove pending runnables.
     */
    private Handler tutorialHandler, retryHandler;
    /**
     * The most recent callback of each kind; each one reaches the fragment only through a
     * WeakReference.
     */
    private InitialLoadCallback initialLoadCallback;
    private LoadMoreCallback loadMoreCallback;


    /**
     * The column count travels in the fragment arguments under "column-count" and is read back in
     * onCreate, so it survives the framework recreating the fragment.
     */
    public static MeetFragment newInstance(int columnCount) {
        MeetFragment fragment = new MeetFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, columnCount keeps its prior value.
        if (getArguments() != null) {
            columnCount = getArguments().getInt("column-count");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registration spans the view's lifetime and is undone in onDestroyView; registerEventBus
        // checks isRegistered, so a repeated onCreateView does not register twice.
        registerEventBus();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meet_list, container, false);
        recyclerView = binding.rvMeetUser;
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.tw_feed_spacing);
        recyclerView.addItemDecoration(new GridItemSpacing(spacingInPixels));
        gridLayoutManager = new TwineGridLayoutManager(getContext(), columnCount);
        // Each position's span is whatever the adapter's getItemKind returns, so an item can cover
        // several columns; with columnCount 2, a value of 2 makes that item fill the whole row.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return feedAdapter.getItemKind(position);
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // The page and totalItemsCount arguments are ignored because the page number comes from
        // PreferenceHelper; false means new users are appended and the adapter notified instead of
        // rebuilding the list.
        loadMoreListener = new EndlessRecyclerOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMoreFeeds(false);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyclerView.addOnScrollListener(loadMoreListener);
        // When MainActivity asks for a refresh, show the spinner and fetch a page; otherwise
        // render the users already held by the application. refreshFeedList clears the flag, so a
        // later onCreateView renders from memory.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isRefreshEnabled()) {
            binding.progressLoading.setVisibility(View.VISIBLE);
            loadOnlineFeeds();
        } else {
            refreshFeedList();
        }
        return binding.getRoot();
    }

    /**
     * Advances the stored page before the request, and InitialLoadCallback steps it back on an
     * empty page or a failure. For example, stored 3 sends page=4 and stores 4; an empty response
     * stores 3 again.
     */
    public void loadOnlineFeeds() {
        Log.debug("Meet", "loadOnlineFeeds");
        RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
        Map<String, Object> map = new Base(TwineApplication.getInstance()).buildParams();
        int currentPage = PreferenceHelper.getFeedPage(getContext()) + 1;
        PreferenceHelper.setFeedPage(getContext(), currentPage);
        map.put("page", String.valueOf(currentPage));
        // Only the first special IAm entry's display name is sent as the career filter; without a
        // special entry no filter is added.
        if (TwineApplication.getInstance().isIAmEnabled() && UserSession.getInstance().getIAm() != null) {
            for (IAmData iAmData : UserSession.getInstance().getIAm().getValidData()) {
                if (iAmData.isSpecial()) {
                    map.put("filters[career][]", iAmData.getDisplayName());
                    break;
                }
            }
        }
        Call<ArrayList<FeedUser>> call = retrofitHelper.getApi().searchMeet(map);
        initialLoadCallback = new InitialLoadCallback(this);
        call.enqueue(initialLoadCallback);
    }

    private void refreshFeedList() {
        // Runs only while the activity is alive and its application is TwineApplication; clearing
        // the refresh flag stops the next view creation from fetching again.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity().getApplication() instanceof TwineApplication) {
            ((MainActivity) getActivity()).setRefreshEnabled(false);
            binding.progressLoading.setVisibility(View.GONE);
            // feedUsers points at the application's shared list, which the tutorial runnable
            // indexes by adapter position.
            feedUsers = ((TwineApplication) getActivity().getApplication()).getFeedUsers();
            if (feedUsers != null && feedUsers.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                binding.layoutEmpty.setVisibility(View.GONE);
                // The adapter is built once per fragment instance on the shared list; later
                // refreshes reuse it, refill its list and notify it.
                if (feedAdapter == null) {
                    feedAdapter = new FeedAdapter(feedUsers, listener);
                    recyclerView.setAdapter(feedAdapter);
                } else {
                    if (feedAdapter.getUsers() == null) feedAdapter.setUsers(feedUsers);
                    else {
                        feedAdapter.getUsers().clear();
                        feedAdapter.getUsers().addAll(feedUsers);
                    }
                    feedAdapter.notifyDataSetChanged();
                }
                // Posted to the view's queue instead of running inline, and it then waits another
                // 900 ms before tutorialRunnable reads the grid's child views.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            showTutorialAfterDelay(900);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } else {
                // An empty or missing shared list hides the grid and shows the empty layout
                // instead.
                recyclerView.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Schedules only when at least one enabled feature still has its tutorial flag set (an unset
     * flag reads as true). Any pending run is cancelled first, so repeated calls leave a single
     * pending run; onNext calls this with 0 to move from the like tooltip straight to the message
     * one.
     */
    public void showTutorialAfterDelay(int delay) {
        if (getActivity() != null &&
                (FeatureFlags.isLikeFeatureEnabled() && PreferenceHelper.getBoolean2(getActivity(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_LIKE_TUTORIAL", true)
                        || FeatureFlags.isMessageFeatureEnabled() && PreferenceHelper.getBoolean2(getActivity(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_DIRECT_MESSAGE_TUTORIAL", true))) {
            if (tutorialHandler != null) {
                tutorialHandler.removeCallbacks(tutorialRunnable);
            }
            tutorialHandler = new Handler();
            tutorialHandler.postDelayed(tutorialRunnable, delay);
        }
    }

    /**
     * Acts only while MainActivity is running with its bottom bar on the meet tab, and disables
     * that bar while it inspects the grid. The like tooltip wins over the message tooltip, which
     * is shown only when the like button is hidden or its flag is already cleared. Each tooltip
     * locks scrolling; its onNext unlocks scrolling, clears the flag and reschedules, so like and
     * then message show one after the other.
     */
    private Runnable tutorialRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() instanceof MainActivity
                        && ((MainActivity) getActivity()).isRunning()
                        && ((MainActivity) getActivity()).getBottomBar() != null
                        && ((MainActivity) getActivity()).getBottomBar().getCurrentTabId() == R.id.tab_action_meet
                        && feedUsers != null) {
                    ((MainActivity) getActivity()).getBottomBar().setEnabled(false);
                    // Each child view is paired with the feedUsers entry at its adapter position.
                    // The loop stops at the first child that has both a like and a message button.
                    for (int i = 0; i < feedUsers.size(); i++) {
                        View view = recyclerView.getChildAt(i);
                        int position = view != null ? recyclerView.getChildAdapterPosition(view) : RecyclerView.NO_POSITION;
                        // Skips children that are missing or whose adapter position falls outside
                        // feedUsers, so a stale position cannot index past the shared list.
                        if (view != null && position >= 0 && position < feedUsers.size()) {
                            final FeedUser feedUser = feedUsers.get(position);
                            final ImageView imgLike = view.findViewById(R.id.imgLike);
                            final ImageView imgMessage = view.findViewById(R.id.imgMessage);
                            if (imgLike != null && imgMessage != null) {
                                imgLike.setTag(feedUser.getGender());
                                imgMessage.setTag(feedUser.getGender());
                                // The like flag defaults to true, so the tooltip appears until
                                // onNext stores false.
                                if (FeatureFlags.isLikeFeatureEnabled() && imgLike.getVisibility() == View.VISIBLE && PreferenceHelper.getBoolean2(getActivity(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_LIKE_TUTORIAL", true)) {
                                    if (likeTooltip != null) likeTooltip.dismiss();
                                    ((TwineGridLayoutManager) gridLayoutManager).setScrollEnabled(false);
                                    likeTooltip = IntroTooltips.createLikeTooltip(getActivity(), imgLike, new TooltipActionListener() {
                                        @Override
                                        public void onNext() {
                                            ((TwineGridLayoutManager) gridLayoutManager).setScrollEnabled(true);
                                            PreferenceHelper.putBoolean2(getActivity(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_LIKE_TUTORIAL", false);
                                            showTutorialAfterDelay(0);
                                        }
                                    });
                                    likeTooltip.show();
                                    break;
                                } else if (FeatureFlags.isMessageFeatureEnabled()
                                        && imgMessage.getVisibility() == View.VISIBLE && PreferenceHelper.getBoolean2(getActivity(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_DIRECT_MESSAGE_TUTORIAL", true)) {
                                    if (messageTooltip != null) messageTooltip.dismiss();
                                    ((TwineGridLayoutManager) gridLayoutManager).setScrollEnabled(false);
                                    messageTooltip = IntroTooltips.createDirectMessageTooltip(getActivity(), imgMessage, new TooltipActionListener() {
                                        @Override
                                        public void onNext() {
                                            ((TwineGridLayoutManager) gridLayoutManager).setScrollEnabled(true);
                                            PreferenceHelper.putBoolean2(getActivity(), "com.honestyapps.GameRev.KEY_NEED_TO_SHOW_DIRECT_MESSAGE_TUTORIAL", false);
                                            showTutorialAfterDelay(0);
                                        }
                                    });
                                    messageTooltip.show();
                                }
                                // Only the first visible item with both buttons is considered
                                break;
                            }
                        }
                    }
                    ((MainActivity) getActivity()).getBottomBar().setEnabled(true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Only calls finishLoading on the scroll listener, so the next scroll near the end can call
     * loadMoreFeeds again; it does not request a page itself.
     */
    private FragmentCallback retryLoadRunnable = new FragmentCallback(this) {
        @Override
        public void onFragmentReady(Fragment fragment) {
            loadMoreListener.finishLoading();
        }
    };

    /**
     * Used after an empty page with a 30000 ms delay; nothing is scheduled when the fragment has
     * no activity.
     */
    private void scheduleRetryLoad(int delay) {
        if (getActivity() != null) {
            retryHandler = new Handler();
            retryHandler.postDelayed(retryLoadRunnable, delay);
        }
    }

    /**
     * Shares the page counter with loadOnlineFeeds and changes nothing unless the host is
     * MainActivity. The call is registered through addRequest and removed by LoadMoreCallback;
     * refresh is passed through to the callback, and the only caller here passes false.
     */
    private void loadMoreFeeds(final boolean refresh) {
        Log.debug("Meet", "Load more feed");
        if (getActivity() instanceof MainActivity) {
            RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
            Map<String, Object> map = new Base(getActivity()).buildParams();
            int currentPage = PreferenceHelper.getFeedPage(getContext()) + 1;
            PreferenceHelper.setFeedPage(getContext(), currentPage);
            map.put("page", String.valueOf(currentPage));
            if (TwineApplication.getInstance().isIAmEnabled() && UserSession.getInstance().getIAm() != null) {
                for (IAmData iAmData : UserSession.getInstance().getIAm().getValidData()) {
                    if (iAmData.isSpecial()) {
                        map.put("filters[career][]", iAmData.getDisplayName());
                        break;
                    }
                }
            }
            Call<ArrayList<FeedUser>> call = retrofitHelper.getApi().searchMeet(map);
            ((MainActivity) getActivity()).addRequest(call);
            binding.progressLoading.setVisibility(View.VISIBLE);
            loadMoreCallback = new LoadMoreCallback(this, refresh);
            call.enqueue(loadMoreCallback);
        }
    }

    /**
     * A host that does not implement the listener makes attachment fail with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnGridAutoPlayFragmentListener) {
            listener = (OnGridAutoPlayFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnGridAutoPlayFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Removing pending runnables stops a tooltip or retry from firing after the view is gone;
     * unregistering matches the registration in onCreateView.
     */
    @Override
    public void onDestroyView() {
        if (tutorialHandler != null) {
            tutorialHandler.removeCallbacks(tutorialRunnable);
        }
        if (retryHandler != null) {
            retryHandler.removeCallbacks(retryLoadRunnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * The grid's scroll position is saved under "FEED_LIST_STATE" and restored in
     * onActivityCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save list state
        outState.putParcelable("FEED_LIST_STATE", gridLayoutManager.onSaveInstanceState());
    }

    /**
     * onActivityCreated follows onCreateView, so gridLayoutManager already exists when the saved
     * state is restored.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            Parcelable mListState = savedInstanceState.getParcelable("FEED_LIST_STATE");
            gridLayoutManager.onRestoreInstanceState(mListState);
        }
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, and only ALL_TYPE and MEET_TYPE events are handled; the whole
     * adapter is notified even when no user matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadData(ReloadFeed reloadFeed) {
        if (reloadFeed.getFeedType() == FeedUser.ALL_TYPE || reloadFeed.getFeedType() == FeedUser.MEET_TYPE) {
            if (reloadFeed.getFeedUser() != null) updateFeedUser(reloadFeed.getFeedUser());
            notifyFeedsChanged();
        }
    }

    public void notifyFeedsChanged() {
        if (feedAdapter != null) feedAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan for the first user with the same id; four fields are copied into that existing
     * object rather than replacing it, so the shared list keeps its entries.
     */
    public void updateFeedUser(FeedUser feedUser) {
        if (feedUser != null && feedAdapter != null) {
            for (int i = 0; i < feedAdapter.getItemCount(); i++) {
                FeedUser temp = feedAdapter.getUser(i);
                if (temp != null && temp.getId() == feedUser.getId()) {
                    temp.setVoted(feedUser.isVoted());
                    temp.setSaidHi(feedUser.isSaidHi());
                    temp.setFansCount(feedUser.getFansCount());
                    temp.setLikeUsersCount(feedUser.getLikeUsersCount());
                    return;
                }
            }
        }
    }

    /**
     * Result handler for loadOnlineFeeds; each callback first confirms the fragment is still
     * alive, attached and not being removed, and does nothing otherwise.
     */
    private static class InitialLoadCallback extends ApiCallback<ArrayList<FeedUser>> {
        private WeakReference<MeetFragment> fragmentRef;

        public InitialLoadCallback(MeetFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<ArrayList<FeedUser>> call, Response<ArrayList<FeedUser>> response) {
            if (fragmentRef.get() != null
                    && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded()
                    && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving()) {
                ArrayList<FeedUser> feedUsers = response.body();
                // A non-empty page is tagged as MEET_TYPE, then appended to the shared list, saved
                // and queued for videos. An empty page steps the counter back and appends one
                // footer, unless the list already ends in a footer: [A, B] becomes [A, B, footer],
                // and a second empty page leaves it unchanged.
                if (feedUsers != null && !feedUsers.isEmpty()) {
                    for (FeedUser feedUser : feedUsers) {
                        feedUser.setFeedType(FeedUser.MEET_TYPE);
                    }
                    TwineApplication.getInstance().addFeedUsers(feedUsers);
                    TwineApplication.getInstance().saveFeedUsers(feedUsers);
                    TwineApplication.getInstance().getRequestQueue().enqueueVideos(feedUsers);
                } else {
                    // This page doesn't have users, decrease current page setting
                    PreferenceHelper.setFeedPage(fragmentRef.get().getContext(), PreferenceHelper.getFeedPage(fragmentRef.get().getContext()) - 1);
                    ArrayList<FeedUser> currentFeedUsers = ((TwineApplication) fragmentRef.get().getActivity().getApplication()).getFeedUsers();
                    if (currentFeedUsers != null && (currentFeedUsers.isEmpty() || !currentFeedUsers.get(currentFeedUsers.size() - 1).isFooter())) {
                        FeedUser footerUser = new FeedUser();
                        footerUser.setFooter(true);
                        ((TwineApplication) fragmentRef.get().getActivity().getApplication()).getFeedUsers().add(footerUser);
                    }
                }
                // Re-renders from the shared list in both the empty and non-empty cases.
                fragmentRef.get().refreshFeedList();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<FeedUser>> call, Throwable t) {
            if (fragmentRef.get() != null
                    && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded()
                    && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving()) {
                // Can't load data, roll back the current page setting
                PreferenceHelper.setFeedPage(fragmentRef.get().getContext(), PreferenceHelper.getFeedPage(fragmentRef.get().getContext()) - 1);
                // Re-renders whatever the shared list already holds, so the grid or the empty
                // layout matches the data after a failed fetch.
                fragmentRef.get().refreshFeedList();
                t.printStackTrace();
            }
        }
    }

    /**
     * Result handler for loadMoreFeeds, holding the refresh choice made when the request was sent.
     */
    private static class LoadMoreCallback extends ApiCallback<ArrayList<FeedUser>> {
        private WeakReference<MeetFragment> fragmentRef;
        private boolean refresh;

        public LoadMoreCallback(MeetFragment fragment, boolean refresh) {
            fragmentRef = new WeakReference<>(fragment);
            this.refresh = refresh;
        }

        @Override
        public void onResponse(Call<ArrayList<FeedUser>> call, Response<ArrayList<FeedUser>> response) {
            if (fragmentRef.get() != null
                    && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded()
                    && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving()) {
                ArrayList<FeedUser> feedUsers = response.body();
                if (!AppUtils.isCollectionEmpty(feedUsers)) {
                    for (FeedUser feedUser : feedUsers) {
                        feedUser.setFeedType(FeedUser.MEET_TYPE);
                    }
                    // The new page is interleaved with the users from loadFeedUsers(false), and
                    // the mixed list is what gets added, saved and queued for videos.
                    ArrayList<FeedUser> currentFeedUsers = TwineApplication.getInstance().loadFeedUsers(false);
                    ArrayList<FeedUser> mixedFeedUsers = FeedUser.interleaveFeedUsers(feedUsers, currentFeedUsers);
                    ((TwineApplication) fragmentRef.get().getActivity().getApplication()).addFeedUsers(mixedFeedUsers);
                    ((TwineApplication) fragmentRef.get().getActivity().getApplication()).saveFeedUsers(mixedFeedUsers);
                    ((TwineApplication) fragmentRef.get().getActivity().getApplication()).getRequestQueue().enqueueVideos(mixedFeedUsers);
                    // With refresh, the whole list is rebuilt through refreshFeedList below
                    // instead of notifying the adapter here.
                    if (!refresh && fragmentRef.get().feedAdapter != null) {
                        ArrayList<FeedUser> feedUserList = ((TwineApplication) fragmentRef.get().getActivity().getApplication()).getFeedUsers();
                        // Starting the iterator at size makes previous() return the last element
                        // first, so the footer closest to the end is the one removed and the scan
                        // stops there.
                        ListIterator<FeedUser> iterator = feedUserList.listIterator(feedUserList.size());
                        while (iterator.hasPrevious()) {
                            FeedUser feedUser = iterator.previous();
                            if (feedUser.isFooter()) {
                                // Drop the trailing footer item from the shared list
                                iterator.remove();
                                break;
                            }
                        }
                        fragmentRef.get().feedAdapter.notifyDataSetChanged();
                    }
                } else {
                    // This page doesn't have users, decrease current page setting
                    PreferenceHelper.setFeedPage(fragmentRef.get().getContext(), PreferenceHelper.getFeedPage(fragmentRef.get().getContext()) - 1);
                    // Unless refreshing, adds a single footer the same way InitialLoadCallback
                    // does and notifies the adapter at once.
                    if (!refresh) {
                        ArrayList<FeedUser> feedUserList = ((TwineApplication) fragmentRef.get().getActivity().getApplication()).getFeedUsers();
                        if (feedUserList != null && (feedUserList.isEmpty() || !feedUserList.get(feedUserList.size() - 1).isFooter())) {
                            FeedUser footerUser = new FeedUser();
                            footerUser.setFooter(true);
                            ((TwineApplication) fragmentRef.get().getActivity().getApplication()).getFeedUsers().add(footerUser);
                        }
                        fragmentRef.get().feedAdapter.notifyDataSetChanged();
                    }
                    // finishLoading is not called here; retryLoadRunnable calls it 30000 ms later,
                    // so load-more stays paused until then after an empty page.
                    fragmentRef.get().scheduleRetryLoad(30000);
                }
                // With refresh the grid is rebuilt from the shared list instead of being notified
                // in the branches above.
                if (refresh) {
                    fragmentRef.get().refreshFeedList();
                }
                ((MainActivity) fragmentRef.get().getActivity()).removeRequest(call);
                // The spinner shown by loadMoreFeeds is hidden after every handled response.
                fragmentRef.get().binding.progressLoading.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(Call<ArrayList<FeedUser>> call, Throwable t) {
            if (fragmentRef.get() != null
                    && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded()
                    && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving()) {
                // Can't load data, roll back the current page setting and allow loading again
                PreferenceHelper.setFeedPage(fragmentRef.get().getContext(), PreferenceHelper.getFeedPage(fragmentRef.get().getContext()) - 1);
                ((MainActivity) fragmentRef.get().getActivity()).removeRequest(call);
                // Unlike an empty page, a failure calls finishLoading at once, so the next scroll
                // can retry without the 30 s wait.
                fragmentRef.get().loadMoreListener.finishLoading();
                t.printStackTrace();
                fragmentRef.get().binding.progressLoading.setVisibility(View.GONE);
            }
        }
    }
}
