/*
 * Shows NotificationsFragment under a toolbar with a menu action that marks every notification as
 * read. The fragment is looked up by a tag equal to its class name. The screen also offers two
 * helpers that open ChatRoomActivity with a room id, and optionally a password, passed as extras.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityConfNotificationsBinding;
import com.mingle.twine.fragments.NotificationsFragment;

public class NotificationsActivity extends TwineBaseActivity {
    private ActivityConfNotificationsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_notifications);
        setupToolbar();
        // After recreation the FragmentManager restores the fragment under the same tag, so adding
        // only on a fresh create avoids a duplicate.
        if (savedInstanceState == null) {
            // The tag is the fragment's class name, which markAllAsRead uses to find it again.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layoutContent, new NotificationsFragment(), NotificationsFragment.class.getName())
                    .commit();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_notifications);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_hub_notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_mark_all_as_read:
                markAllAsRead();
                break;
        }
        // Handled items still fall through to super, and super's result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void markAllAsRead() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(NotificationsFragment.class.getName());
        // If no fragment carries the tag, instanceof is false for null and the action does
        // nothing.
        if (fragment instanceof NotificationsFragment) {
            ((NotificationsFragment) fragment).markAllAsRead2();
        }
    }

    public void openChatRoom(int roomId) {
        Intent intent = new Intent(this, ChatRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.honestyapps.GameRev.ROOM_ID", roomId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same extras as openChatRoom plus the room password under its own key.
     */
    public void openProtectedChatRoom(int roomId, String password) {
        Intent intent = new Intent(this, ChatRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.honestyapps.GameRev.ROOM_ID", roomId);
        bundle.putString("com.honestyapps.GameRev.ROOM_PASSWORD", password);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
