// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.OnPaidEventListener;

/** A loaded interstitial ad. No ad is ever filled here, so none is made. */
public abstract class InterstitialAd {
    public abstract String getAdUnitId();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
}
