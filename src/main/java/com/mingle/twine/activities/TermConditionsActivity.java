/*
 * Shows the terms of service in an embedded web view, with a toolbar that has an up arrow and a
 * version label below it. onCreate builds the toolbar and then calls loadTerms. loadTerms puts the
 * web fragment into the content area, fills the label with the app name and installed version, and
 * makes the label open the app's domain in a browser.
 */
package com.mingle.twine.activities;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.hub.HubManager;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.databinding.ActivityTermConditionsBinding;
import com.mingle.twine.fragments.WebViewFragment;
import com.mingle.twine.utils.AppUtils;

public class TermConditionsActivity extends TwineBaseActivity {

    private ActivityTermConditionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_term_conditions);
        setSupportActionBar(binding.appBarBinding.toolbar);
        binding.appBarBinding.titleText.setText(R.string.tw_terms_title_action_bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loadTerms();
    }

    private void loadTerms() {

        String appName = FeatureFlags.getAppName(getApplicationContext());
        String url = ServerSettings.apiBaseUrl + String.format("/info/%s/term_of_service", HubManager.getInstance().getAppName(this));
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutWebContent, WebViewFragment.newInstance(url, false, true), WebViewFragment.class.getName()).commit();

        try {
            // versionName is read from the installed package. If the lookup throws, the label
            // keeps its layout text and only the stack trace is printed.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersionName.setText(appName + " - v" + version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.tvVersionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String applicationUrl = String.format("http://%s", FeatureFlags.getDomainName(getApplicationContext()));
                AppUtils.openUrl(TermConditionsActivity.this, applicationUrl, false);
            }
        });
    }
}
