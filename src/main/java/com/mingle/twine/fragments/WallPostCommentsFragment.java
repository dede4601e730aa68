/*
 * Shows one wall post's comment thread in a RecyclerView and lets the user add, page in and delete
 * comments. The fragment keeps a single comments list that it hands to the adapter: index 0 is a
 * flagged placeholder row, index 1 may be a load-more row, and real comments follow, ordered
 * oldest to newest. Retrofit requests are enqueued with static callback classes that hold the
 * fragment weakly and check that it is still attached before touching the list or adapter.
 * EventBus events keep the post's counts, content and comment list in step. The view must be
 * created first, because that loads the first page and builds the list that load-more and submit
 * rely on.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.WallPostComment;
import com.mingle.twine.models.eventbus.CommentDeletedEvent;
import com.mingle.twine.models.eventbus.CommentUpdatedEvent;
import com.mingle.twine.models.eventbus.PostDeletedEvent;
import com.mingle.twine.models.eventbus.PostLikeUpdatedEvent;
import com.mingle.twine.models.eventbus.PostUpdatedEvent;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.CreatePostComment;
import com.mingle.twine.models.requests.VideoInfo;
import com.mingle.twine.models.response.wallpost.CreateCommentResponse;
import com.mingle.twine.models.response.wallpost.GetCommentResponse;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.WallPostCommentAdapter;
import com.mingle.twine.views.customviews.WallPostCommentInputBar;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Overrides several BaseWallPostFragment hooks so that the post row at index 0 is redrawn whenever
 * the post itself changes.
 */
public class WallPostCommentsFragment extends BaseWallPostFragment  {

    /**
     * The post whose comments are shown. It is read from the arguments in onCreate and replaced
     * whole by PostUpdatedEvent, so the adapter must be given the new reference when that happens.
     */
    private WallPost wallPost;
    private WallPostCommentAdapter adapter;

    private RecyclerView commentsRecyclerView;
    private WallPostCommentInputBar commentInputBar;

    /**
     * These fields keep the latest request's callback referenced from the fragment. Each is
     * replaced on every new request and cleared in onDestroy.
     */
    private CreateCommentCallback createCommentCallback;
    private LoadCommentsCallback loadCommentsCallback;
    private LoadMoreCommentsCallback loadMoreCallback;
    private DeleteCommentCallback deleteCommentCallback;

    /**
     * Backing list shared with the adapter, so changes here show only after a notify call. Index 0
     * is the flagged input item, index 1 may be the load-more item, and the rest are real comments
     * sorted oldest first.
     */
    private ArrayList<WallPostComment> comments;

