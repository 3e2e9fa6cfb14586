package com.dorvivia.developer.ui.view;

/**
 * A screen's listener of its banner slot (AdHelper.loadBannerAd, BannerAdLoader.load/loadBanner):
 * onAdFailed is heard when no banner is shown, so the screen hides the slot. One method, so the
 * Kotlin screens pass a lambda.
 */
public interface AdLoadListener {
    /**
     * Carries no reason: the screen only learns that no banner is shown.
     */
    void onAdFailed();
}
