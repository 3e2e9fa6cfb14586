/*
 * Static entry points that load banner, rectangle banner and large native ads into a given
 * container and show interstitials. Banner and native loads first register a lifecycle observer on
 * the activity, so the container is paused, resumed and released along with it. Banner requests go
 * through AdManager, native ones through NativeAdManager and interstitials through
 * InterstitialAdManager. For four named interstitial placements, the caller's callback is wrapped
 * so that a shared show counter is updated and a paid event listener is attached after the
 * impression.
 */
package com.dorvivia.developer.caller.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.PaidEventListener;
import com.dorvivia.developer.ui.view.InterstitialAdManager;
import com.dorvivia.developer.ui.view.NativeAdManager;
import com.dorvivia.developer.ui.view.FullScreenAdCallback;
import com.dorvivia.developer.ui.view.AdLoadListener;
import com.google.android.gms.ads.AdError;
import com.dorvivia.developer.ui.view.AdLoadCallbackWrapper;
import com.dorvivia.developer.ui.view.AdLoadRequest;
import com.dorvivia.developer.ui.view.AdUnit;
import com.dorvivia.developer.ui.view.AdManager;
import com.dorvivia.developer.ui.view.NativeAdCallback;
import com.dorvivia.developer.ui.view.AdUnitIds;
import com.dorvivia.developer.ui.view.AdSizes;
import kotlin.collections.CollectionsKt;
import com.dorvivia.developer.ui.view.NativeAdLoadCallback;
import com.dorvivia.developer.ui.view.InterstitialLoadCallback;
import com.dorvivia.developer.ui.view.InterstitialAdEntry;
import com.dorvivia.developer.ui.view.NativeAdHolder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdHelper {

    public static boolean adsEnabled;

    /**
     * State shared by every showInterstitialAd call: the placements whose callbacks get wrapped,
     * and the counter those wrappers update.
     */
    public static final class InterstitialConfig {

        /**
         * Compared by exact string equality with placementName; any other name, null included,
         * leaves the caller's callback unwrapped.
         */
        public static final List<String> interstitialPlacements =
                CollectionsKt.listOf(new String[]{"Inter_NLHistoryBack", "Inter_NLHistoryClick", "Inter_Search", "Inter_SearchAgain"});
        /**
         * Only the wrapper's onFinish increments this counter; it starts at 0 and nothing in this
         * class resets it.
         */
        public static int showCount;
    }

    /**
     * Registers the observer that pauses, resumes and releases the banner with the activity, then
     * asks AdManager to load a medium rectangle into layout, with the listener wrapped in an
     * AdLoadCallbackWrapper; layout serves as both the container and the last request argument.
     */
    public static final void initRectangleBannerAd(final BaseActivity componentActivity, final FrameLayout layout, String adUnitId, AdLoadListener callback) {
        Intrinsics.checkNotNullParameter(componentActivity, "componentActivity");

        componentActivity.getLifecycle().addObserver(new AdHelper$initRectangleBannerAd$1(layout));
        AdManager adManager = AdManager.instance;
        AdUnit adUnit = AdUnitIds.rectangleBannerUnit;
        AdSize size = AdSize.MEDIUM_RECTANGLE;
        AdLoadCallbackWrapper adLoadCallbackWrapper = new AdLoadCallbackWrapper(callback);
        // Called only for its null check: a null instance throws NullPointerException here, before
        // any request is built.
        adManager.getClass();
        adManager.loadAd(componentActivity, new AdLoadRequest(adUnit, adUnitId, layout, size, layout), adLoadCallbackWrapper);
    }

    /**
     * Follows the same flow as the rectangle banner but uses an inline observer and the standard
     * banner unit and size, and it also rejects a null viewGroup.
     */
    public static final void loadBannerAd(final ComponentActivity componentActivity, final ViewGroup viewGroup, String adUnitId, AdLoadListener callback) {
        Intrinsics.checkNotNullParameter(componentActivity, "componentActivity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        componentActivity.getLifecycle().addObserver(
                new DefaultLifecycleObserver() {
                    @Override
                    public final void onDestroy(LifecycleOwner owner) {
                        Intrinsics.checkNotNullParameter(owner, "owner");
                        AdManager.instance.destroyBanner(viewGroup);
                        DefaultLifecycleObserver.super.onDestroy(owner);
                    }

                    @Override
                    public final void onPause(LifecycleOwner owner) {
                        Intrinsics.checkNotNullParameter(owner, "owner");
                        DefaultLifecycleObserver.super.onPause(owner);
                        AdManager.instance.pauseBanner(viewGroup);
                    }

                    @Override
                    public final void onResume(LifecycleOwner owner) {
                        Intrinsics.checkNotNullParameter(owner, "owner");
                        DefaultLifecycleObserver.super.onResume(owner);
                        AdManager.instance.resumeBanner(viewGroup);
                    }

                    @Override
                    public final void onCreate(LifecycleOwner owner) {
                        DefaultLifecycleObserver.super.onCreate(owner);
                    }

                    @Override
                    public final void onStart(LifecycleOwner owner) {
                        DefaultLifecycleObserver.super.onStart(owner);
                    }

                    @Override
                    public final void onStop(LifecycleOwner owner) {
                        DefaultLifecycleObserver.super.onStop(owner);
                    }

                }
        );
        AdManager adManager = AdManager.instance;
        AdUnit adUnit = AdUnitIds.bannerUnit;
        AdLoadCallbackWrapper adLoadCallbackWrapper = new AdLoadCallbackWrapper(callback);
        adManager.getClass();
        Reference weakReference = new WeakReference<>(componentActivity);
        // When the weak reference yields no activity, the callback receives onResult(null) and no
        // load is made; otherwise the activity becomes the load context.
        if (weakReference.get() == null) {
            adLoadCallbackWrapper.onResult(null);
        } else {
            Context context = (Context) weakReference.get();
            AdSize size = AdSizes.bannerSize;
            adManager.loadAd(context, new AdLoadRequest(adUnit, adUnitId, viewGroup, size, viewGroup), adLoadCallbackWrapper);
        }
    }

    /**
     * Registers the observer that clears the view's entries with the activity lifecycle, then
     * loads through NativeAdManager with video muted at start and the AdChoices icon in the top
     * right corner; the view is both the container and the holder's last argument.
     */
    public static final void loadBigNativeAd(final ComponentActivity componentActivity, final NativeAdView viewGroup, final String adUnitId, final NativeAdCallback callback) {
        Intrinsics.checkNotNullParameter(componentActivity, "componentActivity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

        componentActivity.getLifecycle().addObserver(new AdHelper$loadBigNativeAd$1(viewGroup));
        NativeAdLoadCallback nativeAdLoadCallback = new NativeAdLoadCallback(callback);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions options = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
        NativeAdManager nativeAdManagerV = NativeAdManager.INSTANCE;
        nativeAdManagerV.getClass();
        nativeAdManagerV.loadAd(componentActivity, new NativeAdHolder(adUnitId, viewGroup, options, viewGroup), nativeAdLoadCallback);
    }

    public static final void showInterstitialAd(Activity activity, String placementName, final FullScreenAdCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean substitute = false;
        // A destroyed or finishing activity gets onFinish(false) at once, but the method does not
        // return, so the show request below is still sent.
        if ((activity.isDestroyed() || activity.isFinishing()) && callback != null) {
            callback.onFinish(false);
        }
        Object matchedPlacement = null;
        // A linear search over the configured placements, in which the first equal name marks the
        // call for wrapping.
        Iterator iterator = ((Iterable) InterstitialConfig.interstitialPlacements).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object placement = iterator.next();
            if (Intrinsics.areEqual((String) placement, placementName)) {
                matchedPlacement = placement;
                break;
            }
        }
        if (matchedPlacement != null) {
            substitute = true;
        }
        FullScreenAdCallback adWrapperCallback;
        if (substitute) {
            adWrapperCallback = new FullScreenAdCallback() {

                // Holds the entry delivered by onAdLoaded so that onAdImpression can attach a paid
                // event listener to its ad.
                public InterstitialAdEntry<InterstitialAd> adEntry;

                @Override
                public final void onFinish(boolean result) {
                    // The counter grows on every successful finish, and on a failed finish only
                    // while it is odd: from 0, a failure leaves 0 and a success gives 1; a failure
                    // then gives 2, and further failures leave it at 2.
                    if (result || InterstitialConfig.showCount % 2 != 0) {
                        InterstitialConfig.showCount++;
                    }
                    if (callback != null) {
                        callback.onFinish(result);
                    }
                }

                @Override
                public final void onAdLoaded(InterstitialAdEntry<InterstitialAd> interstitialEntryBase) {
                    if (callback != null) {
                        callback.onAdLoaded(interstitialEntryBase);
                    }
                    // The caller sees the entry before it is stored, and a later impression uses
                    // whichever entry arrived last.
                    this.adEntry = interstitialEntryBase;
                }

                @Override
                public final void onAdImpression() {
                    if (callback != null) {
                        callback.onAdImpression();
                    }
                    // The paid event listener is attached only after an impression and only when
                    // both the entry and its ad exist; it receives this wrapper.
                    InterstitialAdEntry<InterstitialAd> interstitialAdEntry = this.adEntry;
                    if (interstitialAdEntry != null) {
                        InterstitialAd interstitialAd = interstitialAdEntry.ad;
                        if (interstitialAd != null) {
                            interstitialAd.setOnPaidEventListener(new PaidEventListener(this));
                        }
                    }
                }

                @Override
                public final void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public final void onAdClosed() {
                    if (callback != null) {
                        callback.onAdClosed();
                    }
                }

                @Override
                public final void onAdShowed() {
                    if (callback != null) {
                        callback.onAdShowed();
                    }
                }

                @Override
                public final void onAdFailedToShow(AdError adError) {
                    if (callback != null) {
                        callback.onAdFailedToShow(adError);
                    }
                }
            };
        } else {
            // For every other placement, the caller's callback, which may be null, is passed on
            // unchanged.
            adWrapperCallback = callback;
        }
        InterstitialAdManager instance = InterstitialAdManager.getInstance();
        instance.show(activity, placementName, new InterstitialLoadCallback(adWrapperCallback));
    }

    /**
     * Unlike showInterstitialAd, this method calls callback without a null check and never wraps
     * it. When shouldShow is false, the callback finishes with false and InterstitialAdManager is
     * not contacted.
     */
    public static final void showInterstitialAdGated(Activity activity, FullScreenAdCallback callback, String placementName, boolean shouldShow) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!shouldShow) {
            callback.onFinish(false);
            return;
        } else if (activity.isDestroyed() || activity.isFinishing()) {
            // Only the shouldShow branch returns, so a destroyed or finishing activity gets
            // onFinish(false) and the show request is still sent.
            callback.onFinish(false);
        }
        InterstitialAdManager instance = InterstitialAdManager.getInstance();
        instance.show(activity, placementName, new InterstitialLoadCallback(callback));
    }

}
