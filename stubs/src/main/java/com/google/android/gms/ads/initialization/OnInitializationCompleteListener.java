// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads.initialization;

/** Told when the SDK has started. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
