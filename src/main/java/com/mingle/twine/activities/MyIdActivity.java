package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.mingle.twine.databinding.ActivityMyIdBinding;
import com.mingle.twine.fragments.MyIdFragment;

/**
 * Hosts MyIdFragment and exposes the attendee id taken from the intent through getAttendeeId.
 */
public class MyIdActivity extends TwineBaseActivity {
    private ActivityMyIdBinding binding;
    private int attendeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.honestyapps.GameRev.R.layout.activity_my_id);
        setupToolbar();
        showMyIdFragment();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.layoutToolbar.toolbar);
        binding.layoutToolbar.titleText.setText(com.honestyapps.GameRev.R.string.tw_my_id);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    private void showMyIdFragment() {
        // attendeeId stays 0 when the extra is absent.
        if (this.getIntent().hasExtra("EXTRA_ATTENDEE_ID")) {
            attendeeId = this.getIntent().getIntExtra("EXTRA_ATTENDEE_ID", 0);
        }

        MyIdFragment myIdFragment = new MyIdFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(com.honestyapps.GameRev.R.id.layoutContent, myIdFragment, MyIdFragment.class.getName())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so unhandled items are consumed as well.
        return true;
    }

    public int getAttendeeId() {
        return attendeeId;
    }
}
