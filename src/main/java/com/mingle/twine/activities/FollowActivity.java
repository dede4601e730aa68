package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityConfFollowBinding;
import com.mingle.twine.delegates.OnFeedActivityListener;
import com.mingle.twine.delegates.OnUserProfileListener;
import com.mingle.twine.fragments.FollowFragment;
import com.mingle.twine.models.FeedUser;

/**
 * Lists followers or followed users in FollowFragment and routes follow, unfollow and message
 * actions from that list.
 */
public class FollowActivity extends TwineBaseActivity implements OnFeedActivityListener, OnUserProfileListener {
    private ActivityConfFollowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_follow);
        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        FollowFragment followFragment = new FollowFragment();
        Bundle bundle = new Bundle();
        // When "followers" is present, "following" is never checked, even if "followers" is false.
        // If the flag is false, the title is not set.
        if (getIntent().hasExtra("followers")) {
            if (getIntent().getBooleanExtra("followers", false)) {
                bundle.putBoolean("followers", true);
                binding.appBarLayout.titleText.setText(getString(R.string.tw_my_followers));
            }
        } else if (getIntent().hasExtra("following")) {
            if (getIntent().getBooleanExtra("following", false)) {
                bundle.putBoolean("following", true);
                binding.appBarLayout.titleText.setText(getString(R.string.tw_my_following));
            }
        }
        // The user id is passed only when "is_owner" is present as well. Otherwise the fragment
        // receives no user id.
        if (getIntent().hasExtra("is_owner") && getIntent().hasExtra("user_id")) {
            bundle.putInt("user_id", getIntent().getIntExtra("user_id", 0));
        }
        // With no matching extras the fragment gets no arguments at all, not an empty bundle.
        if (!bundle.isEmpty()) {
            followFragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction
                .replace(R.id.layoutContent, followFragment, FollowFragment.class.getName())
                .commit();
    }

    @Override
    public void onFollowInteraction(FeedUser user, boolean isFollowing) {
        if (user != null) {
            // isFollowing is the current state, so true unfollows and false follows.
            if (isFollowing) {
                unFollowUser(user, this);
            } else {
                followUser(this, user, this);
            }
        }
    }

    @Override
    public void onMessageInteraction(FeedUser user, View view) {
        if (user != null) {
            sendMessageToUser(user);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 4000 with RESULT_OK reloads the list. Every other result goes to the base
        // class.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            Fragment frag = getSupportFragmentManager().findFragmentByTag(FollowFragment.class.getName());
            if (frag instanceof FollowFragment) {
                ((FollowFragment) frag).refreshUsers();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onShowProgressFollow() {
        showLoading(false);
    }

    @Override
    public void onHideProgressFollow() {
        hideLoading();
    }

    @Override
    public void onCancelUnblockUser() {

    }

    @Override
    public void onFailedBlockUnBlockUser() {

    }
}
