// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads;

/** Video settings for native ads; it carries nothing. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * Dropped; the SDK keeps it.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
