package com.dorvivia.developer.ui.view;

/**
 * A screen's listener of its native ad slot (AdHelper.loadBigNativeAd, NativeAdManager): onAdLoaded
 * hears the ad that was put in the slot, onAdFailed that none is shown, so the slot is hidden. The
 * manager keeps it as the slot's overlay listener.
 */
public interface NativeAdCallback extends AdLoadListener, OverlayListenerBase {
    /**
     * The ad is already in the slot when this is called. The listener only adjusts the screen
     * around it.
     */
    void onAdLoaded(NativeAdWrapper ad);
}
