// Stand-in for ExoPlayer 2.5's FileDataSource (exoplayer-core, not served at 2.5): a local file,
// whose length open() gives.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the library, nothing can be read: open only checks for a file and returns its length.
 */
public final class FileDataSource implements DataSource {
    private Uri uri;

    public static class FileDataSourceException extends IOException {
        public FileDataSourceException(String message) {
            super(message);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        File file = new File(dataSpec.uri.getPath());
        if (!file.isFile()) {
            throw new FileDataSourceException("No file at " + dataSpec.uri);
        }
        uri = dataSpec.uri;
        return file.length();
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public void close() throws FileDataSourceException {
        uri = null;
    }
}
