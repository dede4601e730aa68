/*
 * Supplies Toro with a media source for one URI that reads through the shared disk cache from
 * ExoSourceProvider and loops playback indefinitely. The bandwidth meter passed to build is not
 * used, because the HTTP layer measures with the provider's own meter.
 */
package com.mingle.twine.utils.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import im.ene.toro.exoplayer.MediaSourceBuilder;

public class CachedMediaSourceFactory extends MediaSourceBuilder {

    private final Uri uri;

    /**
     * Package-private, so it is created from this package, as ToroVideoPlayer does. The URI is
     * kept because build needs it later.
     */
    CachedMediaSourceFactory(Context context, Uri uri) {
        super(context, uri);
        this.uri = uri;
    }

    @Override
    public MediaSource build(BandwidthMeter bandwidthMeter) {
        // getInstance throws if ExoSourceProvider.init has not run. new Handler() binds to the
        // calling thread's Looper, so build must run on a thread that has one. The null listener
        // means load events are not reported.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, ExoSourceProvider.getInstance().createDataSourceFactory(),
                new DefaultExtractorsFactory(), new Handler(), null);
        // Wrapping the source with no count makes the media repeat without end.
        return new LoopingMediaSource(mediaSource);
    }
}
