/*
 * Shows a URL in a WebView with a progress bar and back, forward and refresh buttons. newInstance
 * packs the URL and two flags into the arguments. onCreateView reads them and calls setupWebView,
 * which sets caching by network state, loads either the page or a bundled PDF viewer pointed at
 * the URL, and wires the buttons. The page client disables the buttons while a page loads and
 * re-enables them from the WebView's history when loading finishes.
 */
package com.mingle.twine.fragments;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.FragmentWebviewBinding;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.NetworkUtils;

public class WebViewFragment extends BaseFragment implements View.OnClickListener {

    private FragmentWebviewBinding binding;
    private String url;
    private boolean isPdfUrl, hideBottomControls;

    public static WebViewFragment newInstance(String url) {
        // Defaults to a regular page with the bottom controls shown.
        return newInstance(url, false, false);
    }

    public static WebViewFragment newInstance(String url, boolean isPdfUrl, boolean hideBottomControls) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("KEY_URL", url);
        args.putBoolean("IS_PDF_URL", isPdfUrl);
        args.putBoolean("IS_HIDE_BOTTOM_CONTROLS", hideBottomControls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);

        // Without arguments the url stays null and both flags stay false, so no page loads.
        if (getArguments() != null) {
            url = getArguments().getString("KEY_URL");
            isPdfUrl = getArguments().getBoolean("IS_PDF_URL");
            hideBottomControls = getArguments().getBoolean("IS_HIDE_BOTTOM_CONTROLS");
        }

        setupWebView();
        return binding.getRoot();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView() {

        // With an empty URL nothing is configured or loaded, but the buttons are still wired and
        // the bottom bar's visibility is still applied.
        if (!TextUtils.isEmpty(url)) {
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAppCachePath(AppUtils.getCacheDirPath(getContext()));
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.imgBack.setEnabled(false);
                    binding.imgForward.setEnabled(false);
                    binding.imgRefresh.setEnabled(false);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.progressBar.setVisibility(View.GONE);
                    // Back and forward follow the WebView's history, so both stay disabled on the
                    // first page.
                    binding.imgBack.setEnabled(view.canGoBack());
                    binding.imgForward.setEnabled(view.canGoForward());
                    binding.imgRefresh.setEnabled(true);
                    super.onPageFinished(view, url);
                }
            });

            // Offline, cached copies are served where they exist. Online, the cache is cleared
            // first so pages are fetched fresh; either branch replaces the cache mode set above.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                binding.webView.clearCache(true);
                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }

            // PDFs open in the viewer page bundled in the assets, which receives the encoded URL
            // as its url query parameter. File-URL access is widened on Jelly Bean and later for
            // that viewer.
            if (isPdfUrl) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
                    binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                }
                binding.webView.loadUrl("file:///android_asset/pdfviewer/viewer.html?url=" + Uri.encode(url));
            } else {
                binding.webView.loadUrl(url);
            }
        }

        binding.imgBack.setOnClickListener(this);
        binding.imgForward.setOnClickListener(this);
        binding.imgRefresh.setOnClickListener(this);
        binding.layoutBottomControls.setVisibility(hideBottomControls ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Clicks from views with other ids are ignored.
        switch (view.getId()) {
            case R.id.img_back:
                binding.webView.goBack();
                break;
            case R.id.img_forward:
                binding.webView.goForward();
                break;
            case R.id.img_refresh:
                binding.webView.reload();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause and resume through to the WebView, so it pauses its
        // processing while the fragment is not in front.
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Releases the WebView's resources before the view hierarchy is torn down.
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
