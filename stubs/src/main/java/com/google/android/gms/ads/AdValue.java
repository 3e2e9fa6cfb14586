// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads;

/** The paid value of an ad impression. No ad is ever shown here, so none is made. */
public final class AdValue {
    private AdValue() {
    }
}
