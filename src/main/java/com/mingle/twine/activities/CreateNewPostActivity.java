/*
 * Lets the user write a new wall post or edit an existing one passed in as a serialized WallPost,
 * with at most one attachment: a camera photo, a camera video, or a link preview fetched once a
 * URL is typed. Local file paths, link metadata and a deleted-link flag are shared state; they are
 * saved across recreation and drive the preview, the post/save menu item and the Post request. On
 * submit, a background task uploads any local photo or video to S3 and records the uploaded names
 * on the Post. It then creates or updates the post through the API and reports the outcome as an
 * EventBus CreateUpdatePostEvent, while the activity finishes as soon as the task starts.
 */
package com.mingle.twine.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.net.S3ClientProvider;
import com.mingle.global.utils.Log;
import com.mingle.global.utils.S3Uploader;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityConfCreateNewPostBinding;
import com.mingle.twine.models.LinkMetadata;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.eventbus.CreateUpdatePostEvent;
import com.mingle.twine.models.requests.Post;
import com.mingle.twine.models.requests.VideoInfo;
import com.mingle.twine.models.response.FacebookGraphImage;
import com.mingle.twine.models.response.FacebookGraphMetadata;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.net.FacebookRetrofitHelper;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DeviceStorage;
import com.mingle.twine.utils.UrlHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import io.util.math.Rounding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewPostActivity extends TwineBaseActivity implements
        View.OnClickListener {

    private ActivityConfCreateNewPostBinding binding;
    /**
     * Request body, built from the edited post or empty; its media setters are cleared whenever
     * another kind of media replaces them, and it is sent on submit.
     */
    private Post postRequest;

    /**
     * An empty string means no local file; clearLocalMedia runs before a camera result sets one,
     * so at most one of videoPath and photoPath is set.
     */
    private String videoPath = "";
    private String photoPath = "";
    private MenuItem postMenuItem;
    /**
     * Set only from fetched data that has an image, URL and title, from an edited post's complete
     * link, or from saved state.
     */
    private LinkMetadata linkMetadata;
    /**
     * Once true, typing no longer starts link detection, and for an edited post submit sends an
     * empty LinkMetadata in place of linkMetadata.
     */
    private boolean metadataDeleted = false;
    private WallPost existingPost;

    /**
     * Replaced on each metadata fetch and dropped in onDestroy; the callback itself reaches the
     * activity only through a weak reference.
     */
    private FacebookMetadataCallback metadataCallback;
    /**
     * Last normalized URL asked for, kept so the fetch can be repeated after an app token has been
     * obtained.
     */
    private String pendingUrl;
    /**
     * Set by deleting media on an edited post or by a camera result, and lets save be enabled on
     * an edited post even when the text is unchanged.
     */
    private boolean hasChanges = false;

    private void setClickListeners() {
        binding.imgCamera.setOnClickListener(this);
        binding.imgDeleteMedia.setOnClickListener(this);
        binding.imgPlay.setOnClickListener(this);
        binding.layoutMedia.setOnClickListener(this);
    }

    /**
     * Resets in-memory media state only; views and postRequest are left to the caller.
     */
    private void clearLocalMedia() {
        photoPath = "";
        videoPath = "";
        linkMetadata = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_create_new_post);
        setSupportActionBar(binding.appBarLayout.toolbar);
        binding.appBarLayout.titleText.setText(getString(R.string.tw_conf_feed_create_post));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setClickListeners();

        // User name and picture are shown only when the application is a TwineApplication, the
        // same check submitPost makes.
        if (getApplication() instanceof TwineApplication) {
            User user = ((TwineApplication) getApplication()).getCurrentUser();
            binding.tvUserName.setText(user.getName());
            loadImageProfile(binding.imgProfilePicture, user);
        }

        if (getIntent().hasExtra("POST_ITEM")) {
            existingPost = (WallPost) getIntent().getSerializableExtra("POST_ITEM");
        }

        // The edited post is bound before saved state is read, so a restored local photo or video
        // preview below replaces the server media preview.
        if (existingPost != null) {
            // editing an existing post
            postRequest = new Post(getApplicationContext(), existingPost);
            bindExistingPost(postRequest);
        } else {
            postRequest = new Post(getApplicationContext());
        }

        // On recreation the saved paths and link come back under the keys written in
        // onSaveInstanceState and previews are redrawn. On a fresh start the caller can ask for
        // the camera to open at once; request code 113 is the one onActivityResult matches.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("local-photo");
            videoPath = savedInstanceState.getString("local-video");
            if (savedInstanceState.containsKey("local-metadata")) {
                linkMetadata = (LinkMetadata) savedInstanceState.getSerializable("local-metadata");
            }
            metadataDeleted = savedInstanceState.getBoolean("local-has-delete-metadata");
            if (!TextUtils.isEmpty(photoPath)) {
                showPhotoPreview(photoPath);
            }
            if (!TextUtils.isEmpty(videoPath)) {
                showVideoPreview(videoPath);
            }
            // Incomplete restored metadata stays in the field but is not previewed.
            if (linkMetadata != null && linkMetadata.isComplete()) {
                showLinkPreview();
            }
        } else {

            if (getIntent().getBooleanExtra("is-camera-clicked-extra", false)) {
                requestCodeOpenCamera = 113;
                checkCameraPermission(0);
            }
        }

        binding.edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int lengthUpdate) {
                updateSaveMenuState();
                // Detection runs when the text ends with a space or at least three characters
                // arrive in one change, such as a paste, and only while nothing is attached and no
                // link was deleted. Typing a single letter gives lengthUpdate 1 and no space, so
                // nothing is fetched.
                if ((s.toString().endsWith(" ") || lengthUpdate >= 3) && !metadataDeleted &&
                        linkMetadata == null && TextUtils.isEmpty(photoPath) && TextUtils.isEmpty(videoPath)) {
                    // Text matching the email pattern is stripped first so it is not passed to URL
                    // extraction.
                    String noEmailText = s.toString().replaceAll(Patterns.EMAIL_ADDRESS.pattern(), "");
                    String url = UrlHelper.extractFirstUrl(noEmailText);
                    if (!TextUtils.isEmpty(url)) {
                        fetchLinkMetadata(url);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFacebookAppTokenCompleted() {
        fetchLinkMetadata(pendingUrl);
    }

    private void fetchLinkMetadata(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
                url = "http://" + url;
            }
            pendingUrl = url;
            String token = PreferenceHelper.getFacebookAppToken(getContext());
            if (TextUtils.isEmpty(token)) {
                getFacebookAppToken();
            } else {
                Call<FacebookGraphMetadata> call = FacebookRetrofitHelper.getInstance().getApi().fetchUrlMetadata(token, url);
                metadataCallback = new FacebookMetadataCallback(this);
                call.enqueue(metadataCallback);
            }
        }
    }

    /**
     * Data lacking an image, URL or title is ignored, leaving linkMetadata null so later typing
     * can trigger another fetch. When accepted, the first image is used and photos and video are
     * removed from the request, since a link replaces media.
     */
    private void applyLinkMetadata(FacebookGraphMetadata data) {
        if (!AppUtils.isCollectionEmpty(data.getImage()) && !TextUtils.isEmpty(data.getUrl()) && !TextUtils.isEmpty(data.getTitle())) {
            linkMetadata = new LinkMetadata();
            linkMetadata.setUrl(data.getUrl());
            linkMetadata.setTitle(data.getTitle());
            FacebookGraphImage image = data.getImage().get(0);
            linkMetadata.setImageUrl(image.getUrl());
            if (postRequest != null) {
                postRequest.setPhotos(null);
                postRequest.setVideo(null);
            }
            showLinkPreview();
        }
    }

    /**
     * Can be reached from a network callback, so a finishing activity is skipped; linkMetadata
     * must be non-null here.
     */
    private void showLinkPreview() {
        if (!isFinishing()) {

            binding.layoutMedia.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvDomain.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(linkMetadata.getTitle());
            binding.tvDomain.setText(AppUtils.getDomainName(linkMetadata.getUrl()));

            Glide.with(getContext())
                    .load(linkMetadata.getImageUrl())
                    .placeholder(R.drawable.tw_place_holder_black)
                    .error(R.drawable.tw_place_holder_black)
                    .centerCrop()
                    .into(binding.imgMedia);
        }
    }

    /**
     * Hides only the title and domain rows; the media area's visibility is left to the caller.
     */
    private void clearLinkMetadata() {
        linkMetadata = null;
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvDomain.setVisibility(View.GONE);
    }

    /**
     * A missing file hides the media area; either way the link is dropped because a photo replaces
     * it.
     */
    private void showPhotoPreview(String path) {
        File file = new File(path);
        if (file.exists()) {

            binding.layoutMedia.setVisibility(View.VISIBLE);
            binding.imgPlay.setVisibility(View.GONE);

            Glide.with(getContext())
                    .load(file)
                    .centerCrop()
                    .placeholder(R.drawable.tw_place_holder_black)
                    .error(R.drawable.tw_place_holder_black)
                    .into(binding.imgMedia);
        } else {
            binding.layoutMedia.setVisibility(View.GONE);
        }
        clearLinkMetadata();
    }

    /**
     * The thumbnail is decoded off the main thread by VideoThumbnailTask, while the play icon
     * shows immediately.
     */
    private void showVideoPreview(String path) {

        binding.layoutMedia.setVisibility(View.VISIBLE);
        new VideoThumbnailTask().execute(new String[]{path});
        binding.imgPlay.setVisibility(View.VISIBLE);

        clearLinkMetadata();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("local-photo", photoPath);
        outState.putString("local-video", videoPath);
        outState.putSerializable("local-metadata", linkMetadata);
        outState.putBoolean("local-has-delete-metadata", metadataDeleted);
        super.onSaveInstanceState(outState);
    }

    /**
     * postMenuItem is kept for updateSaveMenuState, and its title becomes "save" when an existing
     * post is edited.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_post, menu);
        postMenuItem = menu.findItem(R.id.action_post);
        if (existingPost != null) {
            postMenuItem.setTitle(getString(R.string.tw_action_save));
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Enabled state is recomputed each time the menu is prepared.
        super.onPrepareOptionsMenu(menu);
        updateSaveMenuState();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_post) {
            submitPost();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Later responses still reach the callback, which applies them only while its weak
        // reference still holds the activity.
        metadataCallback = null;
    }

    /**
     * The cursor is placed at the end of the text. Server media are previewed in order photo,
     * video, then complete link, else the area is hidden. Only the link is copied into
     * linkMetadata; photoPath and videoPath stay empty for server photos and video.
     */
    private void bindExistingPost(Post createPost) {
        binding.edText.setText(createPost.getContent());
        binding.edText.setSelection(binding.edText.getText().length());

        if (existingPost.hasPhotos()) {
            binding.layoutMedia.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(existingPost.getFirstPhotoUrl())
                    .placeholder(R.drawable.tw_place_holder_black)
                    .error(R.drawable.tw_place_holder_black)
                    .centerCrop()
                    .into(binding.imgMedia);
        } else if (existingPost.hasVideo()) {
            Glide.with(getContext())
                    .load(existingPost.getThumbnailUrl())
                    .placeholder(R.drawable.tw_place_holder_black)
                    .error(R.drawable.tw_place_holder_black)
                    .centerCrop()
                    .into(binding.imgMedia);

            binding.layoutMedia.setVisibility(View.VISIBLE);
            binding.imgPlay.setVisibility(View.VISIBLE);
        } else if (existingPost.getLink() != null && existingPost.getLink().isComplete()) {
            linkMetadata = existingPost.getLink();
            showLinkPreview();
        } else {
            binding.layoutMedia.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the application is a TwineApplication. The user's id, coordinates passed
     * through Rounding.round with 2, and the current text are set on the request. linkMetadata may
     * be null here, which sends no link for a new post.
     */
    private void submitPost() {
        if (getApplication() instanceof TwineApplication) {
            User currentUser = ((TwineApplication) getApplication()).getCurrentUser();
            postRequest.setUserId(currentUser.getId());
            postRequest.setLatitude(Rounding.round(currentUser.getLatitude(), 2));
            postRequest.setLongitude(Rounding.round(currentUser.getLongitude(), 2));
            postRequest.setContent(binding.edText.getText().toString());

            if (existingPost != null && metadataDeleted) {
                postRequest.setLink(new LinkMetadata());
            } else {
                postRequest.setLink(linkMetadata);
            }

            // The task receives both paths or none, and the activity finishes straight away, so
            // uploading and the API call outlive this screen.
            PostSubmitTask task = new PostSubmitTask(getApplicationContext(), postRequest, existingPost);
            // With no paths the task returns an empty result, which posts without any upload.
            if (TextUtils.isEmpty(photoPath) && TextUtils.isEmpty(videoPath)) {
                task.execute(new String[0]);
            } else {
                task.execute(new String[]{photoPath, videoPath});
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgCamera) {
            // Same request code as the camera opened from onCreate.
            requestCodeOpenCamera = 113;
            checkCameraPermission(0);

        } else if (v == binding.imgDeleteMedia) {
            // Any present link sets metadataDeleted, which stops further detection and makes an
            // edited post send an empty link on submit.
            if (postRequest.getLink() != null || linkMetadata != null) {
                metadataDeleted = true;
            }
            clearLocalMedia();

            // For an edited post the server media are removed from the request too, and hasChanges
            // enables save even with unchanged text.
            if (existingPost != null) {
                postRequest.setPhotos(null);
                postRequest.setVideo(null);
                postRequest.setLink(null);
                hasChanges = true;
            }
            binding.layoutMedia.setVisibility(View.GONE);
            updateSaveMenuState();
        } else if (v == binding.imgPlay || v == binding.layoutMedia) {
            // If no case below applies, MediaViewerActivity starts with no reviewer type.
            Intent intentReviewActivity = new Intent(this, MediaViewerActivity.class);
            // Preview priority: local video, then local photo, then the link image, then the edited
            // post's photo or video on the server.
            if (!TextUtils.isEmpty(videoPath)) {
                intentReviewActivity.putExtra("reviewer_type", "type_video");
                intentReviewActivity.putExtra("conversation_id", 0);
                intentReviewActivity.putExtra("message_id", 0);
                intentReviewActivity.putExtra("video_uri", videoPath);
            } else if (!TextUtils.isEmpty(photoPath)) {
                intentReviewActivity.putExtra("reviewer_type", "type_photo");
                intentReviewActivity.putExtra("arg_image_path", photoPath);
            } else if (linkMetadata != null && !TextUtils.isEmpty(linkMetadata.getImageUrl())) {
                intentReviewActivity.putExtra("reviewer_type", "type_photo");
                intentReviewActivity.putExtra("arg_image_path", linkMetadata.getImageUrl());
            } else if (existingPost != null && existingPost.hasPhotos()) {
                intentReviewActivity.putExtra("reviewer_type", "type_photo");
                intentReviewActivity.putExtra("arg_image_path", existingPost.getFirstPhotoUrl());
            } else if (existingPost != null && existingPost.hasVideo()) {
                intentReviewActivity.putExtra("reviewer_type", "type_video");
                intentReviewActivity.putExtra("conversation_id", 0);
                intentReviewActivity.putExtra("message_id", 0);
                intentReviewActivity.putExtra("video_uri", existingPost.getVideoUrl());
                intentReviewActivity.putExtra("video_thumbnail_uri", existingPost.getThumbnailUrl());
            }
            startActivity(intentReviewActivity);
        }
    }

    /**
     * For a new post, save is enabled when the trimmed text is non-blank or the media area is
     * visible. For an edited post it needs non-blank text that differs from the original, text
     * where there was none, or hasChanges. Editing "Hi" to "Hi " enables it, since the comparison
     * uses untrimmed text; clearing the text disables it unless hasChanges is set.
     */
    private void updateSaveMenuState() {
        boolean isEnabled = false;
        if (existingPost != null) {
            if ((existingPost.getContent() == null && !binding.edText.getText().toString().trim().isEmpty())
                    || (existingPost.getContent() != null &&
                    !binding.edText.getText().toString().trim().isEmpty() &&
                    !existingPost.getContent().equals(binding.edText.getText().toString())) || hasChanges) {
                isEnabled = true;
            }
        } else {

            if (!binding.edText.getText().toString().trim().isEmpty() || binding.layoutMedia.getVisibility() == View.VISIBLE) {
                isEnabled = true;
            }
        }
        AppUtils.setMenuItemEnabled(getContext(), postMenuItem, isEnabled);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Local media are cleared first, so one attachment is kept and video wins if both extras
        // are present; the other media type is removed from the request. hasChanges is set
        // whenever data arrives, even with neither path.
        if (requestCode == 113) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    clearLocalMedia();
                    if (data.getStringExtra("video_path") != null
                            && !"".equalsIgnoreCase(data.getStringExtra("video_path"))) {
                        videoPath = data.getStringExtra("video_path");
                        postRequest.setPhotos(null);
                        showVideoPreview(videoPath);
                    } else if (data.getStringExtra("photo_path") != null
                            && !"".equalsIgnoreCase(data.getStringExtra("photo_path"))) {
                        photoPath = data.getStringExtra("photo_path");
                        postRequest.setVideo(null);
                        showPhotoPreview(photoPath);
                    }
                    hasChanges = true;
                    updateSaveMenuState();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Decodes a mini thumbnail on a background thread and shows it on the main thread; the bitmap
     * is null when no frame can be read.
     */
    private class VideoThumbnailTask extends io.fabric.sdk.android.services.concurrency.AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... voids) {
            return ThumbnailUtils.createVideoThumbnail(voids[0],
                    MediaStore.Video.Thumbnails.MINI_KIND);
        }

        @Override
        protected void onPostExecute(Bitmap videoThumb) {
            super.onPostExecute(videoThumb);
            binding.layoutMedia.setVisibility(View.VISIBLE);
            binding.imgMedia.setImageBitmap(videoThumb);
        }
    }

    /**
     * Uploads local media, then sends the request; doInBackground returns "successful", "error" or
     * "", which choose what onPostExecute does.
     */
    private class PostSubmitTask extends io.fabric.sdk.android.services.concurrency.AsyncTask<String, Void, String> {
        private Post post;
        private Context context;
        private WallPost wallPost;

        PostSubmitTask(Context context, Post post, WallPost wallPost) {
            this.post = post;
            this.context = context;
            this.wallPost = wallPost;
        }

        @Override
        protected String doInBackground(String... params) {
            String photoPath = "";
            String videoPath = "";
            // Only a two-element array is read, as submitPost passes it; a photo path takes
            // precedence over a video path.
            if (params.length == 2) {
                photoPath = params[0];
                videoPath = params[1];
            }
            if (!TextUtils.isEmpty(photoPath)) {
                return uploadImage(photoPath, post);
            } else if (!TextUtils.isEmpty(videoPath)) {
                return uploadVideo(videoPath, post);
            }
            return "";
        }

        /**
         * Uploads under a per-user key prefix, using a copy resized with DeviceStorage at 640, or
         * the original file when that returns null. The random ".jpg" name is set as the post's
         * only photo before the upload, so it is set even if the upload fails. The resized copy is
         * deleted only on success, and any throwable yields "error".
         */
        private String uploadImage(String imagePath, Post post) {
            String result;
            try {
                String keyName = "wall/user_" + TwineApplication.getInstance().getCurrentUser().getId();

                String scalePath = DeviceStorage.getResizedImagePath(context, imagePath, 640);
                String uploadPath = scalePath != null ? scalePath : imagePath;

                String generatedName = AppUtils.generateRandomString();
                String imageKeyName = generatedName + ".jpg";
                ArrayList<String> paths = new ArrayList<>();
                paths.add(imageKeyName);
                post.setPhotos(paths);

                String uploadPhotoResult = S3Uploader.uploadImage("conference-prod-assets",
                        uploadPath,
                        imageKeyName,
                        keyName,
                        S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));

                if ("successful".equals(uploadPhotoResult)) {
                    if (scalePath != null) {
                        DeviceStorage.delete(new java.io.File(scalePath));
                    }
                    result = "successful";
                } else {
                    result = "error";
                }
            } catch (Throwable throwable) {
                Log.errorStackTrace(throwable);
                result = "error";
            }
            return result;
        }

        /**
         * Uploads a thumbnail as "<name>_thumbnail.jpg" and then the video as "<name>.mp4" under
         * one random name, which also becomes the VideoInfo name. Only the video upload's result
         * decides success; the thumbnail result is not checked.
         */
        private String uploadVideo(String videoUri, Post post) {
            String result;
            try {
                String keyName = "wall/user_" + TwineApplication.getInstance().getCurrentUser().getId();
                Bitmap videoThumb = ThumbnailUtils.createVideoThumbnail(videoUri,
                        MediaStore.Video.Thumbnails.MINI_KIND);

                String generatedName = AppUtils.generateRandomString();
                S3Uploader.uploadBitmap("conference-prod-assets",
                        videoThumb,
                        generatedName + "_thumbnail.jpg",
                        keyName,
                        S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));

                String uploadResult = S3Uploader.uploadVideo(getApplicationContext(),
                        "conference-prod-assets",
                        videoUri,
                        generatedName + ".mp4",
                        keyName,
                        S3ClientProvider.getS3Client(ApiKeys.S3_ACCESS_KEY_ID, ApiKeys.S3_SECRET_KEY));

                VideoInfo video = new VideoInfo();
                video.setName(generatedName);
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                File fileToSend = new File(videoUri);
                android.net.Uri uri = Uri.fromFile(fileToSend);
                String time;
                // The retriever is released in finally even when reading the duration fails.
                try {
                    retriever.setDataSource(getApplicationContext(), uri);
                    time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    retriever.release();
                }
                // A missing duration makes parseLong throw, and the catch below returns "error".
                long timeInMillisec = Long.parseLong(time);
                // Milliseconds are truncated to whole seconds: 65400 becomes 65.
                int convertToSec = (int) (timeInMillisec / 1000);

                video.setDuration(convertToSec);
                post.setVideo(video);

                if ("successful".equals(uploadResult)) {
                    result = "successful";
                } else {
                    result = "error";
                }

            } catch (Throwable throwable) {
                Log.errorStackTrace(throwable);
                result = "error";
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Posts are sent after a successful upload or when there was nothing to upload.
            // "error" sends no request and reports a failure.
            if ("successful".equalsIgnoreCase(result)) {
                submitPostRequest();
            }
            if (result.isEmpty()) {
                submitPostRequest();
            }
            if ("error".equalsIgnoreCase(result)) {
                CreateUpdatePostEvent event = new CreateUpdatePostEvent(wallPost, post, false, false);
                event.setUpdate(wallPost != null);
                EventBus.getDefault().post(event);
            }

        }

        /**
         * Update or create is chosen from the activity's existingPost, and postRequest is the same
         * object this task filled with uploaded names.
         */
        private void submitPostRequest() {
            RetrofitHelper helper = ((TwineApplication) getApplication()).getRetrofitHelper();

            Call<Void> call;
            if (existingPost != null) {
                call = helper.getApi().updatePost(existingPost.getId(), postRequest);
            } else {
                call = helper.getApi().createPost(postRequest);
            }

            showLoading(false);

            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Any HTTP response, whatever its status, lands here. The fourth argument
                    // tells whether the server accepted the post.
                    CreateUpdatePostEvent event = new CreateUpdatePostEvent(wallPost, post, false, response.isSuccessful());
                    if (wallPost != null) {
                        event.setUpdate(true);
                    } else {
                        event.setUpdate(false);
                    }
                    EventBus.getDefault().post(event);
                    if (response.isSuccessful()) {
                        AnalyticsTracker.logCustomEvent(getString(R.string.tw_fabric_tracking_posts_in_feed));
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // A network or conversion failure posts a failed event, flagged the same way
                    // as in onResponse.
                    CreateUpdatePostEvent event = new CreateUpdatePostEvent(wallPost, post, false, false);
                    if (wallPost != null) {
                        event.setUpdate(true);
                    } else {
                        event.setUpdate(false);
                    }
                    EventBus.getDefault().post(event);
                }
            });

        }
    }

    /**
     * Static and holding only a weak reference, so a pending request does not keep the activity
     * alive; a null body or a collected activity is ignored.
     */
    private static class FacebookMetadataCallback extends ApiCallback<FacebookGraphMetadata> {
        private WeakReference<CreateNewPostActivity> activityWeakReference;

        FacebookMetadataCallback(CreateNewPostActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }


        @Override
        public void onResponse(Call<FacebookGraphMetadata> call, Response<FacebookGraphMetadata> response) {
            if (activityWeakReference.get() != null && response.body() != null) {
                activityWeakReference.get().applyLinkMetadata(response.body());
            }
        }

    }
}
