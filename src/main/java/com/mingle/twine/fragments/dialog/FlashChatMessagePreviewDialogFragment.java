/*
 * Full-screen preview of one flash-chat message, showing text, a photo, audio or a video depending
 * on the message type stored in the arguments. onCreateView binds the views, hides them all and
 * then shows only the one for that type. A video plays at once when its path is an existing file
 * or an already-downloaded cache copy; otherwise FileDownloaderService fetches it. EventBus events
 * carrying the same downloadId then update the progress text and start playback. EventBus
 * registration lasts from onCreateView to onDestroyView, and the video pauses whenever the
 * fragment pauses.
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

public class FlashChatMessagePreviewDialogFragment extends AppCompatDialogFragment {

    private ProgressBar progressBar;
    private TextView progressText;
    private FrameLayout videoContainer;
    private ImageView videoThumbnail;
    private RelativeLayout videoLayout;
    private EmojiconTextView textView;
    private ImageView photoView;
    private StreamingMediaAllowOnePlayer audioPlayer;

    /**
     * Read from the arguments in onCreateView and used only to choose which view to show.
     */
    private MessageType messageType;
    /**
     * Id of the download started by this fragment; progress and completion events with any other
     * id are ignored.
     */
    private int downloadId;
    private TextureVideoView videoView;

    public static FlashChatMessagePreviewDialogFragment newTextInstance(String text) {

        Bundle args = new Bundle();
        args.putSerializable("message_type", MessageType.TEXT);
        args.putString("text_message", text);
        FlashChatMessagePreviewDialogFragment fragment = new FlashChatMessagePreviewDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static FlashChatMessagePreviewDialogFragment newPhotoInstance(String photoUri) {

        Bundle args = new Bundle();
        args.putSerializable("message_type", MessageType.PHOTO);
        args.putString("photo_uri", photoUri);
        FlashChatMessagePreviewDialogFragment fragment = new FlashChatMessagePreviewDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback is set on the instance rather than stored in the bundle, so it is not restored
     * along with the arguments.
     */
    public static FlashChatMessagePreviewDialogFragment newVideoInstance(int roomId, long chatPostId,
                                                                         String videoThumbnailUri, String videoUri,
                                                                         VideoCallback callback) {

        Bundle args = new Bundle();
        args.putSerializable("message_type", MessageType.VIDEO);
        args.putInt("room_id", roomId);
        args.putLong("chat_post_id", chatPostId);
        args.putString("video_thumbnail_uri", videoThumbnailUri);
        args.putString("video_uri", videoUri);
        FlashChatMessagePreviewDialogFragment fragment = new FlashChatMessagePreviewDialogFragment();
        fragment.setArguments(args);
        fragment.setVideoCallback(callback);
        return fragment;
    }

    private VideoCallback videoCallback;

    public void setVideoCallback(VideoCallback videoCallback) {

        this.videoCallback = videoCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Full-screen style without a title bar, applied in onCreate before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registering before any download starts means no progress or completion event is missed.
        registerEventBus();
        View rootView = inflater.inflate(R.layout.dialog_flash_chat_message_preview, container);
        bindViews(rootView);

        if (getArguments() != null) {
            messageType = (MessageType) getArguments().get("message_type");

            // Everything is hidden first, so unknown or empty content leaves a blank screen
            // instead of leftover views.
            hideAllViews();
            if (messageType == MessageType.TEXT) {
                String text = getArguments().getString("text_message");
                showText(text);
            } else if (messageType == MessageType.PHOTO) {
                String photoUri = getArguments().getString("photo_uri");
                showPhoto(photoUri);
            } else if (messageType == MessageType.AUDIO) {
                // Audio content is read from "audio_uri", "audio_duration" and "audio_position",
                // and playback starts as soon as the player is set up.
                String audioUri = getArguments().getString("audio_uri");
                long audioDuration = getArguments().getLong("audio_duration");
                int audioPosition = getArguments().getInt("audio_position");
                showAudio(audioUri, audioDuration, audioPosition);
            } else if (messageType == MessageType.VIDEO) {
                int roomId = getArguments().getInt("room_id");
                long chatPostId = getArguments().getLong("chat_post_id");
                String videoThumnailUri = getArguments().getString("video_thumbnail_uri");
                String videoUri = getArguments().getString("video_uri");
                showVideo(roomId, chatPostId, videoThumnailUri, videoUri);
            }
        }

        return rootView;
    }

    private void bindViews(View rootView) {
        textView = (EmojiconTextView) rootView.findViewById(R.id.text_message);
        photoView = (ImageView) rootView.findViewById(R.id.photo_message);
        audioPlayer = (StreamingMediaAllowOnePlayer) rootView.findViewById(R.id.audio_message);
        videoLayout = (RelativeLayout) rootView.findViewById(R.id.video_message);
        videoContainer = (FrameLayout) rootView.findViewById(R.id.video_container);
        videoThumbnail = (ImageView) rootView.findViewById(R.id.video_thumbnail);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        progressText = (TextView) rootView.findViewById(R.id.tv_downloading_progress);
    }

    private void hideAllViews() {
        textView.setVisibility(View.GONE);
        photoView.setVisibility(View.GONE);
        audioPlayer.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
    }

    private void showText(String text) {
        // Empty text shows nothing; otherwise surrounding whitespace is trimmed before display.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text.trim());
        }
    }

    private void showPhoto(String photoUri) {
        if (!TextUtils.isEmpty(photoUri)) {
            photoView.setVisibility(View.VISIBLE);
            // The spinner stays until Glide reports success or failure; both listener methods
            // return false so Glide still applies its normal result handling.
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(this).load(photoUri).listener( new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource){
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                        boolean isFromMemoryCache, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(photoView);
        }
    }

    private void showAudio(String audioUri, long audioDuration, int audioPosition) {
        if (!TextUtils.isEmpty(audioUri)) {
            audioPlayer.setVisibility(View.VISIBLE);
            audioPlayer.setAudio(audioUri, audioDuration, audioPosition);
            audioPlayer.togglePlayback();
        }
    }

    private void showVideo(int roomId, long chatPostId, String videoThumnailUri, String videoUri) {
        // Both the video and its thumbnail URI are required; if either is empty the video layout
        // stays hidden.
        if (!TextUtils.isEmpty(videoUri) && !TextUtils.isEmpty(videoThumnailUri)) {
            videoLayout.setVisibility(View.VISIBLE);
            videoThumbnail.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            File video = new File(videoThumnailUri);
            // A thumbnail path that names an existing file is decoded on the spot with a mini-size
            // frame grab; anything else is loaded through Glide.
            if (video.exists()) {
                Bitmap photo = ThumbnailUtils.createVideoThumbnail(videoThumnailUri, MediaStore.Video.Thumbnails.MINI_KIND);
                videoThumbnail.setImageBitmap(photo);
            } else {
                Glide.with(this).load(videoThumnailUri).into(videoThumbnail);
            }

            String localPath;

            // An existing local file plays directly; a URI that is neither an existing file nor
            // starts with "http" leaves the thumbnail and spinner shown with no playback or
            // download.
            if (new File(videoUri).exists()) { // local file
                localPath = videoUri;
                playVideo(localPath);
            } else if(videoUri.toLowerCase().startsWith("http")){ // remote url

                // check local file is exist
                String videoName = videoUri.substring(videoUri.lastIndexOf('/') + 1);
                // roomId and chatPostId are joined as text with separators before the name. For
                // example, 3, 40 and "a.mp4" hash "3_40_a.mp4". The same path is checked above, so a
                // finished download is reused on the next open.
                localPath = AppUtils.getCacheDirPath(getContext()) + AppUtils.md5Hex(roomId+"_"+chatPostId+"_"+ videoName)+"_finished";
                File localFile = new File(localPath);
                // A cache file under that hashed name is played directly, so no second download
                // starts.
                if (localFile.exists()) { // file existed
                    playVideo(localPath);
                } else {
                    // start download
                    startDownload(videoUri, localPath);
                }
            }
        }
    }

    private void startDownload(String remoteURL, String localPath) {
        // The id is kept before starting, so events for this request can be matched in
        // onDownloaded and onDownloading.
        downloadId = FileDownloaderService.nextRequestId();
        FileDownloadData data = new FileDownloadData(downloadId, remoteURL, localPath);
        // This flag asks for progress updates, which arrive as FileDownloadingEvent in
        // onDownloading.
        data.setNotifyDownloading(true);
        FileDownloaderService.startDownload(getContext(), data);
    }

    private void updateProgress(int progress) {
        // The value is shown as given with a percent sign, so 42 reads "42%".
        progressText.setText(progress + "%");
    }

    private void playVideo(String fileUri) {
        // Each call builds a new video view and clears the container first, so at most one player
        // view is present.
        videoView = new TextureVideoView(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        videoContainer.removeAllViews();
        videoContainer.addView(videoView);
        videoView.setVideoPath(fileUri);
        videoView.setMediaController(new MediaController(getActivity()));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A callback arriving after the activity has gone or is finishing is dropped, so
                // no views are touched.
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (videoCallback != null) {
                    // Reports the post id from the arguments, which only newVideoInstance sets.
                    videoCallback.playingVideo(getArguments().getLong("chat_post_id"));
                }
                // The thumbnail and progress views are hidden only after playback starts, so they
                // cover the view while it prepares.
                play();
                videoThumbnail.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
            }
        });

        // Can not play
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Tapping OK on the message closes the whole host activity, not only this dialog.
                DialogHelper.showMessage(getContext(), "", getString(R.string.tw_video_can_not_play), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                return true;
            }
        });

        // Resets the host window's pixel format for video drawn over it.
        getActivity().getWindow().setFormat(PixelFormat.UNKNOWN);
    }

    /**
     * Does nothing before playVideo has created a video view.
     */
    public void play() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops playback when the host leaves the foreground; nothing resumes it on
        // return.
        pause();
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check keeps unregister from running for a fragment that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void registerEventBus() {
        // The check avoids a second registration, which EventBus rejects, if the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloaded(FileDownloadEvent event) {
        // Events for another download, or arriving while the activity is gone or finishing, are
        // ignored.
        if (getActivity() == null || getActivity().isFinishing() || event.getData().getDownloadId() != downloadId)
            return;
        // A failed download hides the spinner and progress text and shows its error.
        if (TextUtils.isEmpty(event.getErrorMessage())) { // success
            String localPath = event.getData().getLocalPath();
            playVideo(localPath);
        } else {
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            DialogHelper.showMessage(getContext(), "", event.getErrorMessage(), null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloading(FileDownloadingEvent event) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        // Progress is applied only while the fragment is attached and not being removed, so
        // progressText belongs to a live view.
        if (!isAdded() || isDetached() || isRemoving()) return;
        if (event.getData().getDownloadId() != downloadId) {
            return;
        }
        int progress = event.getProgress();
        updateProgress(progress);
    }


    /**
     * Chosen by the factory methods and stored under "message_type"; it decides which view
     * onCreateView shows.
     */
    public enum MessageType {
        TEXT, PHOTO, AUDIO, VIDEO
    }


    /**
     * Told the chat post id once its video is prepared and starting.
     */
    public interface VideoCallback {
        void playingVideo(long chatPostId);
    }
}
