package com.mingle.twine.utils.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import im.ene.toro.e;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.util.concurrent.atomic.AtomicInteger;

public final class ToroVideoPlayer extends im.ene.toro.b.a_2 {

    private final im.ene.toro.a.b_2 exoPlayerHelper;

    private final CachedMediaSourceFactory mediaSource;

    private final im.ene.toro.a.b_2.b_3 eventListener = new im.ene.toro.a.b_2.b_3() {
        @Override public void a(boolean playWhenReady, int playbackState) {
            ToroVideoPlayer.super.a(playWhenReady, playbackState);
            // The state change goes both to the player's superclass and to this listener's
            // superclass.
            super.a(playWhenReady, playbackState);
        }
    };

    /**
     * Counts a(PlaybackInfo) calls since the last e(); only the first registers the listener and
     * media source.
     */
    private final AtomicInteger prepareCounter = new AtomicInteger(0);

    public ToroVideoPlayer(Container container, e viewHolder, Uri mediaUri) {
        super(container, viewHolder);

        // Checked before the cast below, so an unsupported view fails with this message instead of
        // a ClassCastException.
        if (!(viewHolder.y() instanceof SimpleExoPlayerView)) {
            throw new IllegalArgumentException("Only SimpleExoPlayerView is supported.");
        }

        exoPlayerHelper = new im.ene.toro.a.b_2((SimpleExoPlayerView) viewHolder.y());

        // The application context is kept rather than the container's, so the factory is not tied
        // to the container's lifetime.
        final Context context = container.getContext().getApplicationContext();
        mediaSource = new CachedMediaSourceFactory(context, mediaUri);
    }

    public void a(PlaybackInfo playbackInfo) {
        if (prepareCounter.getAndIncrement() == 0) {
            exoPlayerHelper.a(eventListener);
            try {
                exoPlayerHelper.a(mediaSource);
            } catch (ParserException e) {
                // Only logged; the playback info call below still runs.
                e.printStackTrace();
            }
        }

        exoPlayerHelper.a(playbackInfo);
    }

    public void a() {
        exoPlayerHelper.c();
    }

    public void b() {
        exoPlayerHelper.d();
    }

    public boolean c() {
        return exoPlayerHelper.e();
    }

    public PlaybackInfo d() {
        return exoPlayerHelper.b();
    }

    @Override public void e() {
        // Reset first so the next a(PlaybackInfo) registers the listener and source again.
        prepareCounter.set(0);
        exoPlayerHelper.b(eventListener);
        exoPlayerHelper.a();
        super.e();
    }

}
