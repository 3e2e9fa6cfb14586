package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AdListener of one AdBannerManager slot's AdView (AdBannerManager.loadAd), as
 * BannerLoadListener is for BannerManager's Unity banners: a loaded banner is kept for the
 * placement and put in the slot, a failed load is counted and retried later
 * (ReceiverRegistry.startLoad, delayed and bounded), and clicks, opens and closes go to the
 * slot's listener.
 */
public final class AdFailureListener extends AdListener {
    public final AdBannerManager manager;
    public final AdRequestHolder data;
    public final AdLoadCallback callback;
    public final WeakReference contextRef;
    public final AtomicReference adViewRef;
    public final String tag;

    public AdFailureListener(AdBannerManager manager, AdRequestHolder data, AdLoadCallback callback, WeakReference contextRef, AtomicReference adViewRef, String tag) {
        this.manager = manager;
        this.data = data;
        this.callback = callback;
        this.contextRef = contextRef;
        this.adViewRef = adViewRef;
        this.tag = tag;
    }

    /** The slot's listener: the one kept under its tag, else the one the load was asked with. */
    private AdLoadCallback listener(String key) {
        // With no key there is nothing to look up, and the load's own listener is used.
        OverlayListenerBase named = key == null ? null : manager.getNamedListener(key);
        return named instanceof AdLoadCallback ? (AdLoadCallback) named : callback;
    }

    private String key() {
        String key = manager.getTagFor(data.placement);
        // A tag kept for the placement wins over the tag this load was made with.
        return key != null ? key : tag;
    }

    @Override
    public final void onAdClicked() {
        String key = key();
        // The reload uses the holder currently kept for the key, falling back to the one this load
        // was made with.
        AdRequestHolder pending = (AdRequestHolder) manager.getHolder(key);
        AdRequestHolder holder = pending != null ? pending : data;
        AdSessionManager.requestReload((Context) contextRef.get(), holder.placement, holder.extra);
        AdLoadCallback listener = listener(key);
        if (listener != null) {
            listener.onAdClicked();
        }
        AdSessionManager.recordDailyShow();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        final String key = key();
        // The key's AdView entry is dropped on failure as on success, since this load is over
        // either way.
        manager.adViews.remove(key);
        final AdLoadCallback listener = listener(key);
        AdRequestHolder found = (AdRequestHolder) manager.getHolder(key);
        final AdRequestHolder pending = found != null ? found : data;
        manager.putLoadCount(data.placement, key, 2);
        data.placement.setStatus(1, 2);
        manager.removeAdListener(data.placement);
        Context context = (Context) contextRef.get();
        // A retry is queued only when the placement has a label for 1, the context is still alive
        // and the settings allow it.
        if (!TextUtils.isEmpty(data.placement.getLabel(1)) && context != null && manager.getSettings().enabled) {
            // Any earlier queued retry is cancelled first, so at most one waits for this
            // placement.
            manager.cancelPendingRunnable(data.placement);
            ReceiverRegistry.startLoad(context, key, pending, manager.getSettings().refreshIntervalMs, () -> {
                ViewGroup container = pending.getView();
                // The retry loads only if the slot still has a view and the key still holds this
                // same holder; a newer request for the key replaces it.
                if (container != null && manager.getHolder(key) == pending) {
                    pending.reloadPending = true;
                    pending.refreshPending = true;
                    manager.loadAd(container.getContext(), pending, listener);
                }
            });
        }
        if (listener != null) {
            // The listener gets null when the SDK passed no error.
            listener.onFailure(loadAdError == null ? null : new MultiHandler(10));
        }
    }

    @Override
    public final void onAdLoaded() {
        String key = key();
        manager.adViews.remove(key);
        AdRequestHolder found = (AdRequestHolder) manager.getHolder(key);
        AdRequestHolder pending = found != null ? found : data;
        WeakReference viewRef = (WeakReference) adViewRef.get();
        AdView adView = viewRef == null ? null : (AdView) viewRef.get();
        // The live AdView is preferred; otherwise the ad cached for the placement is used, and it
        // may be null.
        CachedAd ad = adView != null ? new CachedAd(adView) : (CachedAd) manager.findAd(data.placement, key);
        pending.placement.setTimestamp(1, System.currentTimeMillis());
        pending.placement.resetCount(1);
        manager.putLoadCount(pending.placement, key, 1);
        pending.placement.setStatus(1, 1);
        if (ad != null) {
            manager.putAd(data.placement, key, ad);
        }
        manager.currentState = 3;
        AdLoadCallback listener = listener(key);
        if (listener != null) {
            listener.onLoaded(ad);
        }
        // Success cancels the key's queued retry and drops its registered listener.
        ReceiverRegistry.cancelPending(key);
        ReceiverRegistry.unregisterListener(key);
        // The retry count starts again from 0 for the next failure.
        pending.retries = 0;
        // The ad goes into the slot only while the slot still has a view.
        if (pending.getView() != null && ad != null) {
            manager.attachCachedAd(pending.getView(), ad);
        }
    }

    @Override
    public final void onAdOpened() {
        // Opens and closes only reach the slot's listener; nothing else changes.
        AdLoadCallback listener = listener(key());
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdClosed() {
        AdLoadCallback listener = listener(key());
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
