package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dorvivia.developer.caller.ui.activity.BaseActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The full-screen ad manager of an ad source (SdkState.getSettings: PrimaryAdManager for the Google
 * Mobile Ads source, SecondaryAdManager for AdManager): adUnitId is the unit of its splash ad, whose
 * load the splash waits for; the banner manager reads its banner settings here, and loads under the
 * fixed unit id when useFixedUnitId is true.
 * <p>
 * It keeps at most one loaded full-screen ad per placement (the network-1 label of the AdPlacement
 * is the ad unit id). A load is asked for once and ends in onLoaded or onFailure; a failed load is
 * not tried again here, so a no-fill never turns into a reload loop. A shown ad leaves the cache.
 */
public abstract class SettingsProvider implements AnalyticsTracker {
    public String adUnitId;

    public abstract BannerConfig getBannerConfig();

    public abstract boolean useFixedUnitId();

    /**
     * One lock guards both maps. Every read and write of them holds it.
     */
    public final Object lock = new Object();
    /** Loaded ads by placement. */
    private final HashMap<AdPlacement, Object> loadedAds = new HashMap<>();
    /** Placements being loaded, with the listeners waiting for them. */
    private final HashMap<AdPlacement, ArrayList<OverlayListener>> loading = new HashMap<>();

    /** The settings of the full-screen ads of this manager's source. */
    public abstract AdConfig getAdConfig();

    /** Whether this manager's source may ask for ads now. */
    public abstract boolean isSourceEnabled();

    /** Asks the network for one ad of the unit; the callback hears how the load ended. */
    public abstract void requestAd(Context context, String adUnitId, AdLoadCallback callback);

    /** Shows a loaded ad over the activity; the callback hears its events. */
    public abstract void showAd(Object ad, Activity activity, FullScreenContentCallback callback);

    public final boolean isAdLoaded(AdPlacement unit) {
        synchronized (this.lock) {
            // A null unit gives false here. Use isAdReady for "any loaded ad".
            return unit != null && this.loadedAds.containsKey(unit);
        }
    }