    /**
     * Passes the post in the arguments Bundle as a Serializable so it survives fragment
     * recreation; onCreate reads it back under the same key.
     */
    public static WallPostCommentsFragment newInstance(WallPost wallPost) {
        WallPostCommentsFragment fragment = new WallPostCommentsFragment();
        Bundle args = new Bundle();
        args.putSerializable("WALL_POST", wallPost);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, wallPost stays null and loadComments then sends no request.
        if (getArguments() != null) {
            wallPost = (WallPost) getArguments().getSerializable("WALL_POST");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroyView, so a recreated view
        // registers again without registering twice.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_wall_post_comment, container, false);
        bindViews(view);
        setupRecyclerView();
        setupInputBar();
        // Reset before ensureInputItem so each new view starts from a fresh list holding only the
        // input item. Comments from an earlier view are dropped and loaded again.
        comments = null;
        ensureInputItem();
        // No adapter is created here. LoadCommentsCallback calls setupAdapter when the first page
        // arrives, so until then the RecyclerView has no adapter.
        loadComments();
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // delete all callbacks
        createCommentCallback = null;
        loadCommentsCallback = null;
        loadMoreCallback = null;
        deleteCommentCallback = null;
    }

    private void bindViews(View root) {
        commentsRecyclerView = (RecyclerView) root.findViewById(R.id.rvComments);
        commentInputBar = (WallPostCommentInputBar) root.findViewById(R.id.commentInputBar);
    }

    private void setupRecyclerView() {
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
    }

    private void setupInputBar() {
        commentInputBar .setActionHandler(actionHandler);
    }

    /**
     * Builds the adapter around the shared comments list, the current user's id and the hub
     * sub-app info. It does nothing if the list is null, the activity is gone or finishing, or the
     * application is not a TwineApplication.
     */
    private void setupAdapter() {
        if (comments != null && getActivity() != null && !getActivity().isFinishing()
                && getActivity().getApplication() instanceof TwineApplication) {
            User user = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
            HubSubAppInfo hubSubAppInfo =
                    ((TwineApplication) getActivity().getApplication()).getHubService().getSubAppInfo();
            adapter = new WallPostCommentAdapter(getContext(), wallPost, comments,
                    hubSubAppInfo, this, adapterListener, user.getId());
            commentsRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Builds a CreatePostComment from the input bar and the logged-in user, enqueues it, then
     * clears the input bar at once without waiting for the server. The new comment appears only
     * when CreateCommentCallback succeeds.
     */
    private void submitComment() {
        User loggedInUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
        if (loggedInUser != null && wallPost != null && !TextUtils.isEmpty(wallPost.getId())) {
            CreatePostComment postComment = new CreatePostComment(getContext());
            postComment.setPostId(wallPost.getId());
            postComment.setUserId(loggedInUser.getId());
            postComment.setContent(commentInputBar.getTextMessage());
            // A video is attached as a VideoInfo with its name and duration, and prepareVideo runs
            // before the name is read.
            if (!TextUtils.isEmpty(commentInputBar.getVideoPath())) {
                commentInputBar.prepareVideo();
                VideoInfo videoInfo = new VideoInfo();
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(commentInputBar.getVideoPath());
                // METADATA_KEY_DURATION gives milliseconds as a string, so for example "12500"
                // becomes a duration of 12500.
                int duration = Integer.parseInt(mediaMetadataRetriever.
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                // The retriever is released once the duration has been read; an IOException from
                // release is only printed.
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                videoInfo.setName(commentInputBar.getVideoName());
                videoInfo.setDuration(duration);
                postComment.setVideo(videoInfo);
            }
            // Photos are sent as the names from getPhotoNames, read after preparePhotos, not as
            // the local paths checked here.
            if (commentInputBar.getPhotoPaths() != null && commentInputBar.getPhotoPaths().size() > 0) {
                commentInputBar.preparePhotos();
                postComment.setImages(commentInputBar.getPhotoNames());
            }
            // The location comes from the stored user record, not from a fresh fix, and is passed
            // through Rounding.round with a precision argument of 2 before it is set.
            double lat = loggedInUser.getLatitude();
            double lng = loggedInUser.getLongitude();
            lat = io.util.math.Rounding.round(lat, 2);
            lng = io.util.math.Rounding.round(lng, 2);
            postComment.setLatitude(lat);
            postComment.setLongitude(lng);
            Call<CreateCommentResponse> call = ((TwineApplication) getActivity().getApplication())
                    .getRetrofitHelper().getApi().createComment(postComment);
            createCommentCallback = new CreateCommentCallback(this);
            call.enqueue(createCommentCallback);
            commentInputBar.clearInput();
        }
    }

    /**
     * Fetches the first page using only post_id plus the common params from Base.
     * LoadCommentsCallback merges the response.
     */
    private void loadComments() {
        if (wallPost != null && !TextUtils.isEmpty(wallPost.getId())) {
            Base base = new Base(getContext());
            RetrofitHelper retrofitHelper =
                    ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
            Map<String, Object> params = base.buildParams();
            params.put("post_id", wallPost.getId());
            Call<GetCommentResponse> call = retrofitHelper.getApi().getComments(params);
            loadCommentsCallback = new LoadCommentsCallback(this);
            call.enqueue(loadCommentsCallback);
        }
    }

    /**
     * Requests the next older page by sending the created_at of the oldest loaded comment as a
     * cursor. If the list holds no real comment, the cursor is empty and no request is sent.
     */
    private void loadMoreComments() {
        if (wallPost != null && !TextUtils.isEmpty(wallPost.getId())) {
            String oldestCommentCreatedAt = getOldestCommentCreatedAt();
            if (!TextUtils.isEmpty(oldestCommentCreatedAt)) {
                Base base = new Base(getContext());
                RetrofitHelper retrofitHelper =
                        ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
                Map<String, Object> params = base.buildParams();
                params.put("post_id", wallPost.getId());
                params.put("oldest_comment_created_at", oldestCommentCreatedAt);
                Call<GetCommentResponse> call = retrofitHelper.getApi().getComments(params);
                loadMoreCallback = new LoadMoreCommentsCallback(this);
                call.enqueue(loadMoreCallback);
            }
        }
    }

    /**
     * Sends the delete request. Position is used as an index into comments, so it must match the
     * adapter's row for that comment.
     */
    private void deleteComment2(WallPostComment comment, int position) {
        Base base = new Base(getContext());
        RetrofitHelper retrofitHelper =
                ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
        Map<String, Object> params = base.buildParams();
        Call<Void> call = retrofitHelper.getApi().deleteComment(comment.getId(), params);
        deleteCommentCallback = new DeleteCommentCallback(this);
        call.enqueue(deleteCommentCallback);
        // The list and adapter change before the server answers. The comment count is not changed
        // here, only in the CommentDeletedEvent handler.
        comments.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the list if needed and appends a placeholder flagged with setWallPost(true) when
     * none exists. On an empty new list it lands at index 0, which the notifyItemChanged(0) calls
     * rely on.
     */
    private void ensureInputItem() {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        if (!hasInputItem()) {
            WallPostComment commentInput = new WallPostComment();
            commentInput.setWallPost(true);
            comments.add(commentInput);
        }
    }

    /**
     * Linear scan for the placeholder row. The post-refresh handlers use it to skip notifying when
     * there is no such row.
     */
    private boolean hasInputItem() {
        boolean hasInput = false;
        if (comments != null) {
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).isWallPost()) {
                    hasInput = true;
                    break;
                }
            }
        }
        return hasInput;
    }

    /**
     * Linear scan for the load-more row; updateLoadMoreItem uses it to choose between adding and
     * removing that row.
     */
    private boolean hasLoadMoreItem() {
        boolean hasLoadMore = false;
        if (comments != null) {
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).isLoadMore()) {
                    hasLoadMore = true;
                    break;
                }
            }
        }
        return hasLoadMore;
    }

    /**
     * Returns the createdAt of the first item that is neither the placeholder nor load-more, or an
     * empty string if there is none. This is the oldest comment only while the list stays sorted
     * oldest first.
     */
    private String getOldestCommentCreatedAt() {
        String oldestCommentCreatedAt = "";
        for (int i = 0; i < comments.size(); i++) {
            if (!comments.get(i).isWallPost() && !comments.get(i).isLoadMore()) {
                oldestCommentCreatedAt = comments.get(i).getCreatedAt();
                break;
            }
        }
        return oldestCommentCreatedAt;
    }

    /**
     * Sorts in place: placeholder first, load-more row second, then real comments by ascending
     * createdAt. A result of 1 puts o1 after o2, so whenever o2 is the placeholder, o1 goes after
     * it.
     */
    private void sortComments(ArrayList<WallPostComment> comments) {
        Collections.sort(comments, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareComments((WallPostComment) o1, (WallPostComment) o2);
            }
            int compareComments(WallPostComment p1, WallPostComment p2) {
                int compare = 1;
                if (p2.isWallPost()) {
                    compare = 1;
                } else if (p2.isLoadMore()) {
                    if (p1.isWallPost()) {
                        compare = -1;
                    } else {
                        compare = 1;
                    }
                } else {
                    // time1 comes from p2 and time2 from p1, so if p2 is later, p1 sorts first.
                    // For example, p1 at 10:00 and p2 at 10:05 gives -1, which puts older comments
                    // first.
                    long time1 = DateUtils2.parseTimeMillis(p2.getCreatedAt(),
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                    long time2 = DateUtils2.parseTimeMillis(p1.getCreatedAt(),
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ");
                    if (time1 > time2) {
                        compare = -1;
                    } else if (time1 == time2) {
                        compare = 0;
                    } else {
                        compare = 1;
                    }
                }
                return compare;
            }
        });
    }

    // Position 0 holds the input item and position 1 the load-more item, if any.
    private void updateLoadMoreItem() {
        // Keeps a load-more row only while fewer comments are loaded than getCommentCount reports.
        // Size minus the fixed rows gives the loaded count. With a count of 25 and [input, 20
        // comments], 21 - 1 = 20 < 25, so a row is inserted. Later, [input, load-more, 25
        // comments] gives 27 - 2 = 25 >= 25, which removes it.
        WallPostComment loadMoreItem = new WallPostComment();
        loadMoreItem.setLoadMore(true);
        if (hasLoadMoreItem()) {
            if ((comments.size() - 2) >= wallPost.getCommentCount().intValue()) {
                // Removing index 1 assumes the load-more row is still there. This holds because
                // callers append new comments at the end and sort afterwards.
                comments.remove(1);
            }
        } else {
            if ((comments.size() - 1) < wallPost.getCommentCount().intValue()) {
                // Inserted at index 1 before any re-sort, and the comparator keeps it there.
                comments.add(1, loadMoreItem);
            }
        }
    }

    /**
     * Starts UserProfileActivity with the given value as the user_id extra.
     */
    private void openUserProfile(int userId) {
        Intent intent = new Intent(getContext(), UserProfileActivity.class);
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }

    /**
     * After the base like handling, redraws row 0 so the post's like state updates.
     */
    @Override
    public void onLikePost(int position, WallPost post) {
        super.onLikePost(position, post);
        if (hasInputItem() && adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    protected void onPostReported() {
        if (hasInputItem() && adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    protected void onCameraPostCreated() {

    }

    @Override
    protected void onPostEdited() {
        if (hasInputItem() && adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * Finishes the host activity only when the deleted post is the one shown here. It returns
     * early if the activity is already finishing.
     */
    @Override
    protected void onPostDeleted(WallPost post) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (wallPost.getId().equals(post.getId())) {
            getActivity().finish();
        }
    }

    /**
     * Forwards adapter row actions to the fragment: the avatar value goes to openUserProfile,
     * delete goes to deleteComment2, and the load-more row goes to loadMoreComments.
     */
    private WallPostCommentAdapter.AdapterListener adapterListener =
            new WallPostCommentAdapter.AdapterListener() {
        @Override
        public void onUserAvatarClick(View v, int position) {
            openUserProfile(position);
        }

        @Override
        public void onDeleteComment(WallPostComment comment, int position) {
            deleteComment2(comment, position);
        }

                @Override
                public void onLoadMoreItemClick(View view, int position) {
                    loadMoreComments();
                }
    };

    /**
     * Handles the input bar's send action; the camera action does nothing here.
     */
    private WallPostCommentInputBar.ActionHandler actionHandler =
            new WallPostCommentInputBar.ActionHandler() {
                @Override
                public void onCameraClick(View v) {
                }

                @Override
                public void sendMessage() {
                    // Sends only when text, a video or at least one photo is present; an empty
                    // photo list counts as no photos.
                    if (TextUtils.isEmpty(commentInputBar.getTextMessage())
                            && TextUtils.isEmpty(commentInputBar.getVideoPath())
                            && (commentInputBar.getPhotoPaths() == null
                            || commentInputBar.getPhotoPaths().size() <= 0)) {
                        return;
                    }
                    submitComment();
                }
            };

    /**
     * Handles a comment added elsewhere. Events for other posts are ignored, and nothing happens
     * before the list exists. The count is raised first so that updateLoadMoreItem compares
     * against the new total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentUpdatedEvent event) {
        if (!event.getComment().getPostId().equals(wallPost.getId())) {
            return;
        }
        if (comments == null) {
            return;
        }
        wallPost.setCommentCount(wallPost.getCommentCount() + 1);
        // contains relies on WallPostComment.equals, so a comment already in the list is not added
        // again, though the count is still raised.
        if (!comments.contains(event.getComment())) {
            comments.add(event.getComment());
            sortComments(comments);
        }
        updateLoadMoreItem();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors the update handler: lowers the count and removes the first comment whose id matches.
     * Items with an empty id are never matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentDeletedEvent event) {
        if (!event.getComment().getPostId().equals(wallPost.getId())) {
            return;
        }
        if (comments == null) {
            return;
        }
        wallPost.setCommentCount(wallPost.getCommentCount() - 1);
        for (int i = 0; i < comments.size(); i++) {
            if (!TextUtils.isEmpty(comments.get(i).getId())
                    && comments.get(i).getId().equals(event.getComment().getId())) {
                comments.remove(i);
                break;
            }
        }
        updateLoadMoreItem();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Finishes the activity when the shown post is deleted elsewhere, by the same rule as
     * onPostDeleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDeletedEvent event) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String postId = event.getPostId();
        if (postId.equals(wallPost.getId())) {
            getActivity().finish();
        }
    }

    /**
     * Copies the new like count onto the local post and redraws row 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostLikeUpdatedEvent event) {
        if (event.getPostId().equals(wallPost.getId())) {
            wallPost.setLikeCount(event.getLikeCount());
            if (hasInputItem() && adapter != null) {
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Replaces the local post with the event's copy but keeps the user and liked flag from the
     * current one. The adapter receives the new object before row 0 is redrawn, and only when both
     * the input item and the adapter exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostUpdatedEvent event) {
        if (event.getPost().getId().equals(wallPost.getId())) {
            WallPost updatedPost = event.getPost();
            updatedPost.setUser(wallPost.getUser());
            updatedPost.setLiked(wallPost.isLiked());
            wallPost = updatedPost;
            if (hasInputItem() && adapter != null) {
                adapter.setWallPost(wallPost);
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Holds the fragment weakly like the other callbacks. On a response it only defers to
     * ApiCallback, because the row was already removed when the request was sent.
     */
    private static class DeleteCommentCallback extends ApiCallback<Void> {
        private WeakReference<WallPostCommentsFragment> fragmentRef;

        DeleteCommentCallback(WallPostCommentsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            super.onResponse(call, response);
        }
    }

    /**
     * Merges an older page: attaches users, appends, updates the load-more row, re-sorts and
     * redraws. The lifecycle checks make sure the fragment is still attached before its list or
     * adapter is touched.
     */
    private static class LoadMoreCommentsCallback extends ApiCallback<GetCommentResponse> {
        private WeakReference<WallPostCommentsFragment> fragmentRef;

        LoadMoreCommentsCallback(WallPostCommentsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<GetCommentResponse> call,
                               Response<GetCommentResponse> response) {
            if (fragmentRef.get() != null && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded() && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving()) {
                if (response.isSuccessful() && response.body() != null) {
                    // A nested scan matches each comment to a user by id. The first match wins,
                    // and a comment with no match is left unchanged.
                    for (WallPostComment comment : response.body().getComments()) {
                        for (User user : response.body().getUsers()) {
                            if (comment.getUserId() == user.getId()) {
                                comment.setUser(user);
                                break;
                            }
                        }
                    }
                    fragmentRef.get().comments.addAll(response.body().getComments());
                    fragmentRef.get().updateLoadMoreItem();
                    fragmentRef.get().sortComments(fragmentRef.get().comments);
                }
                // The adapter's loading-more flag is cleared whether or not the response
                // succeeded, and the whole list is redrawn.
                fragmentRef.get().adapter.setLoadingMore(false);
                fragmentRef.get().adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<GetCommentResponse> call, Throwable t) {
            if (fragmentRef.get() != null && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded() && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving()) {
                fragmentRef.get().adapter.setLoadingMore(false);
                // On failure only row 1, the load-more row, is redrawn, and then an error dialog
                // is shown.
                fragmentRef.get().adapter.notifyItemChanged(1);
                DialogHelper.showMessage(fragmentRef.get().getContext(), null,
                        fragmentRef.get().getString(R.string.tw_post_comment_load_failed), null);
            }
        }
    }

    /**
     * Handles the first page with the same user join, then updateLoadMoreItem and the sort, and
     * finally setupAdapter, because the adapter is first created here. Unlike the load-more
     * callback, it draws nothing on an unsuccessful response.
     */
    private static class LoadCommentsCallback extends ApiCallback<GetCommentResponse> {
        private WeakReference<WallPostCommentsFragment> fragmentRef;

        LoadCommentsCallback(WallPostCommentsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<GetCommentResponse> call,
                               Response<GetCommentResponse> response) {
            if (fragmentRef.get() != null && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded() && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving() && response.isSuccessful()
                    && response.body() != null) {
                for (WallPostComment comment : response.body().getComments()) {
                    for (User user :response.body().getUsers()) {
                        if (comment.getUserId() == user.getId()) {
                            comment.setUser(user);
                            break;
                        }
                    }
                }
                fragmentRef.get().comments.addAll(response.body().getComments());
                fragmentRef.get().updateLoadMoreItem();
                fragmentRef.get().sortComments(fragmentRef.get().comments);
                fragmentRef.get().setupAdapter();
            }
        }

        @Override
        public void onFailure(Call<GetCommentResponse> call, Throwable t) {
            if (fragmentRef.get() != null && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()
                    && fragmentRef.get().isAdded() && !fragmentRef.get().isDetached()
                    && !fragmentRef.get().isRemoving()) {
                // A network failure only shows a dialog; the list keeps just the placeholder and
                // no adapter is set.
                DialogHelper.showMessage(fragmentRef.get().getContext(), null,
                        fragmentRef.get().getString(R.string.tw_post_comment_load_failed), null);
            }
        }
    }

    /**
     * Adds the server's created comment with its user, re-sorts, and scrolls to the last row,
     * which is the newest comment under the ascending sort.
     */
    private static class CreateCommentCallback extends ApiCallback<CreateCommentResponse> {
        private WeakReference<WallPostCommentsFragment> baseFragmentRef;

        CreateCommentCallback(WallPostCommentsFragment baseWallPostFragment) {
            baseFragmentRef = new WeakReference<>(baseWallPostFragment);
        }

        @Override
        public void onResponse(Call<CreateCommentResponse> call,
                               Response<CreateCommentResponse> response) {
            if (baseFragmentRef.get() != null && baseFragmentRef.get().getActivity() != null
                    && !baseFragmentRef.get().getActivity().isFinishing()
                    && baseFragmentRef.get().isAdded() && !baseFragmentRef.get().isDetached()
                    && !baseFragmentRef.get().isRemoving() && response.isSuccessful()
                    && response.body() != null) {
                // The post's comment count and the load-more row are not touched on this path.
                WallPostComment createdComment = response.body().getComment();
                createdComment.setUser(response.body().getUser());
                baseFragmentRef.get().comments.add(createdComment);
                baseFragmentRef.get().sortComments(baseFragmentRef.get().comments);
                if (baseFragmentRef.get().adapter != null) {
                    baseFragmentRef.get().adapter.notifyDataSetChanged();
                    baseFragmentRef.get().commentsRecyclerView.scrollToPosition(
                            baseFragmentRef.get().comments.size() - 1);
                }
            }
        }

        @Override
        public void onFailure(Call<CreateCommentResponse> call, Throwable t) {
            if (baseFragmentRef.get() != null && baseFragmentRef.get().getActivity() != null
                    && !baseFragmentRef.get().getActivity().isFinishing()
                    && baseFragmentRef.get().isAdded() && !baseFragmentRef.get().isDetached()
                    && !baseFragmentRef.get().isRemoving()) {
                // The input was already cleared in submitComment, so on failure only the error
                // dialog remains.
                DialogHelper.showMessage(baseFragmentRef.get().getContext(), null,
                        baseFragmentRef.get().getString(R.string.tw_post_comment_send_failed), null);
            }
        }
    }
}
