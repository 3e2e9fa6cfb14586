package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A screen's callback for one interstitial (AdHelper.showInterstitialAd, BannerAdLoader's
 * interstitial calls). onFinish is heard once the interstitial flow is over, true when an ad was
 * shown and closed, false when none was shown (VIP, no fill, failed show, closing screen); the
 * screen goes on from there. The ad events are heard only while an ad is on screen; a screen that
 * does not care about one leaves it out.
 */
public interface FullScreenAdCallback {
    /**
     * The screen's next step belongs here rather than in onAdClosed, because onFinish also comes
     * when no ad is shown.
     */
    void onFinish(boolean shown);

    /**
     * entry.ad is the loaded ad, before show is called on it.
     */
    default void onAdLoaded(InterstitialAdEntry<InterstitialAd> entry) {
    }

    default void onAdImpression() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdShowed() {
    }

    default void onAdFailedToShow(AdError adError) {
    }
}
