// Stand-in for ExoPlayer 2.5's Timeline (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
    };
}
