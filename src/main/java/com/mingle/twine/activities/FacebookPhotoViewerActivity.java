/*
 * Shows one photo full screen under a toolbar, loading it with Glide from a local file path extra
 * or, failing that, from a URL extra.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityPhotoViewerBinding;

import java.io.File;

public class FacebookPhotoViewerActivity extends TwineBaseActivity {

    private ActivityPhotoViewerBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_viewer);
        setupToolbar();
        loadImage();
    }

    private void setupToolbar() {
        binding.appBar.titleText.setText(getString(R.string.tw_facebook_photo));
        setSupportActionBar(binding.appBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * ARG_PHOTO_PATH wins when both extras are non-empty. With neither extra, or no extras at all,
     * the photo view is left blank. FacebookPhotosActivity sends only ARG_PHOTO_URL.
     */
    private void loadImage() {
        if (getIntent().getExtras() != null) {
            String photoPath = getIntent().getExtras().getString("ARG_PHOTO_PATH");
            String photoUrl = getIntent().getExtras().getString("ARG_PHOTO_URL");
            if (!TextUtils.isEmpty(photoPath)) {
                Glide.with(this).load(new File(photoPath)).into(binding.photoView);
            } else if (!TextUtils.isEmpty(photoUrl)) {
                Glide.with(this).load(photoUrl).into(binding.photoView);
            }
        }
    }
}
