/*
 * Restates every AdCallbacks ad lifecycle callback with BaseAd parameters. The covered events are
 * load, failure to load or play, start, impression, click, leaving the application and end; the
 * two failure callbacks also receive a LoggableException.
 */
package com.dorvivia.developer.ui.view;

public interface AdEventListener2 extends AdCallbacks {
    @Override
    void onAdClicked(BaseAd baseAd);

    @Override
    void onAdEnd(BaseAd baseAd);

    @Override
    void onAdFailedToLoad(BaseAd baseAd, LoggableException loggableException);

    @Override
    void onAdFailedToPlay(BaseAd baseAd, LoggableException loggableException);

    @Override
    void onAdImpression(BaseAd baseAd);

    @Override
    void onAdLeftApplication(BaseAd baseAd);

    @Override
    void onAdLoaded(BaseAd baseAd);

    @Override
    void onAdStart(BaseAd baseAd);
}
