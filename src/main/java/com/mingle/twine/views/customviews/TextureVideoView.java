/*
 * Video player on a TextureView that serves as its own MediaController control. setVideoURI stores
 * the source and posts openVideo, which builds a fresh MediaPlayer, wires its callbacks and
 * prepares it asynchronously. The texture's surface is handed to the player then, or when the
 * texture becomes available, which also opens the video if no player exists. prepared guards the
 * player calls, and startWhenPrepared remembers a start requested too early. Losing the texture
 * releases the player, so the stored uri is reopened when a texture comes back.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import java.io.IOException;

/**
 * Plays one video into a TextureView, so it can sit, be moved and be faded like any other view.
 * The player is prepared once the source is set and draws into the texture once that is there;
 * start() asked for before it is prepared runs as soon as it is.
 */
public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl,
        TextureView.SurfaceTextureListener {

    private static final String TAG = TextureVideoView.class.getSimpleName();

    private Uri uri;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private MediaController mediaController;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    /**
     * True only between the player's onPrepared and the next error or release; the control methods
     * call the player only while it holds.
     */
    private boolean prepared;
    /**
     * Set by start before preparation; cleared by setVideoURI, pause and release, but kept when
     * the texture is destroyed.
     */
    private boolean startWhenPrepared;
    private int bufferPercentage;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        startWhenPrepared = false;
        // Opened after the caller has set its listeners.
        post(new Runnable() {
            @Override
            public void run() {
                openVideo();
            }
        });
    }

    public void setMediaController(MediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (mediaController != null) {
            mediaController.setMediaPlayer(this);
            mediaController.setAnchorView(this);
            // A controller attached before preparation stays disabled until onPrepared enables it.
            mediaController.setEnabled(prepared);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    private void openVideo() {
        if (uri == null) {
            return;
        }
        // openVideo can run twice for one source, from the post and from a new texture, so any
        // earlier player is reset and released first.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (mediaController != null) {
                    mediaController.setEnabled(true);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
                if (startWhenPrepared) {
                    // The pending start is replayed after the caller's prepared listener has run.
                    start();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.d(TAG, "error " + what + ", " + extra);
                prepared = false;
                // Returning false makes MediaPlayer go on to call the completion listener, as it
                // does when no error listener is set.
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaController != null) {
                    // A timeout of 0 keeps the controller shown until it is hidden.
                    mediaController.show(0);
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercentage = percent;
            }
        });
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            // With no texture yet the player prepares without a surface; onSurfaceTextureAvailable
            // attaches one later.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.w(TAG, "Unable to open " + uri, e);
            if (onErrorListener != null) {
                // Open failures reach the caller's error listener as MEDIA_ERROR_UNKNOWN with
                // extra 0, while prepared stays false.
                onErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /**
     * Stops playback and frees the player; setVideoPath opens a new one.
     */
    public void release() {
        startWhenPrepared = false;
        releasePlayer();
    }

    @Override
    public void start() {
        if (prepared) {
            mediaPlayer.start();
        } else {
            // Example: setVideoPath followed at once by start() finds prepared false, so the flag
            // is set and onPrepared calls start again.
            startWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public int getDuration() {
        // -1 tells the controller the duration is not known yet.
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pos) {
        if (prepared) {
            mediaPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // The last percentage the player reported; 0 once the player is released.
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN toggles the controller, and only once the video is prepared; the event
        // still goes on to TextureView.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && prepared && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        } else {
            // No player means the texture arrived after a release or before the posted open ran;
            // opening here uses the stored uri.
            openVideo();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        releasePlayer();
        // Returning true lets TextureView release the SurfaceTexture itself; the player is freed
        // first since its surface is gone.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
