/*
 * Adapts ExoPlayerHelper to Toro's player contract for one view holder and media URI, playing a
 * looping, disk-cached source. prepare loads the source and registers the state listener only once
 * per release cycle, but applies the playback info on every call. play, pause and the queries
 * delegate to the helper. release unregisters and resets, so the player can be prepared again.
 */
package com.mingle.twine.utils.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.exoplayer.ExoPlayerHelper;
import im.ene.toro.helper.ToroPlayerHelper;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.concurrent.atomic.AtomicInteger;

public final class ToroVideoPlayer extends ToroPlayerHelper {

    private final ExoPlayerHelper exoPlayerHelper;

    private final CachedMediaSourceFactory mediaSource;

    /**
     * Passes each state change first to the Toro helper's own update, then to the default handling
     * in ExoPlayerHelper.
     */
    private final ExoPlayerHelper.EventListener eventListener = new ExoPlayerHelper.EventListener() {
        @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            ToroVideoPlayer.super.onPlayerStateUpdated(playWhenReady, playbackState);
            super.onPlayerStateChanged(playWhenReady, playbackState);
        }
    };

    /**
     * Counts prepare(PlaybackInfo) calls since the last release(); only the first registers the listener and
     * media source.
     */
    private final AtomicInteger prepareCounter = new AtomicInteger(0);

    public ToroVideoPlayer(Container container, ToroPlayer viewHolder, Uri mediaUri) {
        super(container, viewHolder);

        // Checked before the cast on the next line. Any other player view fails at construction
        // with IllegalArgumentException.
        if (!(viewHolder.getPlayerView() instanceof SimpleExoPlayerView)) {
            throw new IllegalArgumentException("Only SimpleExoPlayerView is supported.");
        }

        exoPlayerHelper = new ExoPlayerHelper((SimpleExoPlayerView) viewHolder.getPlayerView());

        // The application context is used, not the container's context.
        final Context context = container.getContext().getApplicationContext();
        mediaSource = new CachedMediaSourceFactory(context, mediaUri);
    }

    @Override public void prepare(PlaybackInfo playbackInfo) {
        // getAndIncrement is atomic, so only the call that sees 0 loads the source. After three
        // prepares the counter reads 3 and only the first one loaded.
        if (prepareCounter.getAndIncrement() == 0) {
            exoPlayerHelper.addEventListener(eventListener);
            try {
                exoPlayerHelper.prepare(mediaSource);
            } catch (ParserException e) {
                // Logged; the counter is reset so a later prepare retries, and no playback info is applied.
                e.printStackTrace();
                exoPlayerHelper.removeEventListener(eventListener);
                prepareCounter.set(0);
                return;
            }
        }

        // Runs on every successful prepare, including repeat calls, so later calls still restore
        // position and state.
        exoPlayerHelper.setPlaybackInfo(playbackInfo);
    }

    @Override public void play() {
        exoPlayerHelper.play();
    }

    @Override public void pause() {
        exoPlayerHelper.pause();
    }

    @Override public boolean isPlaying() {
        return exoPlayerHelper.isPlaying();
    }

    @Override public PlaybackInfo getPlaybackInfo() {
        return exoPlayerHelper.getPlaybackInfo();
    }

    /**
     * Safe to call before any prepare: the counter is already 0, and the listener removal is on
     * the helper's side.
     */
    @Override public void release() {
        // Reset first so the next prepare(PlaybackInfo) registers the listener and source again.
        prepareCounter.set(0);
        exoPlayerHelper.removeEventListener(eventListener);
        // The helper's player is released after the listener is removed, so release produces no
        // state callbacks here, and Toro's base cleanup runs last.
        exoPlayerHelper.release();
        super.release();
    }

}
