// Stand-in for ExoPlayer 2.5's BandwidthMeter (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
