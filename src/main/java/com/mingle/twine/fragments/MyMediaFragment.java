/*
 * Shows one user media item, either a video or a photo, with its thumbnail loaded through Glide
 * and an optional moderation note underneath. For a video, onResume either builds a
 * TextureVideoView from a local file or starts a download through FileDownloaderService. The
 * EventBus download event then builds the player once a file lands at the expected local path.
 * Playback starts or pauses from the user-visibility hint and whether the fragment is shown, and
 * setState mirrors this in the play button, the progress bar and the thumbnail. setVideo or
 * setPhoto must be called before the view is created, and a video wins when both are set.
 */
package com.mingle.twine.fragments;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.Log;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.eventbus.FileDownloadEvent;
import com.mingle.twine.models.services.FileDownloadData;
import com.mingle.twine.net.FileDownloaderService;
import com.mingle.twine.views.customviews.TextureVideoView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMediaFragment extends BaseFragment {

    private FrameLayout videoContainer;
    ProgressDialog progressDialog;

    private UserPhoto photo;
    private UserVideo video;
    /**
     * Set only in onCreateView, so before the view exists the visibility hint and the playback
     * methods do nothing.
     */
    private boolean hasVideo;
    private TextureVideoView videoView;
    private ImageView thumbnail;
    private Button playButton;
    private ProgressBar progressBar;
    private TextView commentView;

    private int state;
    /**
     * Plain int codes compared by value in setState.
     */
    public static int STATE_LOADING = 0;
    public static int STATE_PLAYING = 1;
    public static int STATE_PAUSED = 2;

    public MyMediaFragment(){
        photo = null;
        video = null;
        hasVideo = false;
    }

    public void setPhoto(UserPhoto p){
        this.photo = p;
    }
    public void setVideo(UserVideo v){
        this.video = v;
    }

    /**
     * Keeps the latest hint so onPrepared, which may fire much later, can decide whether to start.
     */
    boolean userVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is attached, so an early hint is only stored in
        // userVisible and acted on later in onPrepared.
        if (isVisible() && hasVideo){
            // A non-empty local URL takes precedence. Otherwise the finished download must already
            // exist on disk. With neither, nothing happens here and the download flow takes over.
            if (video.getLocalUrl() != null && !TextUtils.isEmpty(video.getLocalUrl())) {
                if (isVisibleToUser) {
                    if (videoView != null)
                        startPlayback();
                } else {
                    if (videoView != null)
                        pausePlayback();
                }
            }else{
                File fActualFile = new File(UserVideo.getLocalFinishedVideoPath(getContext(), video));
                if (fActualFile.exists()){
                    if (isVisibleToUser) {
                        if (videoView != null)
                            startPlayback();
                    } else {
                        if (videoView != null)
                            pausePlayback();
                    }
                }
            }
        }
    }


    public void setState(int state){
        this.state = state;
        // Loading clears the play icon and shows the spinner. Playing hides both. Paused shows the
        // play icon without a spinner.
        if (state == STATE_LOADING){
            playButton.setBackgroundResource(android.R.color.transparent);
            progressBar.setVisibility(View.VISIBLE);
        } else if (state == STATE_PLAYING){
            playButton.setBackgroundResource(android.R.color.transparent);
            progressBar.setVisibility(View.INVISIBLE);

            // Hide the thumbnail shortly after playback starts
            Handler handler = new Handler();
            // new Handler() binds to the calling thread's Looper, so setState must run on a thread
            // that has one, normally the main thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    thumbnail.setVisibility(View.GONE);
                }
            }, 500);
        } else if (state == STATE_PAUSED){
            playButton.setBackgroundResource(R.drawable.hi_play);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_media, container, false);

        // The guard matters because onCreateView can run again on the same instance after
        // onDestroyView has unregistered it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        videoContainer = (FrameLayout) view.findViewById(R.id.surfaceContainer);
        thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
        playButton = (Button)view.findViewById(R.id.btnPlay);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarDownloading);
        commentView = (TextView)view.findViewById(R.id.tvComment);

        progressBar.setVisibility(View.INVISIBLE);

        // A set video is checked first, so a photo is ignored whenever a video is present.
        if (video != null){
            hasVideo = true;
            Glide.with(this).load(UserVideo.getThumbnailUrl(video)).into(thumbnail);
            // The note shows only when it is non-empty and the status is neither APPROVED nor
            // UNAPPROVED, compared case-insensitively. For example, a note on an APPROVED item
            // stays hidden.
            if (!TextUtils.isEmpty(video.getResponseNote())
                    && !UserMedia.APPROVED.equalsIgnoreCase(video.getVideoStatus())
                    && !UserMedia.UNAPPROVED.equalsIgnoreCase(video.getVideoStatus())) {
                commentView.setVisibility(View.VISIBLE);
                // This exact placeholder text, in any letter case, is replaced by
                // UserMedia.UNAVAILABLE instead of being shown raw.
                if (video.getResponseNote().equalsIgnoreCase("translation missing: en.no key"))
                    commentView.setText(UserMedia.UNAVAILABLE);
                else
                    commentView.setText(video.getResponseNote());
            }else
                commentView.setVisibility(View.GONE);
        }else if (photo != null){
            hasVideo = false;
            // When a local path is set but the file is gone, no image is loaded at all, and the
            // remote URL is not used instead.
            if (photo.getLocalUrl() != null && !TextUtils.isEmpty(photo.getLocalUrl())){
                final File file = new File(photo.getLocalUrl());
                if (file.exists()){
                    Uri fileUri = Uri.fromFile(file);
                    // Uri.decode turns the percent-escapes that Uri.fromFile adds back into plain
                    // characters, so a space written as %20 reaches Glide as a space.
                    String decodedURI = Uri.decode(fileUri.toString());
                    Glide.with(this).load(decodedURI).into(thumbnail);
                }
            }else{
                Glide.with(this).load(UserPhoto.getPhotoUrl(photo)).into(thumbnail);
            }

            if (!TextUtils.isEmpty(photo.getResponseNote())
                    && !UserMedia.APPROVED.equalsIgnoreCase(photo.getPhotoStatus())
                    && !UserMedia.UNAPPROVED.equalsIgnoreCase(photo.getPhotoStatus())) {
                commentView.setVisibility(View.VISIBLE);
                if (photo.getResponseNote().equalsIgnoreCase("translation missing: en.no key"))
                    commentView.setText(UserMedia.UNAVAILABLE);
                else
                    commentView.setText(photo.getResponseNote());
            }else
                commentView.setVisibility(View.GONE);
        }

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.tw_please_wait));

        return view;
    }

    /**
     * Any earlier child of the container is removed, and a fresh full-size TextureVideoView is
     * added. This needs a live activity and an inflated container, and it runs from onResume and
     * from the download event.
     */
    private void initVideoPlayer(){
        videoView = new TextureVideoView(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        videoContainer.removeAllViews();
        videoContainer.addView(videoView);

        // Uses the same source precedence as setUserVisibleHint: the local URL first, then the
        // finished download path, and only if that file exists.
        if (video.getLocalUrl() != null && !TextUtils.isEmpty(video.getLocalUrl())) {
            videoView.setVideoPath(video.getLocalUrl());
        }else{
            File fActualFile = new File(UserVideo.getLocalFinishedVideoPath(getContext(), video));
            if (fActualFile.exists())
                videoView.setVideoPath(UserVideo.getLocalFinishedVideoPath(getContext(), video));
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts only when the stored hint and the on-screen check both hold. Otherwise it
                // shows the paused play icon.
                if (userVisible && isVisible())
                    startPlayback();
                else
                    setState(STATE_PAUSED);
            }
        });

        getActivity().getWindow().setFormat(PixelFormat.UNKNOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Nulling the field makes later start and pause calls skip the view while still updating the
     * button state.
     */
    public void releaseVideo(){
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a video page ever creates a player.
        if (hasVideo)
            releaseVideo();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops download events from reaching a fragment whose views are gone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    /**
     * Does nothing when the file already exists. Otherwise it shows the spinner and requests the
     * video URL into the same local path that onDownloadEvent compares against.
     */
    private void downloadVideo(){
        File fActualFile = new File(UserVideo.getLocalFinishedVideoPath(getContext(), video));
        if (!fActualFile.exists()){
            setState(STATE_LOADING);
            FileDownloadData data = new FileDownloadData(FileDownloaderService.nextRequestId(),
                    UserVideo.getVideoUrl(video),
                    UserVideo.getLocalFinishedVideoPath(getContext(), video));

            FileDownloaderService.startDownload(getContext(), data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume rebuilds the player from a local URL or an existing file. Failing both, it
        // starts a download.
        if (hasVideo) {
            if (video.getLocalUrl() != null && !TextUtils.isEmpty(video.getLocalUrl())) {
                initVideoPlayer();
            }else{
                File fActualFile = new File(UserVideo.getLocalFinishedVideoPath(getContext(), video));
                if (fActualFile.exists())
                    initVideoPlayer();
                else
                    downloadVideo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses on every pause. For a photo, pausePlayback does nothing because hasVideo is
        // false.
        pausePlayback();
    }

    public void startPlayback(){
        if (hasVideo) {
            if (videoView != null)
                videoView.start();
            // Runs even when videoView is null, so the spinner is hidden and the thumbnail
            // disappears 500 ms later with no player behind it.
            setState(STATE_PLAYING);
        }
    }

    public void pausePlayback(){
        if (hasVideo) {
            if (videoView != null) {
                videoView.pause();
            }
            // Like startPlayback, this updates the button even when no player exists.
            setState(STATE_PAUSED);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(FileDownloadEvent event) {
        // Events can arrive while the fragment is off screen or being torn down. initVideoPlayer
        // needs a live activity and the inflated container, so those cases are ignored, as is
        // another file's download.
        if (hasVideo && getActivity() != null && isVisible()
                && !getActivity().isFinishing()
                && !isRemoving() && !isDetached()
                && UserVideo.getLocalFinishedVideoPath(getContext(), video).equals(event.getData().getLocalPath())) {
            Log.debug("onDownloadComplete", "id = " + event.getData().getDownloadId());

            // Building the player here leaves the start-or-pause choice to onPrepared, which
            // rechecks visibility.
            initVideoPlayer();
        }
    }
}
