/*
 * Hosts the user settings fragment under a toolbar whose Done action starts hidden. The fragment
 * is created in onCreate and kept in a field, so tapping Done can call its saveSettings.
 * setDoneVisible lets other code show or hide that action once the menu exists, and the up arrow
 * finishes the activity.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ConfSettingsBinding;
import com.mingle.twine.fragments.UserSettingsFragment;

public class UserSettingsActivity extends TwineBaseActivity {

    private ConfSettingsBinding binding;
    private MenuItem doneMenuItem;

    private UserSettingsFragment settingsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_settings);
        setupToolbar();

        // A new fragment is created on every onCreate, including after recreation. replace swaps
        // this instance in, so the field refers to the fragment that was just placed.
        settingsFragment = new UserSettingsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, settingsFragment, UserSettingsFragment.class.getName()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_done, menu);
        doneMenuItem = menu.findItem(R.id.action_done);
        doneMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId= item.getItemId();
        if (itemId == R.id.action_done) {
            if (settingsFragment != null) {
                settingsFragment.saveSettings();
            }
        } else if (itemId == android.R.id.home) {
            finish();
        }
        // Both handled items still pass on to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void setDoneVisible(boolean visible){
        // Calls made before onCreateOptionsMenu has run are ignored, because doneMenuItem is still
        // null then.
        if (doneMenuItem != null){
            doneMenuItem.setVisible(visible);
        }
    }
}
