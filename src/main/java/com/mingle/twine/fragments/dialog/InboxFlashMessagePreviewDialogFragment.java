/*
 * Full-screen preview of one inbox flash message, which may be text, a photo, an audio clip or a
 * video. Factory methods store the type and its data in the arguments; onCreateView registers with
 * EventBus, hides every content view and shows only the one for that type. Video prefers a local
 * file, then a cached download, and otherwise starts a download whose progress and completion
 * arrive as EventBus events matched by downloadId; playback then runs in a freshly created
 * TextureVideoView. The bus is unregistered in onDestroyView and playback is paused in onPause.
 */
package com.mingle.twine.fragments.dialog;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.honestyapps.GameRev.R;
import com.mingle.global.widgets.StreamingMediaAllowOnePlayer;
import com.mingle.twine.models.eventbus.FileDownloadEvent;
import com.mingle.twine.models.eventbus.FileDownloadingEvent;
import com.mingle.twine.models.services.FileDownloadData;
import com.mingle.twine.net.FileDownloaderService;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.customviews.TextureVideoView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InboxFlashMessagePreviewDialogFragment extends AppCompatDialogFragment {

    /**
     * Read from the arguments in onCreateView; decides which single content view is made visible.
     */
    private MessageType messageType;

    private EmojiconTextView messageText;
    private ImageView photoView;
    private StreamingMediaAllowOnePlayer audioPlayer;

    private RelativeLayout videoLayout;
    private FrameLayout videoContainer;
    private TextureVideoView videoView;
    private ImageView videoThumbnail;
    private ProgressBar loadingBar;
    private TextView progressText;

    /**
     * Told the message id once a video is prepared and about to start.
     */
    private VideoCallback videoCallback;
    /**
     * Id of this fragment's current download; events carrying any other id are ignored, so
     * downloads started elsewhere do not update this preview. Zero until startDownload runs.
     */
    private int downloadId;

    public void setVideoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }


    public enum MessageType {
        TEXT, PHOTO, AUDIO, VIDEO
    }

    /**
     * Each factory stores message_type plus its own keys; onCreateView reads back only the keys
     * for that type.
     */
    public static InboxFlashMessagePreviewDialogFragment newTextInstance(String message) {
        InboxFlashMessagePreviewDialogFragment fragment = new InboxFlashMessagePreviewDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("message_type", MessageType.TEXT);
        args.putString("text_message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public static InboxFlashMessagePreviewDialogFragment newPhotoInstance(String photoUri) {
        InboxFlashMessagePreviewDialogFragment fragment = new InboxFlashMessagePreviewDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("message_type", MessageType.PHOTO);
        args.putString("photo_uri", photoUri);
        fragment.setArguments(args);
        return fragment;
    }

    public static InboxFlashMessagePreviewDialogFragment newAudioInstance(String audioUri, long audioDuration, int audioPosition) {
        InboxFlashMessagePreviewDialogFragment fragment = new InboxFlashMessagePreviewDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("message_type", MessageType.AUDIO);
        args.putString("audio_uri", audioUri);
        args.putLong("audio_duration", audioDuration);
        args.putInt("audio_position", audioPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * dialogId is stored under conversation_id. The callback goes into a field rather than the
     * Bundle, so it is lost if the system recreates the fragment.
     */
    public static InboxFlashMessagePreviewDialogFragment newVideoInstance(int dialogId, int messageId, String videoThumbnailUri, String videoUri, VideoCallback videoCallback) {
        InboxFlashMessagePreviewDialogFragment fragment = new InboxFlashMessagePreviewDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("message_type", MessageType.VIDEO);
        args.putInt("conversation_id", dialogId);
        args.putInt("message_id", messageId);
        args.putString("video_thumbnail_uri", videoThumbnailUri);
        args.putString("video_uri", videoUri);
        fragment.setArguments(args);
        fragment.setVideoCallback(videoCallback);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, to take effect.
        setStyle(AppCompatDialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before any download can start below, so no progress or completion event for
        // it is missed.
        registerEventBus();
        View view = inflater.inflate(R.layout.dialog_flash_message_preview, container);
        bindViews(view);
        if (getArguments() != null) {
            // A missing or unmatched type leaves every content view hidden.
            messageType = (MessageType) getArguments().get("message_type");
            hideAllViews();
            if (messageType == MessageType.TEXT) {
                showText(getArguments().getString("text_message"));
            } else if (messageType == MessageType.PHOTO) {
                showPhoto(getArguments().getString("photo_uri"));
            } else if (messageType == MessageType.AUDIO) {
                playAudio(getArguments().getString("audio_uri"),
                        getArguments().getLong("audio_duration"),
                        getArguments().getInt("audio_position"));
            } else if (messageType == MessageType.VIDEO) {
                showVideo(getArguments().getInt("conversation_id"),
                        getArguments().getInt("message_id"),
                        getArguments().getString("video_thumbnail_uri"),
                        getArguments().getString("video_uri"));
            }
        }
        return view;
    }

    private void bindViews(View view) {
        messageText = (EmojiconTextView) view.findViewById(R.id.text_message);
        photoView = (ImageView) view.findViewById(R.id.photo_message);
        audioPlayer = (StreamingMediaAllowOnePlayer) view.findViewById(R.id.audio_message);
        videoLayout = (RelativeLayout) view.findViewById(R.id.video_message);
        videoContainer = (FrameLayout) view.findViewById(R.id.video_container);
        videoThumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
        loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        progressText = (TextView) view.findViewById(R.id.tv_downloading_progress);
    }

    /**
     * Every type's view plus the spinner and progress text start hidden; each show method turns on
     * only what it needs.
     */
    private void hideAllViews() {
        messageText.setVisibility(View.GONE);
        photoView.setVisibility(View.GONE);
        audioPlayer.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
    }

    private void showText(String text) {
        if (!TextUtils.isEmpty(text)) {
            messageText.setVisibility(View.VISIBLE);
            // Empty or null text leaves the view hidden; shown text is trimmed, so "  hi "
            // displays as "hi".
            messageText.setText(text.trim());
        }
    }

    private void showPhoto(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            photoView.setVisibility(View.VISIBLE);
            // The spinner stays up until Glide reports either success or failure.
            loadingBar.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(uri)
                    .listener(new RequestListener<String, GlideDrawable>() {
                               @Override
                               public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                   loadingBar.setVisibility(View.GONE);
                                   // Returning false in both callbacks lets Glide continue its
                                   // normal handling, including putting the image into photoView.
                                   return false;
                               }

                               @Override
                               public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                   loadingBar.setVisibility(View.GONE);
                                   return false;
                               }
                           }

                    )
                    .into(photoView);
        }
    }


    private void playAudio(String audioUrl, long duration, int audioPosition) {
        if (!TextUtils.isEmpty(audioUrl)) {
            audioPlayer.setVisibility(View.VISIBLE);
            // Playback starts at audioPosition, with the duration passed through, and begins
            // immediately without user action.
            audioPlayer.setAudio(audioUrl, duration, audioPosition);
            audioPlayer.startPlayback();
        }
    }

    private void showVideo(int dialogId, int messageId, String videoThumbnail, String videoUrl) {
        // Both the video and the thumbnail must be non-empty; otherwise nothing in the video
        // layout is shown.
        if (!TextUtils.isEmpty(videoUrl)
                && !TextUtils.isEmpty(videoThumbnail)) {
            videoLayout.setVisibility(View.VISIBLE);
            this.videoThumbnail.setVisibility(View.VISIBLE);

            loadingBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);

            // A thumbnail path naming an existing local file is treated as a video and a mini
            // frame is extracted from it; anything else is loaded by Glide as a URI.
            if (new File(videoThumbnail).exists()) {
                Bitmap thumb = ThumbnailUtils
                        .createVideoThumbnail(videoThumbnail, MediaStore.Video.Thumbnails.MINI_KIND);
                this.videoThumbnail.setImageBitmap(thumb);
            } else {
                Glide.with(this).load(videoThumbnail).into(this.videoThumbnail);
            }
            // A local video file plays at once without downloading.
            if (new File(videoUrl).exists()) {
                playVideo(videoUrl);
            } else {
                // Checked in lower case, so both http and https URLs qualify.
                if (videoUrl.toLowerCase().startsWith("http")) {
                    String filename = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
                    // The two ints are joined as text with separators, so dialogId 3 and
                    // messageId 4 with "clip.mp4" hash "3_4_clip.mp4". The download writes to this
                    // same path, so a later preview of the message plays the cached file without
                    // downloading.
                    String filePath = AppUtils.getCacheDirPath(getContext()) + AppUtils.md5Hex(dialogId + "_" + messageId + "_" + filename) + "_finished";
                    // When a download is needed, the spinner and progress text shown above stay up
                    // until download events arrive.
                    if (new File(filePath).exists()) {
                        playVideo(filePath);
                    } else {
                        startDownload(videoUrl, filePath);
                    }
                }
            }
        }
    }

    private void startDownload(String downloadUrl, String filePath) {
        // A fresh request id per download, kept in downloadId so the event handlers can match this
        // request.
        downloadId = FileDownloaderService.nextRequestId();
        FileDownloadData downloadData = new FileDownloadData(downloadId, downloadUrl, filePath);
        // Asks the service to post progress events, which drive onDownloading.
        downloadData.setNotifyDownloading(true);
        FileDownloaderService.startDownload(getContext(), downloadData);
    }

    private void updateProgress(int progress) {
        // A progress of 42 displays as 42%.
        progressText.setText(progress + "%");
    }

    /**
     * play video in a new TextureVideoView with a media controller
     *
     * @param url video uri
     */
    private void playVideo(String url) {
        // Each call builds a new view; removeAllViews below leaves only this one in the container,
        // so a second call replaces the player rather than stacking another.
        videoView = new TextureVideoView(getActivity());
        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(surfaceParams);
        videoContainer.removeAllViews();
        videoContainer.addView(videoView);

        videoView.setVideoPath(url);
        videoView.setMediaController(new MediaController(getActivity()));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Preparation completes asynchronously, so the activity may already be gone by
                // then; in that case nothing starts.
                if (getActivity() != null
                        && !getActivity().isFinishing()) {
                    if (videoCallback != null) {
                        // The id reported is the message_id argument set by newVideoInstance.
                        videoCallback.playingVideo(getArguments().getInt("message_id"));
                    }
                    startVideo();
                    // Thumbnail, spinner and progress text stay up until this point, covering the
                    // gap before the first frame.
                    videoThumbnail.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.GONE);
                    progressText.setVisibility(View.GONE);
                }
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                DialogHelper.showMessage(getContext(), "",
                        getString(R.string.tw_video_can_not_play),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming the error message closes the whole host activity, not
                                // just this dialog.
                                getActivity().finish();
                            }
                        });
                // Returning true marks the error as handled, so MediaPlayer does not also fire its
                // completion listener.
                return true;
            }
        });

        getActivity().getWindow().setFormat(PixelFormat.UNKNOWN);
    }

    /**
     * start video to play
     */
    public void startVideo() {
        // No-op before playVideo has created a view.
        if (videoView != null) {
            videoView.start();
        }
    }

    /**
     * pause video which is playing
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused when the fragment leaves the foreground; nothing here resumes it.
        pauseVideo();
    }


    @Override
    public void onDestroyView() {
        // The isRegistered checks here and in registerEventBus keep register and unregister
        // balanced, since EventBus throws when an object registers twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because it touches views. A completion with a non-empty error
     * message hides the spinner and progress text and shows the error. The event's local path is
     * played, not the path computed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloaded(FileDownloadEvent event) {
        // Events for other downloads, or arriving after the activity has gone or started
        // finishing, are dropped.
        if (getActivity() == null || getActivity().isFinishing()
                || event.getData().getDownloadId() != downloadId) {
            return;
        }
        if (TextUtils.isEmpty(event.getErrorMessage())) {
            playVideo(event.getData().getLocalPath());
        } else {
            loadingBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            DialogHelper.showMessage(getContext(), "", event.getErrorMessage(), null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloading(FileDownloadingEvent event) {
        // Stricter than onDownloaded: progress is also dropped unless the fragment is added,
        // attached and not being removed, so no view is touched during teardown.
        if (getActivity() != null
                && !getActivity().isFinishing()
                && isAdded()
                && !isDetached()
                && !isRemoving()) {
            if (event.getData().getDownloadId() == downloadId) {
                int progress = event.getProgress();
                updateProgress(progress);
            }
        }
    }

    public interface VideoCallback {
        /**
         * Receives the id of the flash message whose video has started.
         */
        void playingVideo(int flashMsgId);
    }
}
