// Stand-in for ExoPlayer 2.5's SimpleExoPlayer (exoplayer-core, not served at 2.5). A player is a
// renderer: this one decodes and shows nothing. It keeps the state a real player reports (play
// when ready, window, position, volume) and tells its listeners, on the main thread, that a
// prepared source has loaded and is ready.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the library's player, nothing is played: the position stays where seekTo left it and
 * never advances, volume is only stored, and STATE_ENDED is never reached.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int windowIndex;
    private long positionMs;
    private float volume = 1f;
    private MediaSource mediaSource;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        setState(STATE_BUFFERING);
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(true);
        }
        // Any prepared source reports ready, with an empty timeline, on the next main-thread turn,
        // rather than after loading media.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (SimpleExoPlayer.this.mediaSource == null) {
                    return;
                }
                for (EventListener listener : listeners) {
                    listener.onTimelineChanged(Timeline.EMPTY, null);
                    listener.onLoadingChanged(false);
                }
                setState(STATE_READY);
            }
        });
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setState(playbackState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void release() {
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
    }
}
