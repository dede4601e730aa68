package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.mingle.chatroom.models.MutedUser;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityMutedUserBinding;
import com.mingle.twine.fragments.MutedUsersFragment;

import java.util.ArrayList;

/**
 * Lists the users muted in one chat room. The room id comes from the
 * "com.honestyapps.GameRev.ROOM_ID" intent extra.
 */
public class MutedUserActivity extends ChatRoomActivity2 {
    private ActivityMutedUserBinding binding;
    ArrayList<MutedUser> mutedUsers = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.honestyapps.GameRev.R.layout.activity_muted_user);
        setupToolbar();
        roomManager = ((TwineApplication) getApplication()).getChatRoomManager();
        // With no room id, or a room id of -1, the fragment gets an empty list.
        if (getIntent() != null && getIntent().getIntExtra("com.honestyapps.GameRev.ROOM_ID", -1) != -1) {
            mutedUsers.addAll(roomManager.getMutedUsers(getIntent().getIntExtra("com.honestyapps.GameRev.ROOM_ID", -1)));
        }
        MutedUsersFragment fragment = MutedUsersFragment.newInstance(mutedUsers);

        getSupportFragmentManager().beginTransaction()
                .replace(com.honestyapps.GameRev.R.id.layoutContent, fragment)
                .commit();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The kick receiver is registered only while the screen is started, and unregistered in
        // onStop.
        registerKickReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterKickReceiver();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.layoutToolbar.toolbar);
        binding.layoutToolbar.titleText.setText(com.honestyapps.GameRev.R.string.tw_chat_muted_users);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
