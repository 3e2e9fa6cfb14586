/*
 * Receives the interstitial ad SDK's load result for a PangleInterstitialHolder and reports it
 * through the callbacks held by the holder's pangleAd.
 */
package com.dorvivia.developer.ui.view;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.android.gms.ads.AdError;

/**
 * Interstitial ad load listener for the Pangle mediation adapter.
 */
public final class PangleInterstitialLoadListener
        implements PAGInterstitialAdLoadListener {
    public final PangleInterstitialHolder renderer;

    public PangleInterstitialLoadListener(PangleInterstitialHolder renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onAdLoaded(Object pagInterstitialAd) {
        // Stores what onSuccess returns in e before keeping the loaded ad in f; the cast throws
        // ClassCastException for any other type.
        renderer.pangleAd.e =
                renderer.pangleAd.a.onSuccess(renderer.pangleAd);
        renderer.pangleAd.f = (PAGInterstitialAd) pagInterstitialAd;
    }

    @Override
    public final void onError(int code, String message) {
        // Turns the SDK's numeric code and message into an AdError, which is passed to onFailure.
        AdError error = PangleConstants.createSdkError(code, message);
        error.toString();
        renderer.pangleAd.a.onFailure(error);
    }
}
