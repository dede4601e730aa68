/*
 * Shows a tutorial web page under a toolbar with an up arrow and a title. onCreate sets the
 * layout, configures the toolbar, and then loads the page into a web view fragment.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.honestyapps.GameRev.R;
import com.mingle.global.net.ServerSettings;
import com.mingle.twine.databinding.ActivityTutorialBinding;
import com.mingle.twine.fragments.WebViewFragment;

public class TutorialActivity extends TwineBaseActivity {

    private ActivityTutorialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        setupToolbar();
        loadTutorial();
    }

    private void setupToolbar(){
        setSupportActionBar(binding.appBarBinding.toolbar);
        binding.appBarBinding.titleText.setText(R.string.tw_tutorial_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void loadTutorial() {
        String webBaseUrl = ServerSettings.apiBaseUrl;
        if (!webBaseUrl.toLowerCase().startsWith("http://") && !webBaseUrl.toLowerCase().startsWith("https://")) {
            webBaseUrl = "http://" + webBaseUrl;
        }
        String url;
        if (!webBaseUrl.endsWith("/")){
            url = webBaseUrl + "/tutorial";
        } else {
            url = webBaseUrl + "tutorial";
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent, WebViewFragment.newInstance(url), WebViewFragment.class.getName()).commit();
    }
}
