/*
 * Runnable that hands an AppLovin reward listener, an ad and a map to one of three static methods
 * of the SDK's t2 class. Mode 0 selects t2.u, mode 1 selects t2.k, and any other value selects
 * t2.G.
 */
package com.dorvivia.developer.ui.view;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardDispatchTask implements Runnable {
    public final int mode;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map map;

    /**
     * All arguments are fixed at construction, so the task can be posted and later run with the
     * same values.
     */
    public RewardDispatchTask(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int mode) {
        this.mode = mode;
        this.listener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> com.applovin.impl.t2.u(this.listener, this.ad, this.map);
            case 1 -> com.applovin.impl.t2.k(this.listener, this.ad, this.map);
            default -> com.applovin.impl.t2.G(this.listener, this.ad, this.map);
        }
    }
}
