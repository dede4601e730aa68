package com.mingle.twine.activities.userprofiles;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.MyProfileActivity;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.databinding.ActivityUserProfileEditBinding;
import com.mingle.twine.fragments.userprofiles.EditUserProfileFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

/**
 * Edits the signed-in user's profile in EditUserProfileFragment. The done item saves and is
 * enabled only while the fragment reports a change; leaving with unsaved changes asks first.
 */
public class EditUserProfileActivity extends TwineBaseActivity
        implements EditUserProfileFragment.OnEditProfileFragmentInteraction {
    private ActivityUserProfileEditBinding binding;
    private EditUserProfileFragment editFragment;
    private boolean profileChanged = false;

    /**
     * UserDataSyncService announces the saved user; the form and header are rebuilt from it.
     */
    private BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("NOTIFY_NEW_USER_INFO_READY".equalsIgnoreCase(intent.getAction())) {
                bindHeader();
                if (editFragment != null && editFragment.isAdded()) {
                    editFragment.reloadUser();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_edit);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        bindHeader();

        Fragment found = getSupportFragmentManager().findFragmentByTag(EditUserProfileFragment.class.getName());
        if (found instanceof EditUserProfileFragment) {
            editFragment = (EditUserProfileFragment) found;
        } else {
            editFragment = new EditUserProfileFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layoutContent, editFragment, EditUserProfileFragment.class.getName())
                    .commit();
        }
        editFragment.setInteractionListener(this);

        LocalBroadcastManager.getInstance(this).registerReceiver(userInfoReceiver,
                new IntentFilter("NOTIFY_NEW_USER_INFO_READY"));
    }

    private void bindHeader() {
        User user = TwineApplication.getInstance().getCurrentUser();
        if (user != null) {
            binding.tvTitle.setText(user.getName());
            loadImageProfile(binding.imgProfile, user);
        }
    }

    public void setProfileChanged(boolean changed) {
        if (profileChanged != changed) {
            profileChanged = changed;
            invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_done, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);
        MenuItem done = menu.findItem(R.id.action_done);
        if (done != null) {
            AppUtils.setMenuItemEnabled(getContext(), done, profileChanged);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_done) {
            save();
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        if (!profileChanged || editFragment == null) {
            return;
        }
        editFragment.hideKeyboard();
        if (!editFragment.isUsernameValid()) {
            DialogHelper.showMessage(getContext(), "", getString(R.string.tw_setting_invalid_username), null);
        } else if (editFragment.validateCustomFields()) {
            editFragment.saveUser();
        }
    }

    @Override
    public void onLayoutImageProfileClick() {
        // Photos and videos are managed on the profile media screen.
        startActivity(new Intent(this, MyProfileActivity.class));
    }

    @Override
    public void onBackPressed() {
        if (profileChanged) {
            DialogHelper.showConfirm(getContext(), "", getString(R.string.tw_edit_profile_discard_changes),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userInfoReceiver);
        super.onDestroy();
    }
}
