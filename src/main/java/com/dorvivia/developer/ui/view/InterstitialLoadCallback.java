package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * What InterstitialAdManager tells of one interstitial, passed on to the screen's
 * FullScreenAdCallback (which may be null: the events then go nowhere).
 */
public final class InterstitialLoadCallback {
    /**
     * May be null. Every method checks for that, so the manager can call them freely.
     */
    public final FullScreenAdCallback callback;

    public InterstitialLoadCallback(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    public final void onAdLoaded(InterstitialAd ad) {
        if (this.callback != null) {
            // Each call wraps the ad in a new entry; the ad itself is the same object.
            this.callback.onAdLoaded(new InterstitialAdEntry<>(ad));
        }
    }

    public final void onAdShowed() {
        if (this.callback != null) {
            this.callback.onAdShowed();
        }
    }

    public final void onAdImpression() {
        if (this.callback != null) {
            this.callback.onAdImpression();
        }
    }

    public final void onAdClicked() {
        if (this.callback != null) {
            this.callback.onAdClicked();
        }
    }

    public final void onAdClosed() {
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
    }

    public final void onAdFailedToShow(AdError adError) {
        if (this.callback != null) {
            this.callback.onAdFailedToShow(adError);
        }
    }

    /**
     * shown is true only after a shown ad has been dismissed.
     */
    public final void onFinish(boolean shown) {
        if (this.callback != null) {
            this.callback.onFinish(shown);
        }
    }
}
