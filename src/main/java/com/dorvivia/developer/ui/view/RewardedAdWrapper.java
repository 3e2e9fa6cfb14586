/*
 * Wraps a Google Mobile Ads RewardedAd behind the app's ErrorHandler and TaskHandle types. Only
 * getAdUnitId consults the wrapped ad, and it returns null when the wrapper was built with null.
 * dispatch and reset do nothing. getInfo builds a new ModelFactoryAdapter around this wrapper,
 * tagged with kind 2, on every call.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdWrapper extends ErrorHandler implements TaskHandle {
    public final RewardedAd rewardedAd;

    public RewardedAdWrapper(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void markTimestamp() {
        System.currentTimeMillis();
    }

    @Override
    public final ModelFactoryAdapter getInfo() {
        return new ModelFactoryAdapter(this, 2);
    }

    @Override
    public final String getAdUnitId() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            return rewardedAd.getAdUnitId();
        }
        return null;
    }

    @Override
    public final void dispatch() {
    }

    @Override
    public final void reset() {
    }
}
