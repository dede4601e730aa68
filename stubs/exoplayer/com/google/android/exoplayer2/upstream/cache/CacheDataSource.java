// Stand-in for ExoPlayer 2.5's CacheDataSource (exoplayer-core, not served at 2.5): its flags.
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSource {
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;

    private CacheDataSource() {
    }
}
