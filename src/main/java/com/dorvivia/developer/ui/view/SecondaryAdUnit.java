package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app-open ad shown when the app comes back to the foreground (the settings MyApp gives as
 * ResponseCache: placement and excluded activities). Runs only while PrimaryAdUnit is the chosen
 * ad source. job is its listener in MyApp.listeners and callback its entry in MyApp.pendingTasks;
 * when the app stops MyApp clears active, job, callback and retryCount. A loaded ad is kept for
 * four hours; at most three loads fail per session before it stops trying.
 */
public final class SecondaryAdUnit {
    public static final SecondaryAdUnit instance = new SecondaryAdUnit();
    public final AtomicBoolean active = new AtomicBoolean(false);
    public int retryCount = 0;
    public AdLoadTask job = null;
    public PendingAction callback = null;
    public AppOpenAd ad = null;
    public long loadTime = 0L;

    public final void onForeground(Activity activity) {
        // Identity check: this runs only while PrimaryAdUnit is the chosen source.
        if (TimeUtils.instance != PrimaryAdUnit.instance) {
            return;
        }
        ResponseCache settings = PrimaryAdUnit.instance.getRequest();
        if (settings == null || settings.placement == null || settings.excluded.contains(activity.getClass())) {
            return;
        }
        AppOpenAd loaded = this.ad;
        // 14400000 ms is 4 hours. An older cached ad is dropped and a new load starts.
        if (loaded != null && System.currentTimeMillis() - this.loadTime < 14400000L) {
            // Cleared before show, so the same ad is never shown twice.
            this.ad = null;
            loaded.show(activity);
            return;
        }
        this.ad = null;
        load(activity.getApplicationContext(), settings.placement.getLabel(1));
    }

    public final void load(Context context, String unitId) {
        // getAndSet is checked last, so the flag is claimed only when a request will really be
        // sent. True means a load is already in flight.
        if (TextUtils.isEmpty(unitId) || this.retryCount >= 3 || this.active.getAndSet(true)) {
            return;
        }
        AppOpenAd.load(context, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                ad = appOpenAd;
                loadTime = System.currentTimeMillis();
                active.set(false);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Each failure counts toward the cap of 3. A success does not reset the count.
                retryCount++;
                active.set(false);
            }
        });
    }
}
