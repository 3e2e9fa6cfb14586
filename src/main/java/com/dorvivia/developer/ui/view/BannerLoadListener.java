/*
 * Receives the banner events for one ad request and passes each of them on to the BannerManager
 * state and to the callback that the manager holds for the request's key. Every handler gets that
 * key from the placement of the captured AdRequestHolder through getTagValue. Where the handler
 * needs it, it also looks up a pending AdRequestHolder stored under the same key, and that holder
 * takes precedence over the captured one. A failed load and a successful load both remove the key
 * from bannerViews and record a state code. A failure may start a new load, while a success stores
 * the view, notifies the listener and attaches the view.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BannerLoadListener extends BannerListener {
    /**
     * Shared BannerManager whose maps, state codes and config every handler reads and writes.
     */
    public final BannerManager manager;
    public final AdRequestHolder holder;
    /**
     * Held weakly, so get() can return null once the context is gone. onBannerFailedToLoad checks
     * for that before it reloads, but onBannerClick passes the result along as it is.
     */
    public final WeakReference contextRef;

    /**
     * Stores the manager, the request holder and the context reference. The handlers find their
     * callback through the manager by key instead of keeping one here.
     */
    public BannerLoadListener(BannerManager bannerManager, AdLoadCallback bannerCallback, AdRequestHolder adRequestHolder, String str, WeakReference weakReference, AdLoadCallback bannerCallback2) {
        this.manager = bannerManager;
        this.holder = adRequestHolder;
        this.contextRef = weakReference;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
        BannerManager bannerManager = this.manager;
        String str = bannerManager.tag;
        BufferHelper.decode(new byte[]{}, new byte[]{});
        AdRequestHolder adRequestHolder = this.holder;
        // The key comes from the placement captured at construction. It reaches both this
        // request's callback and any newer pending request.
        String keyForRequest = bannerManager.getTagValue((AdPlacement) adRequestHolder.placement);
        AdLoadCallback requestCallback = (AdLoadCallback) bannerManager.getOverlayListener(keyForRequest);
        AdRequestHolder pendingRequest = (AdRequestHolder) bannerManager.getViewEntry(keyForRequest);
        // A pending request under the same key replaces the captured holder, so the reload uses
        // that request's placement and extra.
        if (pendingRequest != null) {
            adRequestHolder = pendingRequest;
        }
        AdSessionManager.requestReload((Context) this.contextRef.get(), (AdPlacement) adRequestHolder.placement, adRequestHolder.extra);
        bannerManager.getConfig().getClass();
        if (requestCallback != null) {
            // The callback hears of the click only after the reload has been requested. If no
            // callback is registered, this step is skipped.
            requestCallback.onAdClicked();
        }
        AdSessionManager.recordDailyShow();
        AdManager.instance.getInstance().getClass();
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        BannerManager bannerManager = this.manager;
        String str = bannerManager.tag;
        // XOR-decodes a string whose result is discarded
        byte[] bArr = {};
        byte[] bArr2 = {};
        int i = 0;
        int i2 = 0;
        while (i < bArr.length) {
            if (i2 >= bArr2.length) {
                i2 = 0;
            }
            bArr[i] ^= bArr2[i2];
            i++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        AdRequestHolder adRequestHolder = this.holder;
        String keyForRequest = bannerManager.getTagValue((AdPlacement) adRequestHolder.placement);
        // A null key skips the removal, but the lookups below still run with that null key.
        if (keyForRequest != null) {
            bannerManager.bannerViews.remove(keyForRequest);
        }
        OverlayListener overlayListener = (AdLoadCallback) bannerManager.getOverlayListener(keyForRequest);
        AdRequestHolder pendingRequest = (AdRequestHolder) bannerManager.getViewEntry(keyForRequest);
        // If there is no pending request, the captured holder is what gets retried.
        if (pendingRequest == null) {
            pendingRequest = adRequestHolder;
        }
        // Failure is recorded as 2 on the manager and through setStatus(4, 2) on the captured
        // placement. onBannerLoaded writes 1 in the same places.
        bannerManager.putStateCode((AdPlacement) adRequestHolder.placement, keyForRequest, 2);
        ((AdPlacement) adRequestHolder.placement).setStatus(4, 2);
        bannerManager.removeCallback((AdPlacement) adRequestHolder.placement);
        // A new load starts only when getLabel(4) is non-empty, the context still exists and the
        // config is enabled. Any pending task for the placement is cancelled first, and the retry
        // reuses the same listener and key.
        if (!TextUtils.isEmpty(((AdPlacement) adRequestHolder.placement).getLabel(4)) && this.contextRef.get() != null && bannerManager.getConfig().enabled) {
            bannerManager.cancelPendingTask((AdPlacement) adRequestHolder.placement);
            bannerManager.startLoad((Context) this.contextRef.get(), pendingRequest, overlayListener, keyForRequest);
        }
        bannerManager.getConfig().getClass();
        if (overlayListener != null) {
            // The listener is told of the failure after any retry has already started. It receives
            // null when no error info came in, and otherwise a new MultiHandler(10).
            overlayListener.onFailure(bannerErrorInfo == null ? null : new MultiHandler(10));
        }
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        String str = this.manager.tag;
        // XOR-decodes a string whose result is discarded
        byte[] bArr = {};
        byte[] bArr2 = {};
        int i = 0;
        int i2 = 0;
        while (i < bArr.length) {
            if (i2 >= bArr2.length) {
                i2 = 0;
            }
            bArr[i] ^= bArr2[i2];
            i++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        this.manager.getConfig().getClass();
        BannerManager bannerManager = this.manager;
        AdLoadCallback requestCallback = (AdLoadCallback) bannerManager.getOverlayListener(bannerManager.getTagValue((AdPlacement) this.holder.placement));
        if (requestCallback != null) {
            // Leaving the application reaches the callback as onAdClosed.
            requestCallback.onAdClosed();
        }
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        String str = this.manager.tag;
        // XOR-decodes a string whose result is discarded
        byte[] bArr = {};
        byte[] bArr2 = {};
        int i = 0;
        int i2 = 0;
        while (i < bArr.length) {
            if (i2 >= bArr2.length) {
                i2 = 0;
            }
            bArr[i] ^= bArr2[i2];
            i++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        String keyForRequest = this.manager.getTagValue((AdPlacement) this.holder.placement);
        if (keyForRequest != null) {
            this.manager.bannerViews.remove(keyForRequest);
        }
        OverlayListener overlayListener = (AdLoadCallback) this.manager.getOverlayListener(keyForRequest);
        AdRequestHolder pendingRequest = (AdRequestHolder) this.manager.getViewEntry(keyForRequest);
        if (pendingRequest == null) {
            pendingRequest = this.holder;
        }
        ((AdPlacement) pendingRequest.placement).setTimestamp(4, System.currentTimeMillis());
        ((AdPlacement) pendingRequest.placement).resetCount(4);
        this.manager.putStateCode((AdPlacement) pendingRequest.placement, keyForRequest, 1);
        ((AdPlacement) pendingRequest.placement).setStatus(4, 1);
        // One wrapper around the loaded view is stored, handed to the listener and attached, so
        // all three refer to the same object.
        VisibilityStateImpl bannerState = new VisibilityStateImpl(bannerView);
        BannerManager bannerManager = this.manager;
        AdPlacement adPlacement = (AdPlacement) this.holder.placement;
        // putTask runs while this thread holds the manager's monitor.
        synchronized (bannerManager) {
            bannerManager.getConfig().getClass();
            bannerManager.putTask(adPlacement, bannerState);
        }
        System.currentTimeMillis();
        this.manager.getConfig().getClass();
        this.manager.pendingIndex = 3;
        if (overlayListener != null) {
            overlayListener.onLoaded(bannerState);
        }
        // The key's pending work and its listener in ReceiverRegistry are dropped only after the
        // load listener has been notified.
        ReceiverRegistry.cancelPending(keyForRequest);
        ReceiverRegistry.unregisterListener(keyForRequest);
        // A successful load resets the retry counter of the request that was used.
        pendingRequest.retries = 0;
        // Attaching happens only when the request carries a container.
        if (pendingRequest.getContainer() != null) {
            this.manager.attachBanner(pendingRequest.getContainer(), bannerState);
        }
    }

    @Override
    public final void onBannerShown(BannerView bannerView) {
        String str = this.manager.tag;
        // XOR-decodes a string whose result is discarded
        byte[] bArr = {};
        byte[] bArr2 = {};
        int i = 0;
        int i2 = 0;
        while (i < bArr.length) {
            if (i2 >= bArr2.length) {
                i2 = 0;
            }
            bArr[i] ^= bArr2[i2];
            i++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset);
        this.manager.getConfig().getClass();
        BannerManager bannerManager = this.manager;
        AdLoadCallback requestCallback = (AdLoadCallback) bannerManager.getOverlayListener(bannerManager.getTagValue((AdPlacement) this.holder.placement));
        // Being shown reaches the callback as onAdOpened.
        if (requestCallback != null) {
            requestCallback.onAdOpened();
        }
    }
}
