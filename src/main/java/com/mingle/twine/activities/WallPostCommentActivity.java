/*
 * Shows the comments screen for one wall post by placing WallPostCommentsFragment in the content
 * area. The post arrives either whole as a serialized extra, and the fragment is shown at once, or
 * as an id, and the post is fetched first with the fragment shown when the reply arrives. With
 * neither extra, the content area stays empty.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ConfWallPostCommentBinding;
import com.mingle.twine.fragments.WallPostCommentsFragment;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.response.WallPostDetailResponse;
import com.mingle.twine.net.ApiCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class WallPostCommentActivity extends TwineBaseActivity {
    private WallPost wallPost;
    private String wallPostId;

    /**
     * Kept in a field while the fetch is pending; onDestroy drops the reference.
     */
    private WallPostDetailCallback detailCallback;

    private ConfWallPostCommentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_wall_post_comment);

        setupToolbar();

        loadFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        detailCallback = null;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);

        binding.appBarLayout.titleText.setText(R.string.tw_post_comments);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void loadFromIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            // The full post takes priority; the id is used only when no post was passed.
            wallPost = (WallPost) bundle.getSerializable("WALL_POST");
            wallPostId = bundle.getString("WALL_POST_ID");

            if (wallPost != null) {
                showPostFragment();
            } else {
                if (!TextUtils.isEmpty(wallPostId)) {
                    fetchWallPost(wallPostId);
                }
            }
        }
    }

    private void showPostFragment() {
        WallPostCommentsFragment fragment = WallPostCommentsFragment.newInstance(wallPost);

        // replace rather than add, so a fragment already in layoutContent is swapped out instead
        // of stacked on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, fragment, WallPostCommentsFragment.class.getName()).commit();
    }

    private void fetchWallPost(String wallPostID) {
        Base request = new Base(getContext());

        Map<String, Object> params = request.buildParams();

        Call<WallPostDetailResponse> call = TwineApplication.getInstance().getRetrofitHelper().getApi()
                .getWallPostDetail(wallPostID, params);

        detailCallback = new WallPostDetailCallback(this);
        call.enqueue(detailCallback);
    }


    /**
     * Holds the activity weakly and writes the fetched post into its wallPost field before showing
     * the fragment.
     */
    private static class WallPostDetailCallback extends ApiCallback<WallPostDetailResponse> {
        private WeakReference<WallPostCommentActivity> activityRef;

        WallPostDetailCallback(WallPostCommentActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<WallPostDetailResponse> call, Response<WallPostDetailResponse> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                // A reply without a body or a post is ignored, and the screen stays empty. The
                // user sent alongside the post is set on it before the fragment is built from it.
                if (response.body() != null && response.body().getPost() != null) {
                    activityRef.get().wallPost = response.body().getPost();
                    activityRef.get().wallPost.setUser(response.body().getUser());
                    activityRef.get().showPostFragment();
                }
            }
        }
    }
}
