// Stand-in for Toro 3's ToroPlayerHelper (im.ene.toro3:toro, not served): the playback of one
// ToroPlayer item in a Container.
package im.ene.toro.helper;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

public abstract class ToroPlayerHelper {
    protected final Container container;
    protected final ToroPlayer player;
    private boolean playWhenReady;
    private int playbackState;

    public ToroPlayerHelper(Container container, ToroPlayer player) {
        this.container = container;
        this.player = player;
    }

    /** Called by the player's listener on each change of its state. */
    protected void onPlayerStateUpdated(boolean playWhenReady, int playbackState) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }

    public abstract void prepare(PlaybackInfo playbackInfo);

    public abstract void play();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract PlaybackInfo getPlaybackInfo();

    public void release() {
    }
}
