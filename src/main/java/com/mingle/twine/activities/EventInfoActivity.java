/*
 * Hosts EventInfoFragment under a titled toolbar and keeps the EventInfo read from the parcelable
 * "EXTRA_EVENT_INFO_OBJECT" extra. The fragment is created without arguments, and the activity
 * exposes the object through getEventInfo. Up finishes the screen.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.EventInfoBinding;
import com.mingle.twine.fragments.EventInfoFragment;
import com.mingle.twine.models.response.EventInfo;

public class EventInfoActivity extends TwineBaseActivity {
    private EventInfoBinding binding;
    private EventInfo eventInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_info);

        setupToolbar();
        showInfoFragment();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.titleText.setText(R.string.tw_event_info_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void showInfoFragment() {
        // Read before the fragment transaction is committed; it is null when the extra is absent.
        eventInfo = getIntent().getParcelableExtra("EXTRA_EVENT_INFO_OBJECT");
        EventInfoFragment fragment = new EventInfoFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, fragment, EventInfoFragment.class.getName())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu item reaches the base class; only home has an
        // action.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Returns the value read in showInfoFragment; it is null before that runs or when the extra
     * was missing.
     */
    public EventInfo getEventInfo() {
        return eventInfo;
    }
}
