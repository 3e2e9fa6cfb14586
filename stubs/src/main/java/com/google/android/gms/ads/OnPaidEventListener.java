// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads;

/** Told when a shown ad earns money; never called here, as no ad is shown. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
