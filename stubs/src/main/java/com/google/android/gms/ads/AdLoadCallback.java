// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads;

/**
 * Result of loading one full-screen ad; both methods do nothing unless the app overrides them. Not
 * generic: the app overrides onAdLoaded(Object), so the ad is taken as an Object.
 */
public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
