// Stand-in for ExoPlayer 2.5's SimpleExoPlayerView (exoplayer-ui, not served at 2.5). A player is a
// renderer: this view is a plain frame that holds its player; its controller counts as shown
// while a player is set.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class SimpleExoPlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private PlaybackControlView.VisibilityListener controllerVisibilityListener;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChange(player != null ? View.VISIBLE : View.GONE);
        }
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controllerVisibilityListener = listener;
    }
}
