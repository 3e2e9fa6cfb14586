package com.dorvivia.developer.ui.view;

import android.view.View;

import java.util.List;

/**
 * Load listener of the home banner. The banner and the recommended-app card share the ad slot:
 * once the banner is shown, the card (nativeRoot) is hidden.
 */
public final class AdListenerAdapter2 implements AdLoadCallback {
    public final Object target;
    public final View nativeRoot;

    public AdListenerAdapter2(Object target, View nativeRoot) {
        this.target = target;
        this.nativeRoot = nativeRoot;
    }

    public final void onAdImpression() {
    }

    public final void onAdClicked() {
    }

    /**
     * Hides the recommended-app card whatever ad is passed. onLoaded passes null, so this method
     * must not read ad.
     */
    public final void applyAdVisibility(TaskHandle ad) {
        if (nativeRoot != null) {
            nativeRoot.setVisibility(View.GONE);
        }
    }

    public final void onAdEvent(MultiHandler data) {
    }

    public final LoadResult onAdsLoaded(List ads) {
        // A null or empty list leaves the card showing, and a null nativeRoot is skipped.
        if (ads != null && !ads.isEmpty() && nativeRoot != null) {
            nativeRoot.setVisibility(View.GONE);
        }
        return null;
    }

    public final void onAdClosed() {
    }

    public final void onAdOpened() {
    }

    /**
     * The banner was put in the slot: the recommended-app card gives way to it.
     */
    @Override
    public final void onLoaded(Object ad) {
        applyAdVisibility(null);
    }

    /**
     * No banner is shown: the recommended-app card stays as the slot's content.
     */
    @Override
    public final void onFailure(MultiHandler error) {
    }
}
