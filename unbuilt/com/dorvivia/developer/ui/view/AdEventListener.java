/*
 * Re-declares the eight ad lifecycle callbacks of AdLifecycleListener: loaded, start, impression,
 * click, left application and end. The two failure callbacks, for loading and playing, also carry
 * a LoggableException.
 */
package com.dorvivia.developer.ui.view;

public interface AdEventListener extends AdLifecycleListener {
    @Override
    void onAdClicked(n9 baseAd);

    @Override
    void onAdEnd(n9 baseAd);

    @Override
    void onAdFailedToLoad(n9 baseAd, LoggableException loggableException);

    @Override
    void onAdFailedToPlay(n9 baseAd, LoggableException loggableException);

    @Override
    void onAdImpression(n9 baseAd);

    @Override
    void onAdLeftApplication(n9 baseAd);

    @Override
    void onAdLoaded(n9 baseAd);

    @Override
    void onAdStart(n9 baseAd);
}
