// Stand-in for ExoPlayer 2.5's DefaultHttpDataSourceFactory (exoplayer-core, not served at 2.5).
// The player renders nothing, so its data sources are never opened.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener<?> listener) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        throw new UnsupportedOperationException("HTTP data sources are not opened by this player");
    }
}
