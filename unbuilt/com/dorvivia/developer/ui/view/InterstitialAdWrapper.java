/*
 * Adapts a Google interstitial ad to AdLifecycle. The ad is set from outside through the public
 * field, and getAdUnitId returns null until then. Each createCallback call builds a new
 * ActionHandler bound to this wrapper; destroy and pause need no work here.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// 中插广告封装工具
public final class InterstitialAdWrapper implements AdLifecycle {
    public InterstitialAd interstitialAd;

    @Override
    public final AdCallback createCallback() {
        return new ActionHandler(this, 27);
    }

    @Override
    public final String getAdUnitId() {
        InterstitialAd interstitialAd = this.interstitialAd;
        return interstitialAd != null ? interstitialAd.getAdUnitId() : null;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void recordTimestamp() {
        System.currentTimeMillis();
    }
}
