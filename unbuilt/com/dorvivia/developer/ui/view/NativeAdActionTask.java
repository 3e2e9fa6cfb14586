/*
 * Runnable that defers a call on a LevelPlay native ad together with its AdInfo; mode 0 passes
 * both to LevelPlayNativeAd.d, and any other mode passes them to LevelPlayNativeAd.f.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdActionTask implements Runnable {
    public final LevelPlayNativeAd ad;
    public final AdInfo info;
    /**
     * Only 0 is singled out; every other value takes the second branch.
     */
    public final int mode;

    public NativeAdActionTask(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
        this.mode = i;
        this.ad = levelPlayNativeAd;
        this.info = adInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LevelPlayNativeAd.d(this.ad, this.info);
                return;
            default:
                LevelPlayNativeAd.f(this.ad, this.info);
                return;
        }
    }
}
