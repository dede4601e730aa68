// Stand-in for CWAC-Cam2's VideoTransaction (com.commonsware.cwac:cam2, not served): where a video
// is to be written, and its limits.
package com.commonsware.cwac.cam2;

import java.io.File;

public final class VideoTransaction {
    final File output;
    final int quality;
    final int sizeLimit;
    final int durationLimit;

    private VideoTransaction(Builder builder) {
        output = builder.output;
        quality = builder.quality;
        sizeLimit = builder.sizeLimit;
        durationLimit = builder.durationLimit;
    }

    public static final class Builder {
        private File output;
        private int quality = 1;
        private int sizeLimit;
        private int durationLimit;

        public Builder to(File output) {
            this.output = output;
            return this;
        }

        public Builder quality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder sizeLimit(int sizeLimit) {
            this.sizeLimit = sizeLimit;
            return this;
        }

        public Builder durationLimit(int durationLimit) {
            this.durationLimit = durationLimit;
            return this;
        }

        public VideoTransaction build() {
            return new VideoTransaction(this);
        }
    }
}
