package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.IdScanActivityBinding;
import com.mingle.twine.fragments.IdScanFragment;

/**
 * Hosts IdScanFragment under a toolbar, with a menu action that opens the attendee list.
 */
public class IdScanActivity extends TwineBaseActivity {

    private IdScanActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_scan);
        setupToolbar();
        addListFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.tw_activity_id_scan_menu, menu);
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(R.string.tw_id_scan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void addListFragment() {
        IdScanFragment scanFragment = new IdScanFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.layoutContent, scanFragment, IdScanFragment.class.getName()).commit();
    }

    /**
     * Returns true for every item, including unknown ones, so no menu selection reaches the base
     * class. Home closes this screen, and attendees opens a new activity on top of it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_attendees:
                Intent attendees_list = new Intent(this, AttendeeListActivity.class);
                startActivity(attendees_list);
                break;
            default:
                break;
        }
        return true;
    }
}
