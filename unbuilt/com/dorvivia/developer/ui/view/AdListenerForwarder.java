/*
 * Passes a banner ad's events on to a BannerAdHolder. Each callback first rejects null arguments
 * through Intrinsics.checkNotNullParameter, which throws before anything is forwarded. The
 * holder's listener is fetched again on every event, so a listener set or replaced later takes
 * effect at once, and events are dropped while it is null. onAdLoaded takes a separate path: it
 * goes to the holder's onBannerAdLoaded rather than to the listener, so the holder decides what
 * the listener sees on load.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class AdListenerForwarder implements AdEventListener2 {
    /**
     * Single target for every event; set once at construction.
     */
    final BannerAdHolder bannerAdHolder;

    public AdListenerForwarder(BannerAdHolder bannerAdHolder) {
        this.bannerAdHolder = bannerAdHolder;
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener2 adListener = bannerAdHolder.getAdListener();
        if (adListener != null) {
            adListener.onAdClicked(baseAd);
        }
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener2 adListener = bannerAdHolder.getAdListener();
        if (adListener != null) {
            adListener.onAdEnd(baseAd);
        }
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, LoggableException adError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Both the ad and the error must be non-null, or this throws before the listener is read.
        AdEventListener2 adListener = bannerAdHolder.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToLoad(baseAd, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, LoggableException adError) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdEventListener2 adListener = bannerAdHolder.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToPlay(baseAd, adError);
        }
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener2 adListener = bannerAdHolder.getAdListener();
        if (adListener != null) {
            adListener.onAdImpression(baseAd);
        }
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener2 adListener = bannerAdHolder.getAdListener();
        if (adListener != null) {
            adListener.onAdLeftApplication(baseAd);
        }
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        // Unlike the other events, a load is never sent to the listener directly from here.
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        bannerAdHolder.onBannerAdLoaded(baseAd);
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "baseAd");
        AdEventListener2 adListener = bannerAdHolder.getAdListener();
        if (adListener != null) {
            adListener.onAdStart(baseAd);
        }
    }
}
