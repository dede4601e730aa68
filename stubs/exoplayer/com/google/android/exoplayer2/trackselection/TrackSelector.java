// Stand-in for ExoPlayer 2.5's TrackSelector (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