    /** Whether a loaded ad has this ad unit id (the network-1 label of its placement). */
    public final boolean isAdLoaded(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }
        synchronized (this.lock) {
            // Linear scan over the loaded placements, at most one ad per placement.
            for (AdPlacement unit : this.loadedAds.keySet()) {
                if (adUnitId.equals(unit.getLabel(1))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A null unit stands for whichever ad is loaded. */
    public final boolean isAdReady(AdPlacement unit) {
        return unit == null ? hasAvailableAd() : isAdLoaded(unit);
    }

    public final boolean hasAvailableAd() {
        synchronized (this.lock) {
            return !this.loadedAds.isEmpty();
        }
    }

    /** True once the ad of the source's configured unit is loaded. */
    public final boolean isReady() {
        AdConfig config = getAdConfig();
        // False when there is no config or the config has no unit.
        return config != null && isAdLoaded(config.unit);
    }

    public final void load(Context context, AdPlacement unit) {
        load(context, unit, null);
    }

    /**
     * Loads one ad of the unit unless it is loaded or being loaded already; listener (may be null)
     * hears onLoaded with the ad, or onFailure once (null error when the request was refused before
     * it was sent).
     */
    public final void load(Context context, final AdPlacement unit, OverlayListener listener) {
        // A refused request hears onFailure(null). A failure from the network carries a
        // MultiHandler instead.
        if (context == null || unit == null || TextUtils.isEmpty(unit.getLabel(1)) || !isSourceEnabled()) {
            if (listener != null) {
                listener.onFailure(null);
            }
            return;
        }
        Object ad;
        synchronized (this.lock) {
            ad = this.loadedAds.get(unit);
            // One request per unit. A caller arriving during a load joins the waiting list instead
            // of sending again.
            if (ad == null) {
                ArrayList<OverlayListener> waiting = this.loading.get(unit);
                if (waiting != null) {
                    if (listener != null) {
                        waiting.add(listener);
                    }
                    // The joined listener will hear the single result of the load already in
                    // flight.
                    return;
                }
                waiting = new ArrayList<>();
                if (listener != null) {
                    waiting.add(listener);
                }
                // The unit is marked as loading inside the lock, so a racing caller sees it and
                // joins.
                this.loading.put(unit, waiting);
            }
        }
        // The listener is called outside the lock, so its code never runs while the maps are held.
        if (ad != null) {
            if (listener != null) {
                listener.onLoaded(ad);
            }
            return;
        }
        // The network-1 status goes to 0 on request, 1 on load and 2 on failure.
        unit.setStatus(1, 0);
        // The application context is used so a pending request does not keep an activity.
        requestAd(context.getApplicationContext(), unit.getLabel(1), new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object loadedAd) {
                ArrayList<OverlayListener> waiting;
                synchronized (lock) {
                    // Cached before the listeners run, so a listener that calls showCached finds
                    // the ad. loadAndShow relies on this.
                    loadedAds.put(unit, loadedAd);
                    // Removing the entry ends the in-flight state. A later load sends a fresh
                    // request.
                    waiting = loading.remove(unit);
                }
                unit.setStatus(1, 1);
                if (waiting != null) {
                    for (OverlayListener each : waiting) {
                        each.onLoaded(loadedAd);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ArrayList<OverlayListener> waiting;
                synchronized (lock) {
                    // Nothing is cached and nothing retries. Only a new load call asks again.
                    waiting = loading.remove(unit);
                }
                unit.setStatus(1, 2);
                if (waiting != null) {
                    for (OverlayListener each : waiting) {
                        each.onFailure(new MultiHandler(10));
                    }
                }
            }
        });
    }

    /** Takes the loaded ad of the unit (a null unit: any loaded ad) out of the cache. */
    private Object takeAd(AdPlacement unit) {
        synchronized (this.lock) {
            if (unit != null) {
                return this.loadedAds.remove(unit);
            }
            // With a null unit the first entry in HashMap order is taken. Which placement that is,
            // is not defined.
            Iterator<Map.Entry<AdPlacement, Object>> it = this.loadedAds.entrySet().iterator();
            if (!it.hasNext()) {
                return null;
            }
            Object ad = it.next().getValue();
            // Removal happens under the lock, so two callers never take the same ad.
            it.remove();
            return ad;
        }
    }

    private static Activity liveActivity(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed activity gets no activity back.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Shows the cached ad of the unit over the context's activity; listener (may be null) hears
     * onLoaded with the ad when it is shown, else onFailure(null). The flag is the value
     * AdLoadingController passes (always true); it is not read.
     */
    public final void showCached(Context context, AdPlacement unit, boolean flag, OverlayListener listener) {
        Activity activity = liveActivity(context);
        // The ad leaves the cache only when there is an activity to show it on; otherwise it stays
        // for a later show.
        Object ad = activity == null ? null : takeAd(unit);
        if (ad == null) {
            if (listener != null) {
                listener.onFailure(null);
            }
            return;
        }
        // The callback is empty, so this path reports no show events.
        showAd(ad, activity, new FullScreenContentCallback() {
        });
        // onLoaded here means the show was started, not that a load finished.
        if (listener != null) {
            listener.onLoaded(ad);
        }
    }

    /** Loads the unit's ad if none is cached, then shows it as showCached does. */
    public final void loadAndShow(final Context context, final AdPlacement unit, final boolean flag, final OverlayListener listener) {
        // If the ad is already cached, load calls onLoaded at once and the ad is shown straight
        // away.
        load(context, unit, new OverlayListener() {
            @Override
            public void onLoaded(Object ad) {
                showCached(context, unit, flag, listener);
            }

            @Override
            public void onFailure(MultiHandler error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }
        });
    }

    /**
     * Shows the loaded ad of params.unit (a null unit: any loaded ad) over the activity. The
     * listener hears onLoaded, the show's events and onResult(true) after the ad is closed; with no
     * loaded ad it hears onLoadFailed and onResult(false), and a load of the unit is started for a
     * later show (asked for once, never retried from here).
     */
    public final void presentAd(BaseActivity activity, ShowParams params, final LoadListener listener) {
        final AdPlacement unit = (AdPlacement) params.unit;
        Activity host = liveActivity(activity);
        final Object ad = host == null ? null : takeAd(unit);
        if (ad == null) {
            listener.onLoadFailed(new MultiHandler(10));
            listener.onResult(false);
            // With a null unit, the follow-up load uses the configured unit.
            AdPlacement next = unit != null ? unit : (getAdConfig() == null ? null : getAdConfig().unit);
            if (host != null && next != null && isSourceEnabled()) {
                load(host, next);
            }
            return;
        }
        final String adUnitId = unit != null ? unit.getLabel(1) : "";
        // onLoaded fires before showAd is called.
        listener.onLoaded(new AdResult(adUnitId));
        showAd(ad, host, new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
                // onResult(true) comes only after the ad is dismissed. A failed show gives
                // onResult(false).
                listener.onResult(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is reported with the same error as when no ad was loaded.
                listener.onLoadFailed(new MultiHandler(10));
                listener.onResult(false);
            }

            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                listener.onAdShowed();
            }
        });
    }
}
