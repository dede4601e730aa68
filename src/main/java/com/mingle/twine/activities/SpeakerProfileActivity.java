package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ConfSpeakerProfileBinding;
import com.mingle.twine.fragments.SpeakerProfileFragment;
import com.mingle.twine.models.Speaker;

/**
 * Shows the speaker passed as the "SPEAKER" extra: photo, name, title and company in the header,
 * and SpeakerProfileFragment below.
 */
public class SpeakerProfileActivity extends TwineBaseActivity {
    private ConfSpeakerProfileBinding binding;
    private Speaker speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_speaker_profile);
        setSupportActionBar(binding.appBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        speaker = (Speaker) getIntent().getSerializableExtra("SPEAKER");
        if (speaker == null) {
            // Nothing to show without a speaker.
            finish();
            return;
        }

        bindHeader();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layoutContent, SpeakerProfileFragment.newInstance(speaker),
                            SpeakerProfileFragment.class.getName())
                    .commit();
        }
    }

    private void bindHeader() {
        binding.appBarLayout.titleText.setText(speaker.getName());
        binding.tvTitle.setText(speaker.getTitle());
        binding.tvTitle.setVisibility(TextUtils.isEmpty(speaker.getTitle()) ? View.GONE : View.VISIBLE);
        binding.tvCompany.setText(speaker.getCompanyName());
        binding.tvCompany.setVisibility(TextUtils.isEmpty(speaker.getCompanyName()) ? View.GONE : View.VISIBLE);
        binding.imgPhoto.setImageResource(R.drawable.tw_image_holder);
        if (!TextUtils.isEmpty(speaker.getProfilePictureUrl())) {
            Glide.with(this)
                    .load(speaker.getProfilePictureUrl())
                    .placeholder(R.drawable.tw_image_holder)
                    .into(binding.imgPhoto);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
