/*
 * Plays a video from a local file or an http URL. For a remote file with no cached copy, it
 * downloads and caches the file first. loadVideo reads the extras, shows a thumbnail, and then
 * either plays at once or starts a download through FileDownloaderService. Download progress and
 * completion arrive as EventBus events on the main thread. The activity registers in onCreate,
 * unregisters in onDestroy, and handles only events whose id matches the stored downloadId.
 * Playback starts once the VideoView is prepared, pauses in onPause and stops in onDestroy.
 */
package com.mingle.twine.activities;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.twine.models.eventbus.FileDownloadEvent;
import com.mingle.twine.models.eventbus.FileDownloadingEvent;
import com.mingle.twine.models.services.FileDownloadData;
import com.mingle.twine.net.FileDownloaderService;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WallVideoPlayerActivity extends TwineBaseActivity implements View.OnClickListener {
    private ImageView thumbnailView;
    private VideoView videoView;
    private ProgressBar loadingBar;
    private TextView progressText;
    private Button closeButton;

    /**
     * These empty defaults cover an intent without extras, in which case no video is played.
     */
    private String localPath = "";
    private String videoUri = "";
    private String thumbnailUri = "";
    private int conversationId;
    private int messageId;
    /**
     * Request id of the download this screen started. Events with other ids belong to other
     * downloads and are ignored.
     */
    private int downloadId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isRegistered check keeps the same instance from being registered twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        setContentView(R.layout.activity_wall_video_player);

        closeButton = (Button) findViewById(R.id.btn_close);
        thumbnailView = (ImageView) findViewById(R.id.iv_video_thumbnail);
        videoView = (VideoView) findViewById(R.id.videoView);
        loadingBar = (ProgressBar) findViewById(R.id.pb_loading);
        progressText = (TextView) findViewById(R.id.tv_downloading_progress);

        closeButton.setOnClickListener(this);

        loadVideo();
    }

    private void loadVideo() {
        if (getIntent().getExtras() != null) {
            conversationId = getIntent().getIntExtra("conversation_id", 0);
            messageId = getIntent().getIntExtra("message_id", 0);
            videoUri = getIntent().getStringExtra("video_uri");
            thumbnailUri = getIntent().getStringExtra("video_thumbnail_uri");
            localPath = getIntent().getStringExtra("local_path");
        }

        // If the thumbnail path names an existing file, a frame is taken from that video file.
        // Anything else is handed to Glide as a URL.
        if (new File(thumbnailUri).exists()) {
            Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(thumbnailUri,
                    MediaStore.Images.Thumbnails.MINI_KIND);
            thumbnailView.setImageBitmap(thumbnailBitmap);
        } else {
            Glide.with(getContext()).load(thumbnailUri)
                    .fitCenter().into(thumbnailView);
        }

        if (new File(videoUri).exists()) {
            playVideo(videoUri);
        } else {
            // Only addresses starting with http (including https) are downloaded. Any other value
            // that is not an existing file leaves the screen without a video.
            if (videoUri.toLowerCase().startsWith("http")) {
                String fileName = videoUri.substring(videoUri.lastIndexOf('/') + 1);
                String localPath;

                if (!TextUtils.isEmpty(this.localPath)) {
                    localPath = this.localPath;
                } else {
                    // The cache name hashes conversation id, message id and file name, so the same
                    // message maps to the same file each time. For conversation 7, message 42 and
                    // a URL ending in /clip.mp4, the hashed text is "7_42_clip.mp4", followed by
                    // "_finished".
                    localPath = AppUtils.getCacheDirPath(getContext())
                            + AppUtils.md5Hex(conversationId + "_" + messageId + "_" + fileName) + "_finished";
                }

                // A cached copy from an earlier download is played without downloading again.
                if (new File(localPath).exists()) {
                    playVideo(localPath);
                } else {
                    downloadVideo(videoUri, localPath);
                }
            }
        }
    }


    private void downloadVideo(String url, String localPath) {
        // The id is stored before the download starts so that onDownloaded and onDownloading can
        // match their events to it.
        downloadId = FileDownloaderService.nextRequestId();

        FileDownloadData data = new FileDownloadData(downloadId, url, localPath);

        data.setNotifyDownloading(true);

        FileDownloaderService.startDownload(getContext(), data);
    }

    private void showDownloadProgress(int progressPercent) {
        String progress = progressPercent + "%";

        progressText.setText(progress);
    }

    private void playVideo(String videoUrl) {
        videoView.setVideoPath(videoUrl);
        videoView.setMediaController(new MediaController(this));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Preparation is asynchronous, so the activity may be finishing by now. Playback
                // starts and the loading views are hidden only if it is not.
                if (getContext() != null && !getContext().isFinishing()) {
                    startPlayback();

                    loadingBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                DialogHelper.showMessage(getContext(), "", getString(R.string.tw_video_can_not_play),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getContext().finish();
                            }
                        });

                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener. Dismissing the dialog closes the screen.
                return true;
            }
        });

        getWindow().setFormat(PixelFormat.UNKNOWN);
    }

    public void startPlayback() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void pausePlayback() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void stopPlayback() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    protected void onDestroy() {
        stopPlayback();

        // Unregistering here stops further download events from reaching this destroyed screen.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloaded(FileDownloadEvent event) {
        // Drops events that belong to other downloads or that arrive while the screen is closing.
        if (getContext() == null || getContext().isFinishing() || event.getData().getDownloadId() != downloadId) {
            return;
        }
        // An empty error message means success, and the file at the event's local path is played.
        // Otherwise the progress views are hidden, and dismissing the error closes the screen.
        if (TextUtils.isEmpty(event.getErrorMessage())) {
            playVideo(event.getData().getLocalPath());
        } else {
            loadingBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            DialogHelper.showMessage(getContext(), "", event.getErrorMessage(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getContext().finish();
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloading(FileDownloadingEvent event) {
        // Progress arrives as a whole percentage and is shown as, for example, "45%".
        if (getContext() != null && !getContext().isFinishing() && event.getData().getDownloadId() == downloadId) {
            showDownloadProgress(event.getProgress());
        }
    }
}
