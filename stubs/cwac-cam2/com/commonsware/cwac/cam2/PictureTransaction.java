// Stand-in for CWAC-Cam2's PictureTransaction (com.commonsware.cwac:cam2, not served): where a
// picture is to be written.
package com.commonsware.cwac.cam2;

import android.content.Context;
import android.net.Uri;

public final class PictureTransaction {
    final Uri output;
    final boolean updateMediaStore;

    private PictureTransaction(Uri output, boolean updateMediaStore) {
        this.output = output;
        this.updateMediaStore = updateMediaStore;
    }

    public static final class Builder {
        private Uri output;
        private boolean updateMediaStore;

        /**
         * The context and skipOrientationNormalization arguments are ignored here; CWAC-Cam2 uses
         * the flag to decide whether to rotate the saved JPEG upright.
         */
        public Builder toUri(Context context, Uri output, boolean updateMediaStore,
                             boolean skipOrientationNormalization) {
            this.output = output;
            this.updateMediaStore = updateMediaStore;
            return this;
        }

        public PictureTransaction build() {
            return new PictureTransaction(output, updateMediaStore);
        }
    }
}
