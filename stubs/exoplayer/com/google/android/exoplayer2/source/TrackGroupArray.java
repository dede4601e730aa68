// Stand-in for ExoPlayer 2.5's TrackGroupArray (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
