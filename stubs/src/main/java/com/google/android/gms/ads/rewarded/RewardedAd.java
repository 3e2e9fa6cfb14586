// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.ResponseInfo;

/** A loaded rewarded ad. No ad is ever filled here, so none is made. */
public abstract class RewardedAd {
    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();
}
