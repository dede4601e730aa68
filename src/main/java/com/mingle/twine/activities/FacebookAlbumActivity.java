/*
 * Lists the signed-in Facebook user's photo albums, lets the user open one to pick a photo, then
 * downloads that photo into the cache directory and returns its local Uri to the caller. onCreate
 * builds the toolbar and the list first. It then either fetches albums at once when already logged
 * in, or starts a login whose callback fetches them once a profile exists. An album tap launches
 * FacebookPhotosActivity for a result, and onActivityResult queues a download of the returned URL.
 * The download listener reads destUri, which createDownloadRequest sets just before the request is
 * queued.
 */
package com.mingle.twine.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.FacebookAlbumsBinding;
import com.mingle.twine.models.facebook.FacebookAlbum;
import com.mingle.twine.utils.facebook.FacebookHelper;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.FacebookAlbumAdapter;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookAlbumActivity extends TwineBaseActivity {

    /**
     * Request code that onActivityResult uses to recognise the photo picker's result.
     */
    private static final int REQUEST_CHOOSE_PHOTO_FROM_ALBUM = 1;

    private FacebookAlbumsBinding mBinding;
    private FacebookHelper facebookHelper;
    private FacebookAlbumAdapter facebookAlbumAdapter;
    private CallbackManager callbackManager;
    /**
     * Backing list shared with facebookAlbumAdapter. The albums callback appends to it in place
     * and then notifies the adapter, so the list must not be replaced after setupRecyclerView.
     */
    private List<FacebookAlbum> facebookAlbums;
    private ThinDownloadManager downloadManager;
    private String resultUrl;
    /**
     * Local destination of the most recent download. It is written by createDownloadRequest and
     * read by onDownloadComplete.
     */
    private Uri destUri;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_albums);
        initToolbar();
        setupRecyclerView();
        // initialize comes after setupRecyclerView because the album fetch it starts writes into
        // facebookAlbums and notifies facebookAlbumAdapter, both created there.
        initialize();
    }

    private void initToolbar() {
        mBinding.appBar.titleText.setText(getString(R.string.tw_facebook_albums));
        setSupportActionBar(mBinding.appBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void setupRecyclerView() {
        facebookAlbums = new ArrayList<>();
        facebookAlbumAdapter = new FacebookAlbumAdapter(this, facebookAlbums, facebookAlbumAdapterListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        mBinding.rvFacebookAlbums.setLayoutManager(layoutManager);
        mBinding.rvFacebookAlbums.setAdapter(facebookAlbumAdapter);
    }

    private void initialize() {
        // The same CallbackManager is registered with the login callback below and consulted first
        // in onActivityResult, which is how login results reach that callback.
        callbackManager = CallbackManager.Factory.create();
        facebookHelper = new FacebookHelper(this);
        facebookHelper.registerLoginCallback(new FacebookCallback<LoginResult>() {
            private ProfileTracker profileTracker;

            @Override public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            @Override public void onCancel() {

            }

            @Override public void onError(FacebookException error) {

            }

            // If login succeeds before a profile is loaded, a ProfileTracker waits for the next
            // profile change. It fetches albums only when the new profile is non-null, and it
            // stops tracking after that one change either way.
            public void handleLoginResult(final LoginResult loginResult) {
                if (Profile.getCurrentProfile() == null) {
                    profileTracker = new ProfileTracker() {
                        @Override protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                            if (currentProfile != null) {
                                facebookHelper.fetchFbUserAlbums(Profile.getCurrentProfile().getId(), fetchAlbumsListCallback);
                            }
                            profileTracker.stopTracking();
                        }
                    };
                } else {
                    facebookHelper.fetchFbUserAlbums(Profile.getCurrentProfile().getId(), fetchAlbumsListCallback);
                }
            }

        }, callbackManager);

        // The already-logged-in path shows the loading indicator and fetches at once; the login
        // path shows it only after the user returns from login.
        if (facebookHelper.isLogin()) {
            showLoading(false);
            facebookHelper.fetchFbUserAlbums(Profile.getCurrentProfile().getId(), fetchAlbumsListCallback);
        } else {
            facebookHelper.loginWithFacebook();
        }

        // Created last because it is used only when a photo comes back in onActivityResult, and
        // released in onDestroy.
        downloadManager = new ThinDownloadManager(1);
    }


    /**
     * Maps each entry of the Graph API data array to a FacebookAlbum with Gson and gives it a
     * thumbnail link. Loading is hidden first, so it disappears even when the response is empty or
     * unparseable. Albums added before a JSONException stay in the list, but the empty view and
     * the adapter are not updated on that path.
     */
    private GraphRequest.Callback fetchAlbumsListCallback = new GraphRequest.Callback() {

        @Override public void onCompleted(GraphResponse response) {
            hideLoading();
            try {
                JSONObject jsonResponse = response.getJSONObject();
                // With no JSON body, for example after a request error, the list and the empty
                // view are left as they were.
                if (jsonResponse == null) {
                    return;
                }
                FacebookAlbum facebookAlbum;

                if (jsonResponse.has("data")) {
                    JSONArray jsonArray = jsonResponse.getJSONArray("data");
                    if (jsonArray == null || jsonArray.length() == 0) {
                        return;
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject eachPrimary = jsonArray.getJSONObject(i);
                        facebookAlbum = new Gson().fromJson(eachPrimary.toString(), FacebookAlbum.class);
                        // Builds the album's thumbnail URL on the Graph API picture endpoint and
                        // authorises it with the current access token.
                        facebookAlbum.setLink("https://graph.facebook.com/" + facebookAlbum.getId() + "/picture?type=thumbnail&access_token=" + AccessToken.getCurrentAccessToken().getToken());
                        // Albums with zero photos are dropped. For counts 5, 0 and 12, two albums
                        // are added, and if every album is empty the empty view is shown.
                        if (facebookAlbum.getCount() > 0) {
                            facebookAlbums.add(facebookAlbum);
                        }
                    }

                    if (facebookAlbums == null || facebookAlbums.size() <= 0) {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        facebookAlbumAdapter.notifyDataSetChanged();
                        mBinding.emptyView.setVisibility(View.INVISIBLE);
                    }

                    facebookAlbumAdapter.notifyDataSetChanged();
                }
            } catch (JSONException ignore) {
            }


        }
    };

    /**
     * Position indexes facebookAlbums directly, which works because the adapter was built on that
     * same list. The album id and name go out as the extras that FacebookPhotosActivity reads.
     */
    private FacebookAlbumAdapter.FacebookAlbumAdapterListener facebookAlbumAdapterListener = new FacebookAlbumAdapter.FacebookAlbumAdapterListener() {
        @Override public void onItemClick(View view, int position) {
            FacebookAlbum facebookAlbum = facebookAlbums.get(position);
            if (facebookAlbum != null) {
                Intent intent = new Intent(FacebookAlbumActivity.this, FacebookPhotosActivity.class);
                intent.putExtra("FACEBOOK_ALBUM_ID", facebookAlbum.getId());
                intent.putExtra("FACEBOOK_ALBUM_NAME", facebookAlbum.getName());
                // The picker answers with the extra FACEBOOK_PHOTO_URL, which onActivityResult
                // handles under this request code.
                startActivityForResult(intent, REQUEST_CHOOSE_PHOTO_FROM_ALBUM);
            }
        }
    };

    /**
     * Completion returns destUri as the result data and closes this screen. Failure hides the
     * loading indicator; progress callbacks do nothing.
     */
    private DownloadStatusListenerV1 downloadStatusListener = new DownloadStatusListenerV1() {
        @Override public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            hideLoading();
        }

        @Override public void onDownloadComplete(DownloadRequest downloadRequest) {
            // With a destination set, the downloaded file's Uri becomes the result data and the
            // screen closes; without one, nothing is returned and the screen stays open.
            if (destUri != null) {
                Intent data = new Intent();
                data.setData(destUri);
                setResult(RESULT_OK, data);
                finish();
            }
        }

        @Override public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
        }

    };


    /**
     * Builds a high-priority request that saves url to a randomly named file in the cache
     * directory. As a side effect it replaces destUri, so only the latest request's destination is
     * remembered.
     */
    private DownloadRequest createDownloadRequest(String url, DownloadStatusListenerV1 listener) {
        Uri downloadUri = Uri.parse(url);

        destUri = Uri.parse(AppUtils.getCacheDirPath(getApplicationContext()) + AppUtils.generateRandomString());
        return new DownloadRequest(downloadUri)
                .setDestinationURI(destUri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setStatusListener(listener);

    }

    @Override protected void onDestroy() {
        if (downloadManager != null) {
            // Releases the download manager's resources with the screen, since it was created in
            // initialize.
            downloadManager.release();
        }
        super.onDestroy();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from the Facebook login flow are handled by the CallbackManager, and when it
        // consumes one the picker branch is skipped.
        if (callbackManager.onActivityResult(requestCode, resultCode, data)) return;

        // Only a successful pick starts a download. A cancel from the photo screen leaves this
        // screen open on the album list.
        if (requestCode == REQUEST_CHOOSE_PHOTO_FROM_ALBUM && resultCode == RESULT_OK) {
            resultUrl = data.getStringExtra("FACEBOOK_PHOTO_URL");
            if (resultUrl != null) {
                // The loading indicator stays until the download fails, which hides it, or
                // completes, which closes the screen.
                showLoading(false);
                DownloadRequest downloadRequest = createDownloadRequest(resultUrl, downloadStatusListener);
                downloadManager.add(downloadRequest);
            }
        }
    }

}
