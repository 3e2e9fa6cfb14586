package com.dorvivia.developer.ui.view;

/**
 * Each invocation finishes the banner ad with true and returns the unit value.
 */
public final class FinishAdAction extends LambdaBase implements Callback {
    final BannerAdHolder bannerAdHolder;

    public FinishAdAction(BannerAdHolder bannerAdHolder) {
        super(0);
        this.bannerAdHolder = bannerAdHolder;
    }

    @Override
    public Object invoke() {
        finishAd();
        return UnitValue.INSTANCE;
    }

    public final void finishAd() {
        this.bannerAdHolder.finishAdInternal(true);
    }
}
