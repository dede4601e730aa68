// Stand-in for ExoPlayer 2.5's PlaybackControlView (exoplayer-ui, not served at 2.5): its listener.
package com.google.android.exoplayer2.ui;

public class PlaybackControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
