package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.ui.activity.SettingActivity;

/**
 * Listener of the settings screen's native ad load, handed to the ad manager with the ad
 * container: the slot is shown with the ad, and hidden when no ad is shown.
 */
public final class NativeAdListener implements NativeAdCallback {
    public final SettingActivity activity;

    public NativeAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(NativeAdWrapper ad) {
        // The manager has already placed the ad, so only the container needs showing.
        this.activity.nativeAdBinding.rootFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailed() {
        // GONE rather than INVISIBLE, so a slot with no ad frees its space in the layout.
        this.activity.nativeAdBinding.rootFrame.setVisibility(View.GONE);
    }
}
