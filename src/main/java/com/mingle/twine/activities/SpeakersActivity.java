package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ConfSpeakersBinding;
import com.mingle.twine.fragments.SpeakersFragment;

/**
 * The event's speakers: the app bar above SpeakersFragment's grid, from which a speaker opens
 * SpeakerProfileActivity. Up closes an open search in the fragment first, else the screen.
 */
public class SpeakersActivity extends TwineBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfSpeakersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_speakers);
        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBarLayout.titleText.setText(R.string.tw_main_menu_speakers);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layoutContent, new SpeakersFragment(), SpeakersFragment.class.getName())
                    .commit();
        }
    }
}
