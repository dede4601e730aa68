// Stand-in for ExoPlayer 2.5's DefaultRenderersFactory (exoplayer-core, not served at 2.5). A player
// is a renderer; this one renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
