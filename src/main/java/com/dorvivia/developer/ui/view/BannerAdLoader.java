package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.dorvivia.developer.caller.ad.AdHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screens' entry to AdHelper: adaptive banners by placement id ("Adaptive_*") and
 * interstitials by placement ("Inter_*"). A banner's listener hears when no banner is shown, so the
 * screen hides its slot; an interstitial's callback hears onFinish whether or not the ad showed, so
 * the screen goes on from there. The Kotlin screens pass a lambda that runs once the interstitial
 * flow is over.
 */
public final class BannerAdLoader {
    /** Whether the gated interstitials (showAd with it) are shown. */
    public static boolean isEnabled = false;
    /** Set while the friend settings page is to close without its back interstitial. */
    public static boolean skipInterstitial = false;
    /** Set when the real-time locator was opened from the sign-in page. */
    public static boolean fromSignIn = false;

    /**
     * Same as loadBanner.
     */
    public static void load(ComponentActivity activity, ViewGroup container, String placementId, AdLoadListener listener) {
        loadBanner(activity, container, placementId, listener);
    }

    /**
     * A VIP asks for no banner: the slot is hidden at once.
     */
    public static void loadBanner(ComponentActivity activity, ViewGroup container, String placementId, AdLoadListener listener) {
        // vipActive is checked only when a load starts, so a banner that is already shown stays
        // when VIP starts later.
        if (VipSubscriptions.vipActive) {
            container.setVisibility(View.GONE);
            return;
        }
        AdHelper.loadBannerAd(activity, container, placementId, listener);
    }

    /**
     * The entry interstitial of a screen the launch opened with this intent ("Inter_Enter"); the
     * callback hears whether it showed.
     */
    public static void processIntent(Activity activity, Intent intent, FullScreenAdCallback callback) {
        // intent is not read; every screen gets the same "Inter_Enter" placement.
        AdHelper.showInterstitialAd(activity, "Inter_Enter", callback);
    }

    /**
     * Same as processIntent.
     */
    public static void load(Activity activity, Intent intent, FullScreenAdCallback callback) {
        processIntent(activity, intent, callback);
    }

    public static void showInterstitial(Activity activity, String placement, FullScreenAdCallback callback) {
        AdHelper.showInterstitialAd(activity, placement, callback);
    }

    /**
     * Same as showAd with a placement and a lambda.
     */
    public static void showInterstitial(Activity activity, String placement, Function0<Unit> onFinish) {
        AdHelper.showInterstitialAd(activity, placement, finishCallback(onFinish));
    }

    /**
     * Despite the name, it makes the same call as showInterstitial with a callback.
     */
    public static void loadAndShow(Activity activity, String placement, FullScreenAdCallback callback) {
        AdHelper.showInterstitialAd(activity, placement, callback);
    }

    /**
     * Only this method and showInterstitialIfAllowed go through the gated call with shouldShow.
     * The others always ask AdHelper to show.
     */
    public static void showAd(Activity activity, FullScreenAdCallback callback, String placement, boolean shouldShow) {
        AdHelper.showInterstitialAdGated(activity, callback, placement, shouldShow);
    }

    public static void showAd(Activity activity, String placement, Function0<Unit> onFinish) {
        AdHelper.showInterstitialAd(activity, placement, finishCallback(onFinish));
    }

    public static void showInterstitialIfAllowed(Activity activity, Function0<Unit> onFinish, String placement, boolean shouldShow) {
        AdHelper.showInterstitialAdGated(activity, finishCallback(onFinish), placement, shouldShow);
    }

    /**
     * A callback that runs onFinish once the interstitial flow is over, whether the ad showed or not.
     */
    private static FullScreenAdCallback finishCallback(final Function0<Unit> onFinish) {
        // Only onFinish is passed on, and its result is dropped. The other ad events are ignored,
        // so the screen cannot tell whether the ad was seen.
        return new FullScreenAdCallback() {
            @Override
            public final void onFinish(boolean result) {
                onFinish.invoke();
            }

            @Override
            public final void onAdLoaded(InterstitialAdEntry<InterstitialAd> interstitialEntryBase) {
            }

            @Override
            public final void onAdImpression() {
            }

            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdShowed() {
            }

            @Override
            public final void onAdFailedToShow(AdError adError) {
            }
        };
    }
}
