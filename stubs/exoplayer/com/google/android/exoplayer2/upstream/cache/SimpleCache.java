// Stand-in for ExoPlayer 2.5's SimpleCache (exoplayer-core, not served at 2.5): the cache folder.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File cacheDir;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }
}
