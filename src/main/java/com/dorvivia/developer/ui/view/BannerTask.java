package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads ahead the banners of PrimaryAdUnit's banner settings (one AdView per BannerLoadRequest,
 * kept under the ad unit id of the source's settings) and lets them go when the app stops. MyApp
 * sets foreground and restarts timer when the app pauses; timer then loads the banners that are
 * due, and timeoutRunnable ends a load that took longer than timeoutMillis.
 */
public final class BannerTask {
    public final Context context;
    public final BannerConfig config;
    public final long timeoutMillis;
    /**
     * loadDue clears this with getAndSet, so each set allows at most one run, even when that run
     * loads nothing.
     */
    public final AtomicBoolean foreground = new AtomicBoolean(false);
    /**
     * True while a load is in flight. The first onAdLoaded or onAdFailedToLoad of any of the
     * banners clears it, even if others are still loading.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Maps the ad unit id from the source's settings to the list of AdViews loaded for it.
     */
    public final HashMap banners = new HashMap();
    public final TimerRunnable timer = new TimerRunnable(this, 0);
    public final TimerRunnable timeoutRunnable = new TimerRunnable(this, 1);
    /**
     * Wall-clock time, from System.currentTimeMillis, of the last load that built at least one
     * AdView.
     */
    public long lastLoadTime = 0L;

    public BannerTask(Context context, BannerConfig config, long timeoutMillis) {
        this.context = context;
        this.config = config;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Forgets a load in progress, so the next timer run may start one.
     */
    public final void reset() {
        this.loading.set(false);
    }

    /**
     * The banners kept under id, or null when none are.
     */
    public final ArrayList lookup(Object id) {
        return (ArrayList) this.banners.get(id);
    }

    /**
     * Destroys the banners kept under id and forgets them; the next timer run loads new ones.
     */
    public final void release(Object id) {
        ArrayList views = (ArrayList) this.banners.remove(id);
        if (views == null) {
            return;
        }
        for (Object view : views) {
            ((AdView) view).destroy();
        }
    }

    /**
     * Runs only after foreground was set. With banners on and none kept, or the kept ones older
     * than the refresh interval, it loads one AdView per request (requests whose placement has no
     * ad unit id are skipped) and arms the load timeout.
     */
    public final void loadDue() {
        if (!this.foreground.getAndSet(false) || !this.config.enabled || this.loading.get()) {
            return;
        }
        Object id = PrimaryAdUnit.instance.getConfig().getContentId();
        long now = System.currentTimeMillis();
        // Example: with a 60000 ms interval and the last load at t, a run at t + 30000 keeps the
        // banners and a run at t + 60000 loads again.
        if (lookup(id) != null && now - this.lastLoadTime < this.config.refreshIntervalMs) {
            return;
        }
        // The old banners are destroyed before the requests are checked, so an id with no valid
        // requests is left with nothing stored.
        release(id);
        ArrayList views = new ArrayList();
        for (Object item : this.config.requests) {
            BannerLoadRequest request = (BannerLoadRequest) item;
            String unitId = request.placement == null ? "" : request.placement.getLabel(1);
            if (TextUtils.isEmpty(unitId)) {
                continue;
            }
            AdView adView = new AdView(this.context);
            adView.setAdSize(request.getSize().type == 3 ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
            adView.setAdUnitId(unitId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The first result among the views removes the timeout and clears loading for
                    // the whole batch.
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(timeoutRunnable);
                    reset();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(timeoutRunnable);
                    reset();
                }
            });
            views.add(adView);
        }
        if (views.isEmpty()) {
            return;
        }
        this.banners.put(id, views);
        this.lastLoadTime = now;
        this.loading.set(true);
        // The timeout is posted before any loadAd call, so a listener that reports quickly can
        // still remove it.
        MainThreadExecutor2.getInstance().postToMainThreadDelayed(this.timeoutRunnable, this.timeoutMillis);
        for (Object view : views) {
            ((AdView) view).loadAd(new AdRequest.Builder().build());
        }
    }
}
