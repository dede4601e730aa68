package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityInboxBlockedUsersBinding;
import com.mingle.twine.fragments.BlockedUsersFragment;

/**
 * Shows BlockedUsersFragment under a toolbar titled with the blocked users string, with Home as Up
 * and no default title.
 */
public class InboxBlockedUsersActivity extends TwineBaseActivity {
    ActivityInboxBlockedUsersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_blocked_users);
        setupToolbar();
        addBlockedUsersFragment();
    }

    private void setupToolbar() {
        binding.appBarLayout.titleText.setText(getString(R.string.tw_blocked_users));
        setSupportActionBar(binding.appBarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void addBlockedUsersFragment() {
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        manager.replace(R.id.layoutContent, BlockedUsersFragment.newInstance());
        manager.commit();
    }
}
