package com.mingle.twine.utils.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.h;

public class CachedMediaSourceFactory extends im.ene.toro.a.c {

    private final Uri uri;

    CachedMediaSourceFactory(Context context, Uri uri) {
        super(context, uri);
        this.uri = uri;
    }

    /**
     * The bandwidthMeter argument is unused; the shared ExoSourceProvider factory supplies cache
     * and network, so init must have run. new Handler() binds to the calling thread's Looper and
     * throws without one.
     */
    @Override
    public MediaSource a(com.google.android.exoplayer2.upstream.c bandwidthMeter) {
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, ExoSourceProvider.getInstance().createDataSourceFactory(),
                new DefaultExtractorsFactory(), new Handler(), null);
        return new h(mediaSource);
    }
}
