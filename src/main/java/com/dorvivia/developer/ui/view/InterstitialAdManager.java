package com.dorvivia.developer.ui.view;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the interstitial of a placement (e.g. "Inter_HomeClick") for AdHelper. The ad is asked for
 * under the placement id, as the first commit holds no ad unit id strings, and shown as soon as it
 * loads. The callback hears onFinish(true) once a shown ad is closed, and onFinish(false) when no
 * ad is shown: for a VIP (who asks for no ad), on a failed load or a failed show. Either way its
 * screen goes on from onFinish.
 */
public final class InterstitialAdManager {
    /**
     * volatile, so a thread reading outside the lock sees a fully built instance.
     */
    public static volatile InterstitialAdManager instance = null;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one instance.
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    public final void show(final Activity activity, String placementName, final InterstitialLoadCallback callback) {
        // AdHelper has already told the callback when the screen is closing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Checked after the closing-screen test, so a closing screen hears nothing from here.
        if (VipSubscriptions.vipActive) {
            callback.onFinish(false);
            return;
        }
        // placementName is passed to load as the ad unit id.
        InterstitialAd.load(activity, placementName, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The load can finish after the screen has closed. The ad is then dropped, and
                // onFinish(false) lets the flow go on.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    callback.onFinish(false);
                    return;
                }
                // Heard before the content callback is set and before show.
                callback.onAdLoaded(interstitialAd);
                // Set before show, so no show or impression event is missed.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        callback.onAdShowed();
                    }

                    @Override
                    public void onAdImpression() {
                        callback.onAdImpression();
                    }

                    @Override
                    public void onAdClicked() {
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // onAdClosed comes before onFinish(true), so the screen sees the close
                        // before it goes on.
                        callback.onAdClosed();
                        callback.onFinish(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is reported first, then the flow ends with
                        // onFinish(false).
                        callback.onAdFailedToShow(adError);
                        callback.onFinish(false);
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load brings no ad events, only onFinish(false).
                callback.onFinish(false);
            }
        });
    }
}
