/*
 * Runs the wall feed: pages of posts fetched from the server are merged with Realm copies and
 * shown in a RecyclerView, with a camera item at the top. loadPosts starts a request, guarded by
 * the loading flag, and WallPostCallback passes the reply to handleResponse. handleResponse either
 * appends a page or rebuilds the list through showPosts. EventBus events, a local broadcast and
 * the base-class hooks then patch single posts in the adapter's list, usually saving the change to
 * Realm too. onCreateView registers EventBus and the broadcast receiver, and onDestroyView must
 * unregister both.
 */
package com.mingle.twine.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.callbacks.EmptyQueryCallback;
import com.mingle.global.utils.DensityUtils;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.CreateNewPostActivity;
import com.mingle.twine.activities.MainActivity;
import com.mingle.twine.databinding.FragmentWallPostBinding;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.eventbus.CommentDeletedEvent;
import com.mingle.twine.models.eventbus.CommentUpdatedEvent;
import com.mingle.twine.models.eventbus.CreateUpdatePostEvent;
import com.mingle.twine.models.eventbus.PostDeletedEvent;
import com.mingle.twine.models.eventbus.PostLikeUpdatedEvent;
import com.mingle.twine.models.eventbus.PostLikedLocalEvent;
import com.mingle.twine.models.eventbus.PostUpdatedEvent;
import com.mingle.twine.models.eventbus.RefreshWallPostEvent;
import com.mingle.twine.models.realm.RWallPost;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.WallPostResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.realtime.WallPostRealtimeListener;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.EndlessRecyclerOnScrollListener;
import com.mingle.twine.views.adapters.WallPostAdapter;
import com.mingle.twine.views.customviews.TextViewWithImages;
import com.mingle.twine.views.recyclerview.ItemSpacingDecoration;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class WallPostsFragment extends BaseWallPostFragment{
    private static final String TAG = WallPostsFragment.class.getSimpleName();
    private FragmentWallPostBinding binding;
    private WallPostAdapter adapter;
    private WallPostCallback postsCallback;
    /**
     * True while a request is in flight; loadPosts drops new calls until WallPostCallback clears
     * it, so a pull-to-refresh during a load-more does nothing.
     */
    private boolean loading;
    private WallPostRealtimeListener wallService;
    private EndlessRecyclerOnScrollListener loadMoreListener;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens per view and is undone in onDestroyView, so a recreated view
        // registers again without a duplicate subscription.
        EventBus.getDefault().register(this);
        registerReceiver();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wall_post, container, false);
        binding.newPostButton.hide();
        binding.newPostButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getContext(), CreateNewPostActivity.class);
                // Started through the activity with request code 7, so the result goes to the
                // activity, not to this fragment.
                getActivity().startActivityForResult(intent, 7);
            }
        });
        TintUtils.tintBackgroundTintList((View) binding.newPostButton, R.color.tw_primaryColor);
        binding.swipeRefresh.setColorSchemeColors(AppUtils.getPrimaryColor(getActivity()));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                refreshPosts();
            }
        });
        binding.loadingProgress.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.wallList.setLayoutManager(layoutManager);
        binding.wallList.addItemDecoration(new ItemSpacingDecoration((int) DensityUtils.dpToPx(getContext(), 10.0F)));
        // The page number passed in is ignored; the next page is chosen in loadPosts from the
        // created time of the last post in the list.
        loadMoreListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override public void onLoadMore(int current_page, int itemsCount) {
                Log.info(TAG, "onLoadMore: page: " + current_page + "- item count: " + adapter.getItemCount());
                // The refresh spinner is stopped so it does not show while the bottom of the list
                // loads.
                binding.swipeRefresh.setRefreshing(false);
                loadPosts(true);
            }
        };
        binding.wallList.addOnScrollListener(loadMoreListener);
        binding.wallList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View profile = recyclerView.getLayoutManager().getChildAt(0);
                // While the top item, at adapter position 0, is still the first child, the button
                // is hidden once that item's top sits above its own height; farther down,
                // scrolling down hides the button and scrolling up shows it.
                if (recyclerView.getChildAdapterPosition(profile) == 0) {
                    if (profile.getY() < Math.abs(profile.getHeight())) {
                        setFabVisible(false);
                    }
                } else {//check time to collapse
                    if (dy > 0) {
                        setFabVisible(false);
                    } else if (dy < 0) {
                        setFabVisible(true);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Receives the post lists from handleResponse so their updates can be followed live.
        wallService = TwineApplication.getInstance().getOfflineManager();
        refreshPosts();
        setupPostContent();
        return binding.getRoot();
    }

    private void setupPostContent() {
        binding.emptyView.setImageSpanGenerator(new TextViewWithImages.OnImageSpanGenerator() {
            // The image URL is ignored: each image span in the empty text gets a follow icon built
            // from the sub-app info, chosen by its index.
            @Override public ImageSpan getSpanForImage(Context context, String imageUrl, int index) {
                return AppUtils.createFollowIcon(
                        getContext(), TwineApplication.getInstance().getHubService().getSubAppInfo(), index);
            }
        });
        binding.emptyView.setContentTextRes(R.string.tw_post_empty_message);
    }

    private void setFabVisible(boolean visible) {
        // show and hide are only called when the state would change, so repeated scroll callbacks
        // do not restart the button animation.
        if (visible && !binding.newPostButton.isShown()) {
            binding.newPostButton.show();
        } else if (!visible && binding.newPostButton.isShown()) {
            binding.newPostButton.hide();
        }
    }

    @Override public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PostDeletedEvent event) {
        // This check and the scan for the matching post id by position are shared by every onEvent
        // handler below.
        if (adapter == null || adapter.getPosts() == null) {
            return;
        }
        for (int i = 0; i < adapter.getPosts().size(); i++) {
            WallPost post = adapter.getPosts().get(i);
            if (event.getPostId().equals(post.getId())) {
                // The post is removed from Realm and from the list, and the range after it is
                // rebound so the later rows pick up their new positions.
                removePostFromRealm(post);
                adapter.getPosts().remove(i);
                adapter.notifyItemRemoved(i);
                adapter.notifyItemRangeChanged(i, adapter.getPosts().size());
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PostLikeUpdatedEvent event) {
        if (adapter == null || adapter.getPosts() == null) {
            return;
        }
        for (int i = 0; i < adapter.getPosts().size(); i++) {
            WallPost post = adapter.getPosts().get(i);
            if (event.getPostId().equals(post.getId())) {
                post.setLikeCount(event.getLikeCount());
                // The new like count is saved to Realm, so a later merge in handleResponse reads
                // the updated copy.
                RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RWallPost.class, post);
                adapter.getPosts().set(i, post);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PostUpdatedEvent event) {
        if (adapter == null || adapter.getPosts() == null) {
            return;
        }
        for (int i = 0; i < adapter.getPosts().size(); i++) {
            WallPost post = adapter.getPosts().get(i);
            // Ids are matched ignoring case, and the incoming post takes the liked flag and user
            // already attached to the shown post before it replaces that post in the list and in
            // Realm.
            if (event.getPost().getId().equalsIgnoreCase(post.getId())) {
                WallPost wallPost = event.getPost();
                wallPost.setLiked(post.isLiked());
                wallPost.setUser(post.getUser());
                adapter.getPosts().set(i, event.getPost());
                adapter.notifyItemChanged(i);
                RealmUtils.save(TwineApplication.getInstance().getRealmConfig(),
                        RWallPost.class, event.getPost());
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(PostLikedLocalEvent event) {
        if (adapter == null || adapter.getPosts() == null) {
            return;
        }
        for (int i = 0; i < adapter.getPosts().size(); i++) {
            WallPost post = adapter.getPosts().get(i);
            if (event.getPostId().equalsIgnoreCase(post.getId())) {
                // Only the in-memory flag changes here; nothing is written to Realm.
                post.setLiked(event.isLiked());
                adapter.getPosts().set(i, post);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(CommentUpdatedEvent event) {
        if (adapter == null || adapter.getPosts() == null) {
            return;
        }
        for (int i = 0; i < adapter.getPosts().size(); i++) {
            WallPost post = adapter.getPosts().get(i);
            if (event.getComment().getPostId().equals(post.getId())) {
                // There is no return, so every post with this id in the list gets one more
                // comment; the delete handler below stops at the first match.
                post.setCommentCount(post.getCommentCount() + 1);
                RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RWallPost.class, post);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(CommentDeletedEvent event) {
        if (adapter == null || adapter.getPosts() == null) {
            return;
        }
        for (int i = 0; i < adapter.getPosts().size(); i++) {
            WallPost post = adapter.getPosts().get(i);
            if (event.getComment().getPostId().equals(post.getId())) {
                post.setCommentCount(post.getCommentCount() - 1);
                RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RWallPost.class, post);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(RefreshWallPostEvent event) {
        refreshPosts();
    }

    /**
     * A post written or edited in CreateNewPostActivity reached the server: the wall is loaded
     * again to show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(CreateUpdatePostEvent event) {
        if (event.isCreateOrUpdateSuccess()) {
            refreshPosts();
        }
    }

    private void handleResponse(final Response<WallPostResponse> response, final boolean loadMore) {
        final ArrayList<WallPost> newPosts = new ArrayList<>();
        // On a failed reply only the spinner is hidden, and whatever list is already shown stays.
        if (!response.isSuccessful()) {
            binding.loadingProgress.setVisibility(View.GONE);
            return;
        }
        if (response.body() == null || response.body().getPosts() == null ||
                response.body().getUsers() == null || response.body().getPosts().isEmpty() ||
                response.body().getUsers().isEmpty()) {
            binding.loadingProgress.setVisibility(View.GONE);
            // On a refresh with no posts or no users, the scroll listener is reset and an empty
            // list is shown, which brings up the empty view; an empty load-more reply changes
            // nothing.
            if (!loadMore) {//refresh end, ignore case loadMore failure
                if (loadMoreListener != null) loadMoreListener.reset();
                showPosts(newPosts);
            }
            return;
        }
        // Every stored post is read back, newest first by created_at, so the liked flag the user
        // set locally survives the server data.
        RealmUtils.queryAsync(TwineApplication.getInstance().getRealmConfig(), RWallPost.class,
                new EmptyQueryCallback<RWallPost, WallPost>() {
                    @Override public void onQueryCompleted(ArrayList<WallPost> result) {
                        for (WallPost post : response.body().getPosts()) {
                            for (WallPost wallPost : result) {
                                // Each server post copies the liked flag of the stored post with
                                // the same id and takes the user whose id equals its user id;
                                // posts with no match keep their defaults.
                                if (post.getId().equals(wallPost.getId())) {
                                    post.setLiked(wallPost.isLiked());
                                    break;
                                }
                            }
                            for (User user : response.body().getUsers()) {
                                if (post.getUserId() == user.getId()) {
                                    post.setUser(user);
                                    break;
                                }
                            }
                            newPosts.add(post);
                        }
                        // The merged posts are saved back, so the next merge and the event
                        // handlers see the same values.
                        RealmUtils.saveList(TwineApplication.getInstance().getRealmConfig(), RWallPost.class,
                                response.body().getPosts());
                        // The appended posts are the same objects that were filled in above, so
                        // they already carry their liked flag and user. If loadPosts sent no
                        // cursor, the reply rebuilds the whole list instead, even when it came
                        // from scrolling.
                        if (loadMore && adapter != null && adapter.getPosts() != null) {
                            adapter.getPosts().addAll(response.body().getPosts());
                            adapter.notifyDataSetChanged();
                            wallService.subscribeToPosts(response.body().getPosts());
                        } else {
                            showPosts(newPosts);
                            wallService.subscribeToPosts(newPosts);
                        }
                    }

                    @Override public RealmResults<RWallPost> onQuery(RealmQuery<RWallPost> query, Object... args) {
                        return query.findAllSorted("created_at", Sort.DESCENDING);
                    }
                }, new Object[0]);
    }

    private void showPosts(ArrayList<WallPost> posts) {
        binding.loadingProgress.setVisibility(View.GONE);
        // type 1 marks the camera item shown at the top of the list
        if (posts.size() > 0 && posts.get(0).getType() != 1) {
            WallPost cameraPost = new WallPost();
            cameraPost.setType(1);
            posts.add(0, cameraPost);
        }

        // A new adapter is made on every refresh, so its observer must be registered again.
        adapter = new WallPostAdapter(posts, TwineApplication.getInstance().getCurrentUser(), this);
        // Only a full notifyDataSetChanged reaches onChanged; per-item removes and changes do not
        // update the empty state.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                super.onChanged();
                updateEmptyState();
            }
        });
        updateEmptyState();
        binding.wallList.setAdapter(adapter);

        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).startLocationUpdates();
        }
    }

    private void updateEmptyState() {
        // An empty wall hides the list and forces the new-post button visible, whatever the scroll
        // listener last did.
        if (AppUtils.isCollectionEmpty(adapter.getPosts())) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.wallList.setVisibility(View.GONE);
            setFabVisible(true);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.wallList.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onLikePost(int position, WallPost post) {
        super.onLikePost(position, post);
        // The base class handles the like first, and then only that row is rebound.
        adapter.notifyItemChanged(position);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Only this reference is dropped; a request already queued still holds its callback, which
        // reaches the fragment only through a weak reference.
        postsCallback = null;
    }

    public void refreshPosts() {
        loadPosts(false);
    }

    public void loadPosts(boolean loadMore) {
        // The flag is cleared only by WallPostCallback, on a reply or on a failure.
        if (loading) return;
        loading = true;
        Map<String, Object> params = new Base(getContext()).buildParams();
        boolean shouldLoadMore = false;
        // A cursor needs more than one item, since the first is the camera item. With [camera, A,
        // B], B's created time is sent as oldest_post_created_at; with only [camera], or a blank
        // time, no cursor is sent and the reply is treated as a refresh.
        if (loadMore && adapter != null && adapter.getPosts().size() > 1) {
            WallPost lastPost = adapter.getPosts().get(adapter.getPosts().size() - 1);
            if (!TextUtils.isEmpty(lastPost.getCreatedAt())) {
                params.put("oldest_post_created_at", lastPost.getCreatedAt());
                shouldLoadMore = true;
            }
        }
        Call<WallPostResponse> call = TwineApplication.getInstance().getRetrofitHelper().getApi().
                getWallPosts(params);
        // shouldLoadMore, not the requested loadMore, tells handleResponse whether to append or
        // rebuild.
        postsCallback = new WallPostCallback(this, shouldLoadMore);
        call.enqueue(postsCallback);
    }

    @Override protected void onPostReported() {
        if (adapter != null && adapter.getPosts() != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override protected void onPostDeleted(WallPost post) {
        if (adapter != null && adapter.getPosts() != null && post != null) {
            adapter.getPosts().remove(post);
            // Example: deleting A from [camera, A] leaves [camera], which is cleared so the notify
            // below shows the empty view rather than a lone camera item.
            if (adapter.getPosts().size() == 1 && adapter.getPosts().get(0).getType() == 1) {
                adapter.getPosts().clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override protected void onCameraPostCreated() {
        refreshPosts();
    }

    @Override protected void onPostEdited() {
        refreshPosts();
    }

    protected void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NOTIFY_NEW_USER_INFO_READY");
        // The application context is used both here and in unregisterReceiver, so the receiver is
        // removed from the same LocalBroadcastManager it was added to.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(refreshReceiver, intentFilter);
    }

    protected void unregisterReceiver() {
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(refreshReceiver);
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase("NOTIFY_NEW_USER_INFO_READY")) {
                // The checks run in order: the application type first, then whether the fragment
                // is still attached and not being removed; only then is row 0 rebound.
                if (!(getActivity().getApplication() instanceof TwineApplication)) {
                    return;
                }
                if (!isAdded() || isRemoving()) return;
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
            }
        }
    };

    /**
     * Static, and holding the fragment only through a WeakReference, so a pending request does not
     * keep a destroyed fragment alive; if the fragment is gone, the reply is dropped.
     */
    private static class WallPostCallback extends ApiCallback<WallPostResponse> {
        private boolean loadMore;
        private WeakReference<WallPostsFragment> fragmentRef;

        WallPostCallback(WallPostsFragment fragment, boolean loadMore) {
            fragmentRef = new WeakReference<>(fragment);
            this.loadMore = loadMore;
        }

        @Override public void onResponse(Call<WallPostResponse> call, Response<WallPostResponse> response) {
            if (fragmentRef.get() != null) {
                // The flag is cleared and the refresh spinner stopped before handling the reply,
                // so the next scroll or pull can start a request.
                fragmentRef.get().loading = false;
                fragmentRef.get().binding.swipeRefresh.setRefreshing(false);
                fragmentRef.get().handleResponse(response, loadMore);
            }
        }

        @Override public void onFailure(Call<WallPostResponse> call, Throwable t) {
            if (fragmentRef.get() != null) {
                fragmentRef.get().loading = false;
                fragmentRef.get().binding.swipeRefresh.setRefreshing(false);
                // A failed request hides the spinner and logs the error; the list keeps whatever
                // it already showed.
                fragmentRef.get().binding.loadingProgress.setVisibility(View.GONE);
                Log.errorStackTrace(t);
            }
        }
    }

    public interface OnWallPostInteractListener {
        void onCameraClicked();

        void onItemClicked();
    }
}
