package com.mingle.hub.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.TwineBaseActivity;

/**
 * Base activity for hub screens; tints the status bar with the navigation bar colour.
 */

public class HubBaseActivity extends TwineBaseActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        int navColor = ContextCompat.getColor(getContext(), R.color.tw_navigationBarColor);
        // Runs after onCreate so the toolbar exists. The status bar takes the navigation bar
        // colour.
        changeStatusBarColor(findViewById(com.google.android.gms.R.id.toolbar), navColor);
    }
}
