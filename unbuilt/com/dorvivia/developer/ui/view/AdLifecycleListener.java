package com.dorvivia.developer.ui.view;

/**
 * Lifecycle events of an ad, each receiving the ad that raised it (AdEventListener refines it).
 */
public interface AdLifecycleListener {
    void onAdClicked(n9 baseAd);

    void onAdEnd(n9 baseAd);

    void onAdFailedToLoad(n9 baseAd, LoggableException loggableException);

    void onAdFailedToPlay(n9 baseAd, LoggableException loggableException);

    void onAdImpression(n9 baseAd);

    void onAdLeftApplication(n9 baseAd);

    void onAdLoaded(n9 baseAd);

    void onAdStart(n9 baseAd);
}
