/*
 * Asks the user to turn on location. Skip closes the screen. The enable button builds a Google API
 * client, runs the location settings check with request code 3001, and connects the result. Only
 * RESULT_OK for request 3001 closes the screen; other results keep it open.
 */
package com.mingle.twine.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.LocationUtil;

public class LocationActivity extends TwineBaseActivity implements View.OnClickListener {

    private TextView skipView;
    private TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        skipView = (TextView) findViewById(R.id.tv_enable_location_skip);
        contentView = (TextView) findViewById(R.id.tvEnableLocationContent);

        // Underlines the skip text so it reads as a link.
        skipView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        skipView.setOnClickListener(this);
        findViewById(R.id.btn_enable_location).setOnClickListener(this);

        contentView.setText(getString(R.string.tw_enable_location_content));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings request 3001 is handled; a cancelled settings prompt leaves the user
        // on this screen.
        switch (requestCode) {
            // location settings request
            case 3001:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_enable_location_skip:
                finish();
                break;

            case R.id.btn_enable_location:
                // connect() is called on the value checkLocationSettings returns, and the settings
                // outcome comes back through onActivityResult with code 3001.
                LocationUtil.checkLocationSettings(LocationActivity.this, LocationUtil.buildGoogleApiClient(LocationActivity.this),
                        3001).connect();
                break;
        }
    }
}
