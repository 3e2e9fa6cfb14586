package com.dorvivia.developer.ui.view;

import java.util.List;

/**
 * Listener of a screen's small native ad slot (NativeAdSmallListener): it hears the ad's impression,
 * click, open and close, hides the slot's card once an ad is put in it (applyAdVisibility, onAdsLoaded
 * with the ads that were loaded), and hears the slot's other ad events.
 */
public interface NativeSlotListener {
    void onAdImpression();

    void onAdClicked();

    /**
     * Called with the ad that was put in the slot, so the slot's card can be hidden.
     */
    void applyAdVisibility(TaskHandle ad);

    void onAdEvent(MultiHandler data);

    /**
     * The list may hold more than one loaded ad.
     */
    LoadResult onAdsLoaded(List ads);

    void onAdClosed();

    void onAdOpened();
}
