package com.dorvivia.developer.ui.view;

/**
 * A loaded full-screen ad as the interstitial callbacks hear of it (onAdLoaded), before it is
 * shown: AdHelper sets the paid-event listener on ad once the ad has made an impression.
 */
public final class InterstitialAdEntry<T> {
    /**
     * The ad is kept as given; calls made through it act on the loaded ad itself.
     */
    public final T ad;

    public InterstitialAdEntry(T ad) {
        this.ad = ad;
    }
}
