/*
 * Adapts a BannerAdHolder to AdCloser: each close calls finishAdInternal with false.
 */
package com.dorvivia.developer.ui.view;

public final class AdCloseListener implements AdCloser {
    final BannerAdHolder holder;

    public AdCloseListener(BannerAdHolder bannerAdHolder) {
        this.holder = bannerAdHolder;
    }

    @Override
    public void close() {
        this.holder.finishAdInternal(false);
    }
}
