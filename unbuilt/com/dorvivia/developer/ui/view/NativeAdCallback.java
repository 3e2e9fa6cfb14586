package com.dorvivia.developer.ui.view;

/**
 * A screen's listener of its native ad slot (AdHelper.loadBigNativeAd, NativeAdManager): onAdLoaded
 * hears the ad that was put in the slot, onAdFailed that none is shown, so the slot is hidden.
 */
public interface NativeAdCallback extends AdLoadListener {
    void onAdLoaded(NativeAdWrapper ad);
}
