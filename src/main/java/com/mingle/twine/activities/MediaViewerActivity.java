package com.mingle.twine.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.mingle.global.utils.ImageUtil;
import com.mingle.global.utils.Log;
import com.mingle.twine.databinding.ActivityMediaViewerBinding;
import com.mingle.twine.utils.exoplayer.ExoSourceProvider;
import com.mingle.twine.utils.mediaviewer.ProgressTarget;
import com.mingle.twine.views.customviews.photoview.DragPhotoView;
import com.mingle.twine.views.customviews.photoview.PhotoActionDialog;

import java.io.File;

/**
 * Full-screen viewer for either one photo or one video, chosen by the "reviewer_type" extra. The
 * video player exists only between onStart and onStop.
 */
public class MediaViewerActivity extends TwineBaseActivity implements View.OnClickListener, ExoPlayer.EventListener,
        PlaybackControlView.VisibilityListener {
    private static final String TAG = MediaViewerActivity.class.getSimpleName();
    private ActivityMediaViewerBinding binding;
    /**
     * Defaults to photo mode when the intent has no "reviewer_type" extra. Any value other than
     * "type_photo" selects video.
     */
    private boolean isPhoto = true;
    private String videoUri = "";
    private String videoThumbnailUri = "";
    private DefaultTrackSelector trackSelector;
    private SimpleExoPlayer player;
    /**
     * These three fields are saved in releasePlayer so the next initializePlayer can resume where
     * playback stopped.
     */
    private boolean playWhenReady;
    private int resumeWindow;
    private long resumePosition;
    private Handler handler;
    private ProgressTarget<String, Bitmap> imageTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.honestyapps.GameRev.R.layout.activity_media_viewer);
        setupView();
    }

    private void setupView() {
        binding.btnClose.setOnClickListener(this);
        if (getIntent().hasExtra("reviewer_type")) {
            isPhoto = getIntent().getStringExtra("reviewer_type").equals("type_photo");
        }

        if (isPhoto) {
            binding.postReviewerBoxPhoto.setVisibility(View.VISIBLE);
            binding.postReviewerBoxVideo.setVisibility(View.GONE);
            setupPhotoView();
        } else {
            binding.postReviewerBoxVideo.setVisibility(View.VISIBLE);
            binding.postReviewerBoxPhoto.setVisibility(View.GONE);
            setupVideoView();
        }
    }


    private void setupPhotoView() {
        loadImage(getIntent().getStringExtra("arg_image_path"));

        binding.imageView.setOnExitListener(new DragPhotoView.OnExitListener() {
            @Override
            public void onExit(final DragPhotoView view, float x, float y, float xVolume, float yVolume) {
                finish();
            }
        });


        binding.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The photo actions are offered only when the view is not animating and the
                // download bar is hidden, so the bitmap is not captured mid-animation or while
                // loading.
                if (!binding.imageView.isAnimating() && binding.progressMediaLoading.getVisibility() != View.VISIBLE) {
                    Bitmap bitmap = ImageUtil.getBitmapFromView(binding.imageView);
                    new PhotoActionDialog(MediaViewerActivity.this, bitmap).display();
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    private void loadImage(String imageUri) {
        Log.info(TAG, "loadImage: imageUri: " + imageUri);
        // Wraps the image view target so that download progress updates the loading bar and label
        // in the layout.
        imageTarget = new DownloadProgressTarget<>(this,
                new com.bumptech.glide.request.target.BitmapImageViewTarget(binding.imageView), binding.progressMediaLoading, binding.primaryLabel);
        imageTarget.setModel(imageUri);
        Glide.with(this).load(imageUri)
                .asBitmap()
                .placeholder(com.honestyapps.GameRev.R.drawable.tw_place_holder_black)
                .fitCenter()
                .into(imageTarget);
    }

    @Override
    public void onVisibilityChange(int visibility) {
        binding.btnClose.setVisibility(visibility);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // The spinner follows the loading flag. initializePlayer also shows it up front for a new
        // player.
        binding.videoLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    private void setupVideoView() {
        if (getIntent().getExtras() != null) {
            videoUri = getIntent().getStringExtra("video_uri");
            videoThumbnailUri = getIntent().getStringExtra("video_thumbnail_uri");
        }
        // A thumbnail path that exists on disk is decoded locally. Anything else is handed to the
        // image loader as a URI.
        if (videoThumbnailUri != null) {
            if (new File(videoThumbnailUri).exists()) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoThumbnailUri, MediaStore.Images.Thumbnails.MINI_KIND);
                binding.ivVideoThumbnail.setImageBitmap(bitmap);
            } else {
                Glide.with(getBaseContext()).load(videoThumbnailUri).fitCenter().into(binding.ivVideoThumbnail);
            }
        }

        // Created in onCreate, so it is bound to the main thread. It is passed to the streamed
        // media source.
        handler = new Handler();
        // A fresh video starts playing at once with no saved position.
        playWhenReady = true;
        clearResumeState();
        binding.videoView.setControllerVisibilityListener(this);
        binding.videoView.requestFocus();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The player is built in onStart and released in onStop, so coming back to the screen
        // rebuilds it from the saved resume state.
        if (!isPhoto) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isPhoto) {
            releasePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnClose) {
            finish();
        }
    }

    private void initializePlayer() {
        // An existing player is reused. Only a missing one gets a new track selector, listener and
        // view binding.
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(ExoSourceProvider.getInstance().getBandwidthMeter());
            trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), trackSelector);
            player.addListener(this);
            binding.videoView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            binding.videoLoading.setVisibility(View.VISIBLE);
        }

        // -1 means no saved window to resume
        boolean haveResumePosition = (resumeWindow != -1);
        // Resume state is applied before the media is handed over. The flag passed below is false
        // whenever a saved position exists.
        if (haveResumePosition) {
            player.seekTo(resumeWindow, resumePosition);
        }
        // play directly from a local file when it exists
        if (!TextUtils.isEmpty(videoUri) && new File(videoUri).exists()) {
            loadMediaSource(Uri.parse(videoUri), haveResumePosition, false);
        } else {
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(// This is the MediaSource representing the media to be played.
                    Uri.parse(videoUri),
                    // The factory to use to construct the data source.
                    ExoSourceProvider.getInstance().createDataSourceFactory(),
                    new DefaultExtractorsFactory(),
                    handler,
                    null);
            player.prepare(mediaSource, !haveResumePosition, false);
        }


    }

    /**
     * Opens the file data source once, up front, to resolve its URI, then closes it. The factory
     * returns a new instance on every call.
     */
    private void loadMediaSource(Uri fileDir, boolean haveResumePosition, boolean reset) {
        DataSpec dataSpec = new DataSpec(fileDir);
        final FileDataSource fileDataSource = new FileDataSource();
        try {
            fileDataSource.open(dataSpec);
        } catch (FileDataSource.FileDataSourceException e) {
            e.printStackTrace();
        }

        DataSource.Factory factory = new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                return new FileDataSource();
            }
        };

        ExtractorMediaSource mediaSource = new ExtractorMediaSource(
                fileDataSource.getUri(), factory, new DefaultExtractorsFactory(), null,
                null);
        try {
            fileDataSource.close();
        } catch (FileDataSource.FileDataSourceException e) {
            e.printStackTrace();
        }
        player.prepare(mediaSource, !haveResumePosition, reset);
    }

    private void releasePlayer() {
        if (player != null) {
            // Captures playback state before the player is dropped, so onStart can restore it.
            playWhenReady = player.getPlayWhenReady();
            saveResumeState();
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    private void saveResumeState() {
        resumeWindow = player.getCurrentWindowIndex();
        // A negative position is clamped to 0.
        resumePosition = Math.max(0, player.getCurrentPosition());
    }

    private void clearResumeState() {
        resumeWindow = -1;
        // -9223372036854775807 equals Long.MIN_VALUE + 1. Together with resumeWindow == -1, it
        // marks "no saved position".
        resumePosition = -9223372036854775807L;
    }


    /**
     * Shows an indeterminate bar until the first progress report, then a percentage. Both views
     * are hidden when the target is detached.
     */
    private static class DownloadProgressTarget<Z> extends ProgressTarget<String, Z> {
        private final ProgressBar progressBar;
        private final TextView textView;
        private Context context;

        public DownloadProgressTarget(Context context, Target<Z> target, ProgressBar progress, TextView textView) {
            super(target);
            this.progressBar = progress;
            this.textView = textView;
            this.context = context;
        }

        @Override
        public float getGranualityPercentage() {
            return 0.1f;
        }

        @Override
        protected void onDownloadStarted() {
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format(context.getString(com.honestyapps.GameRev.R.string.tw_media_download_downloading), 0f));
        }

        @Override
        protected void onProgressChanged(long bytesRead, long totalBytes) {
            progressBar.setIndeterminate(false);
            // The bar uses integer long division, while the label uses a float. For example, 1 of
            // 3 bytes gives a bar of 100*1/3 = 33 and a label value of 33.33.
            progressBar.setProgress((int) (100 * bytesRead / totalBytes));
            textView.setText(String.format(context.getString(com.honestyapps.GameRev.R.string.tw_media_download_downloading), 100f * bytesRead / totalBytes));
        }

        @Override
        protected void onDownloadFinished() {
            // Goes back to indeterminate after the bytes arrive, with the label fixed at 100.
            progressBar.setIndeterminate(true);
            textView.setText(String.format(context.getString(com.honestyapps.GameRev.R.string.tw_media_download_downloading), 100f));
        }

        @Override
        protected void onDetached() {
            progressBar.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
