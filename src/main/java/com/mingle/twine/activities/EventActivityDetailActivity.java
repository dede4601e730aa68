/*
 * Shows one EventActivity received as the serializable "EVENT_ACTIVITY" extra: the layout gets a
 * fixed header image and the event title, and the details are shown by EventActivityDetailFragment
 * placed in layoutContent. A custom back image finishes the screen instead of the toolbar's up
 * button. Without the extra the screen stays empty.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ImageUtil;
import com.mingle.twine.databinding.EventActivityDetailBinding;
import com.mingle.twine.fragments.EventActivityDetailFragment;
import com.mingle.twine.models.response.EventActivity;

public class EventActivityDetailActivity extends TwineBaseActivity implements View.OnClickListener {

    private EventActivityDetailBinding binding;
    private EventActivity event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_activity_detail);

        // Both the intent and its extras are checked, so event stays null when nothing was passed.
        if (getIntent() != null && getIntent().getExtras() != null) {
            event = (EventActivity) getIntent().getExtras().getSerializable("EVENT_ACTIVITY");
        }

        setupToolbar();
        setupClickListeners();

        loadEventFragment();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // Up is turned off because ivBack performs the back action.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(this);
    }

    private void loadEventFragment() {
        // A null event skips the header and fragment, leaving the content area empty.
        if (event != null) {
            ImageUtil.loadImageRes(getContext(), binding.ivEventActivityBackground, R.drawable.tw_event_activity_header);
            binding.tvEventActivityTitle.setText(event.getTitle());
            EventActivityDetailFragment eventActivityDetailFragment = EventActivityDetailFragment.newInstance(event);
            // replace with a class-name tag swaps out any fragment already in layoutContent
            // instead of stacking another.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layoutContent, eventActivityDetailFragment, EventActivityDetailFragment.class.getName())
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        }
    }
}
