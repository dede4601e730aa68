// Stand-in for Toro 3's ExoPlayerHelper (im.ene.toro3:toro-ext-exoplayer, not served): drives a
// SimpleExoPlayer shown in a SimpleExoPlayerView.
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import im.ene.toro.media.PlaybackInfo;

public final class ExoPlayerHelper {
    private final SimpleExoPlayerView playerView;
    private final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private SimpleExoPlayer player;

    public ExoPlayerHelper(SimpleExoPlayerView playerView) {
        this.playerView = playerView;
    }

    private SimpleExoPlayer player() {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(playerView.getContext()),
                    new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)));
            playerView.setPlayer(player);
        }
        return player;
    }

    public void addEventListener(EventListener listener) {
        player().addListener(listener);
    }

    public void removeEventListener(EventListener listener) {
        if (player != null) {
            player.removeListener(listener);
        }
    }

    public void prepare(MediaSourceBuilder builder) throws ParserException {
        player().prepare(builder.build(bandwidthMeter), false, false);
    }

    public void setPlaybackInfo(PlaybackInfo playbackInfo) {
        if (playbackInfo != null && playbackInfo.getResumeWindow() >= 0) {
            player().seekTo(playbackInfo.getResumeWindow(), playbackInfo.getResumePosition());
        }
    }

    public void play() {
        player().setPlayWhenReady(true);
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    public PlaybackInfo getPlaybackInfo() {
        if (player == null) {
            return new PlaybackInfo();
        }
        return new PlaybackInfo(player.getCurrentWindowIndex(), player.getCurrentPosition());
    }

    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    /** A player listener whose methods do nothing until overridden. */
    public static class EventListener implements ExoPlayer.EventListener {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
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
    }
}
