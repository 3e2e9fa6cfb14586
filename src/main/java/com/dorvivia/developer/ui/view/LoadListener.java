package com.dorvivia.developer.ui.view;

/**
 * Hears one full-screen show of the secondary ad source (AdLoadingController hands
 * TypedDelegate kind 3 to it): onLoaded with the ad that is about to show, its show events, then
 * onResult with whether it was shown, or onLoadFailed when no ad could be shown.
 */
public interface LoadListener {
    void onLoaded(TaskHandle ad);

    void onResult(boolean shown);

    /**
     * Reported when no ad could be shown at all; error says why.
     */
    void onLoadFailed(MultiHandler error);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();
}
