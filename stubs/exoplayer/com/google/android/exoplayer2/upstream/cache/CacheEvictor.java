// Stand-in for ExoPlayer 2.5's CacheEvictor (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
