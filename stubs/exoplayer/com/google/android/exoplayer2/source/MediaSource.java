// Stand-in for ExoPlayer 2.5's MediaSource (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
