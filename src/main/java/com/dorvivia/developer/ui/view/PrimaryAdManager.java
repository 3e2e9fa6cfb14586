package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen (interstitial) ad manager of the Google Mobile Ads source (PrimaryAdUnit): it
 * loads and shows Mobile Ads interstitials through the engine of SettingsProvider. Its settings are
 * PrimaryAdUnit's: the interstitial request settings (getConfig, whose config is the default unit),
 * the full-screen ad settings (getAdConfig) and the banner settings.
 */
public final class PrimaryAdManager extends SettingsProvider {
    /**
     * Created eagerly when the class loads; all callers share this one instance.
     */
    private static final PrimaryAdManager INSTANCE = new PrimaryAdManager();

    public static PrimaryAdManager getInstance() {
        return INSTANCE;
    }

    /** The interstitial request settings MyApp configured; defaults until then. */
    public final DefaultRequestOptions getConfig() {
        PlaybackStateSource settings = PrimaryAdUnit.instance.getConfig();
        // Before MyApp configures the source, or when the caption style is unset, each call
        // returns fresh defaults.
        DefaultRequestOptions options = settings == null ? null : settings.getCaptionStyle();
        return options != null ? options : new DefaultRequestOptions();
    }

    @Override
    public final AdConfig getAdConfig() {
        return PrimaryAdUnit.instance.getAdConfig();
    }

    @Override
    public final BannerConfig getBannerConfig() {
        PlaybackStateSource settings = PrimaryAdUnit.instance.getConfig();
        BannerConfig config = settings == null ? null : settings.getPlaybackListener();
        // Same fallback as getConfig: fresh defaults until settings exist.
        return config != null ? config : new BannerConfig();
    }

    @Override
    public final boolean useFixedUnitId() {
        return false;
    }

    @Override
    public final boolean isSourceEnabled() {
        // Both must hold: the config turned the source on, and the Mobile Ads initialization
        // callback has fired.
        return PrimaryAdUnit.instance.isEnabled() && PrimaryAdUnit.instance.isInitialized();
    }

    @Override
    public final void requestAd(Context context, String adUnitId, final AdLoadCallback callback) {
        // Each load uses a fresh default AdRequest. The callback only forwards the result.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                callback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    @Override
    public final void showAd(Object ad, Activity activity, FullScreenContentCallback callback) {
        // ad must be an InterstitialAd; any other type throws ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        // The callback is set before show so the ad's show and dismiss events reach it.
        interstitialAd.setFullScreenContentCallback(callback);
        interstitialAd.show(activity);
    }
}
