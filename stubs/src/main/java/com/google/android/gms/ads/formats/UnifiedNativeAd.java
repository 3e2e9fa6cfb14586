// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.formats;

/** A loaded native ad of the older API. No ad is ever filled here, so none is made. */
public abstract class UnifiedNativeAd {
    public abstract void destroy();
}
