package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.InboxAddParticipantsActivityBinding;
import com.mingle.twine.fragments.GroupConversationFragment;
import com.mingle.twine.fragments.InboxGroupMessageBaseFragment;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;

/**
 * Lets the user pick conversation participants. Next starts disabled and the fragment turns it on
 * through enableMenu.
 */
public class InboxAddParticipantsActivity extends TwineBaseActivity implements InboxGroupMessageBaseFragment.GroupMessageBaseFragmentCallback {
    private InboxAddParticipantsActivityBinding binding;
    private MenuItem nextMenuItem;
    private GroupConversationFragment participantsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_add_participants);
        setupToolbar();
        addParticipantsFragment();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (menu.findItem(R.id.action_next) == null) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.tw_menu_next, menu);
            nextMenuItem = menu.findItem(R.id.action_next);
            AppUtils.setMenuItemEnabled(getContext(), nextMenuItem, false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_next:
                if (participantsFragment != null) {
                    participantsFragment.setupSelectedAdapter();
                }
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void enableMenu(boolean enabled) {
        // nextMenuItem stays null until the menu is first prepared, so earlier calls are dropped.
        if (nextMenuItem != null)
            AppUtils.setMenuItemEnabled(getContext(), nextMenuItem, enabled);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_inbox_add_participants);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void addParticipantsFragment() {
        // With extras, the fragment is built from the "group_conversation_users" list. Without
        // extras it starts with no preset users.
        if (getIntent() != null && getIntent().getExtras() != null) {
            participantsFragment = GroupConversationFragment.newInstance((ArrayList) getIntent().getExtras().getSerializable("group_conversation_users"));
        } else {
            participantsFragment = new GroupConversationFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layoutContent, participantsFragment, GroupConversationFragment.class.getName()).commit();
    }
}
