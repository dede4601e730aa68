/*
 * Holds a process-wide disk cache and user agent, set once by init, plus a lazily created
 * singleton that builds cache-backed HTTP data source factories. init must run before getInstance,
 * which throws while the cache is null. Every factory it creates shares that one cache and the
 * singleton's bandwidth meter.
 */
package com.mingle.twine.utils.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class ExoSourceProvider {

    private static String userAgent;

    private static Cache cache;
    private final DefaultBandwidthMeter bandwidthMeter;

    /**
     * Usually called from the Application. NoOpCacheEvictor means the cache itself never removes
     * entries from the media cache folder.
     */
    public static void init(Context context) {
        userAgent = Util.getUserAgent(context, "gamerev");
        cache = new SimpleCache(new File(context.getCacheDir(), "twine_media_cache"), new NoOpCacheEvictor());
    }

    private ExoSourceProvider() {
        bandwidthMeter = new DefaultBandwidthMeter();
    }

    /**
     * The nested holder class creates the instance on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static ExoSourceProvider instance = new ExoSourceProvider();
    }

    public static ExoSourceProvider getInstance() {
        // Only cache is checked, which is enough because init sets userAgent in the same call.
        if (cache == null) {
            throw new NullPointerException("Please call init() of ExoplayerSourceProvider in Application");
        }
        return SingletonHolder.instance;
    }

    public DataSource.Factory createDataSourceFactory() {
        // Each call returns a new factory over the shared cache. FLAG_BLOCK_ON_CACHE waits when
        // another reader holds a cache span instead of bypassing the cache.
        // FLAG_IGNORE_CACHE_ON_ERROR falls back to the network if a cache read fails. The last
        // argument caps each cache file, so a 50 MB stream is split into files of 20, 20 and 10
        // MB.
        return new CacheDataSourceFactory(cache, new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                20 * 1024 * 1024 /* 20 MB max cache file size */);
    }

    /**
     * The same meter is given to every HTTP source above, so it reflects their transfers.
     */
    public DefaultBandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }
}
