/*
 * Receives the SDK's ad events for one preload. Each event is forwarded to the slot listener from
 * manager.getAdListener(request.session), when that lookup returns one. Only onAdLoaded and
 * onAdFailedToLoad change shared state. They write the load record and status into the manager and
 * the AdPlacement, report to the callback, forward the event, and then call removeAdListener. The
 * click, close, impression and open events only forward, except that a click also calls
 * AdSessionManager.recordDailyShow.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Listener of one banner preload of AdBannerManager (request.session is its placement): records
 * the outcome, tells the queue's callback, and passes the events on to a slot that registered for
 * this load (AdBannerManager.putAdListener); that registration is dropped once the load has ended.
 */
public final class InterstitialAdListener extends AdListener {
    /**
     * Shared owner of the per-placement caches, the slot-listener registry and currentState, which
     * onAdLoaded sets.
     */
    public final AdBannerManager manager;
    public final RunnableTask callback;
    /**
     * Its session field is the AdPlacement key for every manager lookup and update in this
     * listener.
     */
    public final AbstractStateHolder request;
    /**
     * Only element 0 is read: onAdLoaded stores it as this placement's ad.
     */
    public final CachedAd[] ads;

    public InterstitialAdListener(AdBannerManager manager, RunnableTask callback, AbstractStateHolder request, CachedAd[] ads) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
        this.ads = ads;
    }

    @Override
    public final void onAdClicked() {
        AdBannerManager manager = this.manager;
        String tag = manager.tag;
        BufferHelper.xor(new byte[]{}, new byte[]{});
        AbstractStateHolder holder = this.request;
        // getAdListener is called twice, once for the check and once to forward; the other events
        // follow the same pattern.
        if (manager.getAdListener(holder.session) != null) {
            manager.getAdListener(holder.session).onAdClicked();
        }
        AdSessionManager.recordDailyShow();
        PrimaryAdUnit adUnit = PrimaryAdUnit.instance;
        adUnit.getTracker().getClass();
    }

    @Override
    public final void onAdClosed() {
        AdBannerManager manager = this.manager;
        String tag = manager.tag;
        // XOR-decodes a masked text whose result is discarded.
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder holder = this.request;
        if (manager.getAdListener(holder.session) != null) {
            manager.getAdListener(holder.session).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdBannerManager manager = this.manager;
        String tag = manager.tag;
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        loadAdError.getCode();
        loadAdError.getMessage();
        AbstractStateHolder holder = this.request;
        // Records 2 here where onAdLoaded records 1, in both putLoadCount and setStatus, so the
        // two outcomes differ in the manager and in the placement.
        manager.putLoadCount(holder.session, "", 2);
        holder.session.setStatus(1, 2);
        RunnableTask callback = this.callback;
        loadAdError.getCode();
        // The callback gets a MultiHandler built with 10 rather than the LoadAdError; the SDK
        // error itself reaches only the slot listener.
        callback.onFailure(new MultiHandler(10));
        if (manager.getAdListener(holder.session) != null) {
            manager.getAdListener(holder.session).onAdFailedToLoad(loadAdError);
        }
        // Unregisters after forwarding, so the slot still hears the failure; currentState is left
        // unchanged on this path.
        manager.removeAdListener(holder.session);
    }

    @Override
    public final void onAdImpression() {
        AdBannerManager manager = this.manager;
        String tag = manager.tag;
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder holder = this.request;
        if (manager.getAdListener(holder.session) != null) {
            manager.getAdListener(holder.session).onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdBannerManager manager = this.manager;
        String tag = manager.tag;
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder holder = this.request;
        // Stores ads[0] under this placement before findAd reads the manager's cache; swapping the
        // two calls would change what findAd sees.
        manager.putAd(holder.session, "", this.ads[0]);
        manager.putLoadCount(holder.session, "", 1);
        holder.session.setTimestamp(1, System.currentTimeMillis());
        CachedAd ad = (CachedAd) manager.findAd(holder.session, "");
        AdPlacement session = holder.session;
        session.setStatus(1, 1);
        session.setExpiry(1, 3000000L);
        // Only the success path sets the manager's shared currentState, here to 3.
        manager.currentState = 3;
        if (ad != null) {
            System.currentTimeMillis();
        }
        // onLoaded receives whatever findAd returned, which may be null; the callback is told
        // before the slot listener.
        this.callback.onLoaded(ad);
        if (manager.getAdListener(holder.session) != null) {
            manager.getAdListener(holder.session).onAdLoaded();
        }
        // Drops the slot registration after forwarding, as the failure path does.
        manager.removeAdListener(holder.session);
    }

    @Override
    public final void onAdOpened() {
        AdBannerManager manager = this.manager;
        String tag = manager.tag;
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder holder = this.request;
        if (manager.getAdListener(holder.session) != null) {
            manager.getAdListener(holder.session).onAdOpened();
        }
    }
}
