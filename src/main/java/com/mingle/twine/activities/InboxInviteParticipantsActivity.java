/*
 * Hosts the group invite fragment with the group conversation id and the excluded user ids from
 * the launching extras. It shows an invite menu action whose enabled state the fragment drives
 * through enableMenu. Choosing invite calls the fragment's setupSelectedAdapter, and home closes
 * the screen.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityInboxInviteParticipantsBinding;
import com.mingle.twine.fragments.InboxGroupMessageBaseFragment;
import com.mingle.twine.fragments.GroupInviteFragment;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;

public class InboxInviteParticipantsActivity extends TwineBaseActivity implements InboxGroupMessageBaseFragment.GroupMessageBaseFragmentCallback {

    private ActivityInboxInviteParticipantsBinding binding;
    private MenuItem inviteMenuItem;
    private GroupInviteFragment inviteFragment;
    /**
     * Last enabled state reported by the fragment, reapplied whenever the menu is prepared; it is
     * false until the fragment reports.
     */
    private boolean inviteEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_invite_participants);

        setupToolbar();

        addInviteFragment();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // onPrepareOptionsMenu runs before each menu display, so inflating only when the item is
        // missing avoids duplicate items.
        if (menu.findItem(R.id.action_invite) == null) {
            getMenuInflater().inflate(R.menu.tw_menu_invite, menu);
        }
        inviteMenuItem = menu.findItem(R.id.action_invite);
        // The invite item starts disabled and keeps the state last reported by the fragment.
        AppUtils.setMenuItemEnabled(getContext(), inviteMenuItem, inviteEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.action_invite:
                if (inviteFragment != null) inviteFragment.setupSelectedAdapter();
                break;
        }
        // Returns true for every item, so no selection reaches the superclass.
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_inbox_invite_participants);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void addInviteFragment() {
        // Without extras the fragment is created with no arguments, so there is no group id or
        // exclusion list.
        if (getIntent() != null && getIntent().getExtras() != null) {
            int groupConversationId = getIntent().getExtras().getInt("group_conversation_id");
            ArrayList<String> excludedUserIds = getIntent().getExtras().getStringArrayList("group_conversation_excluded_user_ids");
            inviteFragment = GroupInviteFragment.newInstance(groupConversationId, excludedUserIds);
        } else {
            inviteFragment = new GroupInviteFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, inviteFragment, GroupInviteFragment.class.getName()).commit();
    }

    @Override
    public void enableMenu(boolean enabled) {
        inviteEnabled = enabled;
        // The menu may not exist yet; in that case the stored flag is applied in
        // onPrepareOptionsMenu.
        if (inviteMenuItem != null) {
            AppUtils.setMenuItemEnabled(getContext(), inviteMenuItem, enabled);
        }
    }
}
