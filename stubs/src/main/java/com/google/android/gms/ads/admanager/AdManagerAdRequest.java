// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** An Ad Manager ad request; it carries nothing. */
public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        /** The targeting is dropped, as no request is ever sent. */
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        /** The timeout is dropped, as no request is ever sent. */
        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            return this;
        }

        /** The agent is dropped, as no request is ever sent. */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
