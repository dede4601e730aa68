// Stand-in for ExoPlayer 2.5's LoopingMediaSource (exoplayer-core, not served at 2.5): plays the
// wrapped source over and over.
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {
    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }
}
