/*
 * Hosts a ProfileMediaFragment under a toolbar and refreshes that fragment's media when a local
 * "NOTIFY_NEW_USER_INFO_READY" broadcast arrives. For hub apps it also shows a logo in the toolbar
 * image. The logo comes from a downloaded file when one exists, and from a bundled image
 * otherwise. The receiver is registered in onStart and unregistered in onStop, so refreshes happen
 * only while the activity is started. A flag limits refreshes to at most one per second.
 */
package com.mingle.twine.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ImageUtil;
import com.mingle.hub.files.HubFileUtils;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.fragments.ProfileMediaFragment;

public class MyProfileActivity extends TwineBaseActivity {

    private ImageView logoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);

        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        logoView = (ImageView) findViewById(R.id.imgLogo);
        // The receiver refreshes this instance. Using replace on every create swaps out any
        // fragment restored after recreation, so this field always names the attached fragment.
        profileFragment = new ProfileMediaFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutContent, profileFragment)
                .commit();
        // The logo is set only for hub apps with sub-app info. In every other case the image keeps
        // whatever the layout gives it.
        if (FeatureFlags.isHubApp()) {
            HubSubAppInfo appInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
            if (appInfo != null) {
                if (HubFileUtils.hasFile(getContext(), appInfo.getName(), appInfo.getLogoNavigationUrl())) {
                    ImageUtil.loadImageFile(getContext(), logoView, HubFileUtils.getFilePath(getContext(), appInfo.getName(), appInfo.getLogoNavigationUrl()));
                } else {
                    ImageUtil.loadImageRes(getContext(), logoView, R.mipmap.tw_app_small_logo);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop, so the receiver is never registered twice and
        // does not outlive the visible period.
        registerUserInfoReceiver();
    }


    @Override
    protected void onStop() {
        super.onStop();
        unregisterUserInfoReceiver();
    }

    protected void registerUserInfoReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("NOTIFY_NEW_USER_INFO_READY");
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(userInfoReceiver, filter);
    }

    protected void unregisterUserInfoReceiver() {
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(userInfoReceiver);
    }

    private ProfileMediaFragment profileFragment;
    /**
     * Throttle flag shared between onReceive and the delayed reset. LocalBroadcastManager delivers
     * on the main thread, so no synchronisation is needed.
     */
    boolean isNotifying = false;
    private BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equalsIgnoreCase("NOTIFY_NEW_USER_INFO_READY")) {
                // A broadcast arriving within 1000 ms of the last handled one is dropped, not
                // queued. For example, three broadcasts 200 ms apart cause one refresh.
                if (!isNotifying) {
                    isNotifying = true;
                    // Skips the refresh while the fragment is not attached or is being removed, so
                    // refreshMedia never runs on a detached fragment.
                    if (profileFragment != null && profileFragment.isAdded() && !profileFragment.isRemoving()) {
                        profileFragment.refreshMedia();
                    }

                    // Ignore further notifications for one second
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isNotifying = false;
                        }
                    }, 1000);
                }
            }
        }
    };

    @Override
    public boolean onSupportNavigateUp() {
        // Reports RESULT_OK to a caller that started this screen for a result before the default
        // up navigation runs.
        setResult(RESULT_OK);
        return super.onSupportNavigateUp();
    }
}
