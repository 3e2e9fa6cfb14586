package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BannerLoadListener extends BannerListener {
    public final BannerManager manager;
    public final AdRequestHolder holder;
    public final WeakReference contextRef;

    public BannerLoadListener(BannerManager bannerManager, BannerCallback bannerCallback, AdRequestHolder adRequestHolder, String str, WeakReference weakReference, BannerCallback bannerCallback2) {
        this.manager = bannerManager;
        this.holder = adRequestHolder;
        this.contextRef = weakReference;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
        BannerManager bannerManager = this.manager;
        String str = bannerManager.tag;
        XorCodec.decode(new byte[]{}, new byte[]{});
        AdRequestHolder adRequestHolder = this.holder;
        String keyForRequest = bannerManager.getKeyForRequest((AdPlacement) adRequestHolder.placement);
        RequestCallback requestCallback = (BannerCallback) bannerManager.getCallback(keyForRequest);
        AdRequestHolder pendingRequest = (AdRequestHolder) bannerManager.getPendingRequest(keyForRequest);
        if (pendingRequest != null) {
            adRequestHolder = pendingRequest;
        }
        bannerManager.reloadBanner((Context) this.contextRef.get(), (AdPlacement) adRequestHolder.placement, adRequestHolder.extra);
        bannerManager.getConfig().getClass();
        if (requestCallback != null) {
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
        String keyForRequest = bannerManager.getKeyForRequest((AdPlacement) adRequestHolder.placement);
        if (keyForRequest != null) {
            bannerManager.bannerViews.remove(keyForRequest);
        }
        OverlayListener overlayListener = (BannerCallback) bannerManager.getCallback(keyForRequest);
        AdRequestHolder pendingRequest = (AdRequestHolder) bannerManager.getPendingRequest(keyForRequest);
        if (pendingRequest == null) {
            pendingRequest = adRequestHolder;
        }
        bannerManager.setRequestState((AdPlacement) adRequestHolder.placement, keyForRequest, 2);
        ((AdPlacement) adRequestHolder.placement).setStatus(4, 2);
        bannerManager.pendingPlacements.remove((AdPlacement) adRequestHolder.placement);
        if (!TextUtils.isEmpty(((AdPlacement) adRequestHolder.placement).getLabel(4)) && this.contextRef.get() != null && bannerManager.getConfig().isEnabled(AdManager.instance.getInstance())) {
            bannerManager.scheduleRetry((AdPlacement) adRequestHolder.placement);
            bannerManager.startLoad((Context) this.contextRef.get(), pendingRequest, overlayListener, keyForRequest);
        }
        bannerManager.getConfig().getClass();
        if (overlayListener != null) {
            overlayListener.onError(bannerErrorInfo == null ? null : new BannerError(10));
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
        RequestCallback requestCallback = (BannerCallback) bannerManager.getCallback(bannerManager.getKeyForRequest((AdPlacement) this.holder.placement));
        if (requestCallback != null) {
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
        String keyForRequest = this.manager.getKeyForRequest((AdPlacement) this.holder.placement);
        if (keyForRequest != null) {
            this.manager.bannerViews.remove(keyForRequest);
        }
        OverlayListener overlayListener = (BannerCallback) this.manager.getCallback(keyForRequest);
        AdRequestHolder pendingRequest = (AdRequestHolder) this.manager.getPendingRequest(keyForRequest);
        if (pendingRequest == null) {
            pendingRequest = this.holder;
        }
        ((AdPlacement) pendingRequest.placement).setTime(4, System.currentTimeMillis());
        ((AdPlacement) pendingRequest.placement).resetCount(4);
        this.manager.setRequestState((AdPlacement) pendingRequest.placement, keyForRequest, 1);
        ((AdPlacement) pendingRequest.placement).setStatus(4, 1);
        BannerState bannerState = new BannerState();
        bannerState.view = bannerView;
        BannerManager bannerManager = this.manager;
        AdPlacement adPlacement = (AdPlacement) this.holder.placement;
        synchronized (bannerManager) {
            bannerManager.getConfig().getClass();
            bannerManager.putBanner(adPlacement, bannerState);
        }
        System.currentTimeMillis();
        this.manager.getConfig().getClass();
        this.manager.pendingIndex = 3;
        if (overlayListener != null) {
            overlayListener.onLoaded(bannerState);
        }
        this.manager.clearPending(keyForRequest);
        this.manager.removeListeners(keyForRequest);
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
        RequestCallback requestCallback = (BannerCallback) bannerManager.getCallback(bannerManager.getKeyForRequest((AdPlacement) this.holder.placement));
        if (requestCallback != null) {
            requestCallback.onAdOpened();
        }
    }
}
