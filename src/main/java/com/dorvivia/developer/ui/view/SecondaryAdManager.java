package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The full-screen (app-open) ad manager: AdManager's full-screen ad manager (AdManager.getSettings),
 * and the one AdLoadingController's network 2 shows its app-open ads through. It loads and shows
 * Mobile Ads app-open ads through the engine of SettingsProvider, with AdManager's settings.
 */
public final class SecondaryAdManager extends SettingsProvider {
    public static final SecondaryAdManager INSTANCE = new SecondaryAdManager();

    public static SecondaryAdManager getInstance() {
        return INSTANCE;
    }

    @Override
    public final AdConfig getAdConfig() {
        // AdManager's config is read on each call, so a settings change applies from the next
        // load.
        return AdManager.instance.getAdConfig();
    }

    @Override
    public final BannerConfig getBannerConfig() {
        PlaybackStateSource settings = AdManager.instance.getConfig();
        BannerConfig config = settings == null ? null : settings.getPlaybackListener();
        // Never null: with no settings, or no banner settings, a new BannerConfig is returned.
        return config != null ? config : new BannerConfig();
    }

    /** Live ads are asked for under each placement's own unit id. */
    @Override
    public final boolean useFixedUnitId() {
        return false;
    }

    /**
     * Asked from AdLoadingController too, so either source being on lets the app-open ads load.
     */
    @Override
    public final boolean isSourceEnabled() {
        return AdManager.instance.isEnabled() || PrimaryAdUnit.instance.isEnabled();
    }

    /** Loads the placement's ad ahead (AdManager's splash), once; a no-fill is not retried. */
    public final void preload(Context context, AdPlacement unit) {
        load(context, unit);
    }

    @Override
    public final void requestAd(Context context, String adUnitId, final AdLoadCallback callback) {
        // Adapts the Mobile Ads load callback to the AdLoadCallback that SettingsProvider's load
        // bookkeeping listens to.
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    @Override
    public final void showAd(Object ad, Activity activity, FullScreenContentCallback callback) {
        AppOpenAd appOpenAd = (AppOpenAd) ad;
        // The callback is set before show so that no show event is missed.
        appOpenAd.setFullScreenContentCallback(callback);
        appOpenAd.show(activity);
    }
}
