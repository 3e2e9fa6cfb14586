package com.dorvivia.developer.ui.view;

/**
 * AdHelper's wrapper of a screen's NativeAdCallback (which may be null) for NativeAdManager.
 */
public final class NativeAdLoadCallback implements NativeAdCallback {
    public final NativeAdCallback callback;

    public NativeAdLoadCallback(NativeAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(NativeAdWrapper ad) {
        // With a null screen callback both events do nothing, so a screen can load an ad without
        // listening.
        if (this.callback != null) {
            this.callback.onAdLoaded(ad);
        }
    }

    @Override
    public final void onAdFailed() {
        if (this.callback != null) {
            this.callback.onAdFailed();
        }
    }
}
