// Stand-in for ExoPlayer 2.5's TrackSelectionArray (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
