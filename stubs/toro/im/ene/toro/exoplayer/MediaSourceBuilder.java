// Stand-in for Toro 3's MediaSourceBuilder (im.ene.toro3:toro-ext-exoplayer, not served): builds the
// media source of a URI.
package im.ene.toro.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class MediaSourceBuilder {
    protected final Context context;
    protected final Uri mediaUri;

    public MediaSourceBuilder(Context context, Uri mediaUri) {
        this.context = context;
        this.mediaUri = mediaUri;
    }

    public abstract MediaSource build(BandwidthMeter bandwidthMeter);
}
