// Stand-in for ExoPlayer 2.5's NoOpCacheEvictor (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
