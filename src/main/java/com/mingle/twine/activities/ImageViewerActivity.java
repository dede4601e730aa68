package com.mingle.twine.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.honestyapps.GameRev.R;

/**
 * Full-screen viewer for the image at the "arg_image_path" extra, with a spinner while loading and
 * a close button.
 */
public class ImageViewerActivity extends TwineBaseActivity {
    private ImageView imageView;

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail_view);
        // Views must be bound first, because showProgress uses progressBar right after.
        bindViews();
        String url = getIntent().getStringExtra("arg_image_path");
        showProgress(progressBar);
        loadImage(url);
    }

    private void showProgress(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void loadImage(String url) {
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model,
                                               Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide and its placeholder.
                        hideProgress(progressBar);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource,
                                                   String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        // The spinner is hidden once loading ends. Returning false still lets Glide
                        // put the image into imageView.
                        hideProgress(progressBar);
                        return false;
                    }
                })
                .placeholder(R.drawable.tw_place_holder_black)
                .fitCenter()
                .into(imageView);
    }

    private void bindViews() {
        imageView = (ImageView) findViewById(R.id.imageView);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        Button btnClose = (Button) findViewById(R.id.btn_close);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void hideProgress(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }
}
