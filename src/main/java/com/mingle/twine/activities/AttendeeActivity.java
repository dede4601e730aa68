/*
 * Shows the details of one attendee passed in the launching intent under the "attendee" key. It
 * loads the profile photo and name, then links a two-page pager to a radio group so each follows
 * the other. If the extra is absent, an error dialog is shown and the activity finishes only when
 * that dialog is clicked.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityConfAttendeeDetailBinding;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.AttendeePagerAdapter;

public class AttendeeActivity extends TwineBaseActivity {

    /**
     * Set once in onCreate and read later by the pager and radio listeners, so it must be assigned
     * before loadAttendee runs.
     */
    private ActivityConfAttendeeDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_attendee_detail);
        setSupportActionBar((Toolbar) findViewById(com.google.android.gms.R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loadAttendee();
    }

    private void loadAttendee() {
        // The activity stays open behind the dialog; the listener's finish() closes it only after
        // the user dismisses the error.
        if (!getIntent().hasExtra("attendee")) {
            DialogHelper.showTextDialogWithListener(this, getString(R.string.tw_error), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Without an attendee there is nothing to show
            return;
        }

        // The key must match the one AttendeeListActivity uses when it puts the Parcelable
        // attendee into the intent.
        Attendee attendee = getIntent().getParcelableExtra("attendee");

        // Loads through the application context rather than the activity. SOURCE caches the
        // original downloaded image. The placeholder shows until the bitmap is centre-cropped into
        // the avatar view.
        Glide.with(TwineApplication.getInstance())
                .load(attendee.getProfilePhotoUrl())
                .asBitmap()
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.tw_image_holder)
                .into(binding.civAttendeeDetailProfile);
        binding.tvAttendeeDetailName.setText(attendee.getName());

        // The adapter gets the same attendee. Page 0 pairs with the info button and page 1 with
        // the history button.
        binding.vpAttendeeDetailInfoHistory.setAdapter(new AttendeePagerAdapter(getSupportFragmentManager(), attendee));
        binding.vpAttendeeDetailInfoHistory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave the checked button unchanged.
                switch (position) {
                    case 0:
                        binding.rgAttendeeDetailInfoHistory.check(R.id.rb_attendee_detail_info);
                        break;
                    case 1:
                        binding.rgAttendeeDetailInfoHistory.check(R.id.rb_attendee_detail_history);
                        break;
                }
            }
        });

        binding.rgAttendeeDetailInfoHistory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Mirrors onPageSelected, so tapping a button moves the pager and swiping moves
                // the button. Other ids are ignored.
                switch (checkedId) {
                    case R.id.rb_attendee_detail_info:
                        binding.vpAttendeeDetailInfoHistory.setCurrentItem(0);
                        break;
                    case R.id.rb_attendee_detail_history:
                        binding.vpAttendeeDetailInfoHistory.setCurrentItem(1);
                        break;
                }
            }
        });
    }
}
