/*
 * Hosts WebViewFragment for a URL and title passed in the intent, with a toolbar menu to share the
 * same URL or open it in a browser. createIntent sets the URL, title and PDF flag. loadContent
 * reads those plus two optional extras that createIntent does not set: a flag to hide bottom
 * controls and a status bar color.
 */
package com.mingle.twine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.ActivityWebviewBinding;
import com.mingle.twine.fragments.WebViewFragment;
import com.mingle.twine.utils.AppUtils;

public class WebViewActivity extends TwineBaseActivity {
    private String url;

    private ActivityWebviewBinding binding;

    /**
     * Builds the launch intent. IS_HIDE_BOTTOM_CONTROLS and STATUS_COLOR are not set here, so they
     * take their defaults unless a caller adds them.
     */
    public static Intent createIntent(Context context, boolean isPdfUrl, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);

        intent.putExtra("IS_PDF_URL", isPdfUrl);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);

        setupToolbar();
        loadContent();
    }

    private void loadContent() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra("URL");
            String title = getIntent().getStringExtra("TITLE");
            // The PDF flag is passed to the fragment unchanged and defaults to false when the
            // extra is absent.
            boolean isPdfUrl = getIntent().getBooleanExtra("IS_PDF_URL", false);

            binding.appBarLayout.titleText.setText(title);

            boolean hideBottomControl = getIntent().getBooleanExtra("IS_HIDE_BOTTOM_CONTROLS", false);
            // Integer.MIN_VALUE marks an absent color and leaves the status bar unchanged.
            int color = getIntent().getIntExtra("STATUS_COLOR", Integer.MIN_VALUE);

            if (color != Integer.MIN_VALUE) {
                changeStatusBarColor(binding.appBarLayout.toolbar, color);
            }

            // With no URL, no fragment is added and the content area stays empty, though the share
            // menu still appears.
            if (!TextUtils.isEmpty(url)) {
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutContent,
                        WebViewFragment.newInstance(url, isPdfUrl, hideBottomControl),
                        WebViewFragment.class.getName())
                        .commit();
            }
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen and consumes the event. Share and open-in-browser act on the
        // stored url and then still pass the item on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_item_share_via) {
            AppUtils.shareText(this, url, getString(R.string.tw_share_via));
        } else if (item.getItemId() == R.id.menu_item_open_in_browser) {
            AppUtils.openUrlWithChooser(this, url, getString(R.string.tw_menu_open_in_browser));
        }

        return super.onOptionsItemSelected(item);
    }
}
