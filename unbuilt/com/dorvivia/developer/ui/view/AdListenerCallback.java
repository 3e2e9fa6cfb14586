/*
 * Receives ad events for one placement and routes them to an ad manager, with the context held
 * only weakly. Most callbacks first look up the manager's callback and current ad info under the
 * placement's key, falling back to the info given at construction. A click is forwarded to the
 * manager and recorded as a daily show. A load failure updates state, may reset and reload the
 * placement, and clears its pending entry. An impression refreshes the placement when its pending
 * flag is false.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class AdListenerCallback extends AdListener {
    public final AdInfo fallbackAd;
    public final AdPlacement adUnit;
    /**
     * Held weakly, so get() returns null once the context has been collected; callbacks must
     * tolerate that.
     */
    public final WeakReference contextRef;
    /**
     * Kept only to be passed on when a failed load is retried through reload.
     */
    public final AdCallback loadOptions;
    public final AdManager2 manager;

    public AdListenerCallback(AdManager2 adManager, AdInfo adInfo, AdCallback adCallback, WeakReference weakReference) {
        this.manager = adManager;
        this.fallbackAd = adInfo;
        this.loadOptions = adCallback;
        this.contextRef = weakReference;
        // adUnit is taken from the initial info's placement, and every callback derives its lookup
        // key from it, even if the manager later holds different info.
        this.adUnit = (AdPlacement) adInfo.placement;
    }

    @Override
    public final void onAdClicked() {
        AdManager2 adManager = this.manager;
        String tag = adManager.tag;
        ByteDecoder.decode(new byte[]{},
                new byte[]{});
        // keyFor turns the construction-time placement into the key under which the manager stores
        // callbacks and infos.
        String adUnitId = adManager.keyFor(this.adUnit);
        AdCallback callback = (AdCallback) adManager.getCallback(adUnitId);
        AdInfo currentAd = (AdInfo) adManager.getInfo(adUnitId);
        // fallbackAd was already dereferenced in the constructor, so currentAd is non-null from
        // here on.
        currentAd = currentAd == null ? this.fallbackAd : currentAd;
        // The context may be null here if it has been collected; it is passed on unchecked.
        adManager.handleClick((Context) this.contextRef.get(), (AdPlacement) currentAd.placement, (String) currentAd.placementKey);
        PrimaryAdUnit.instance.getSdkState().getClass();
        // Each click counts once toward the daily show record.
        AdSessionManager.recordDailyShow();
        PrimaryAdUnit.instance.getContext().getClass();
    }

    @Override
    public final void onAdClosed() {
        AdManager2 adManager = this.manager;
        String tag = adManager.tag;
        // XOR-decodes a message that is not used further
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
        PrimaryAdUnit.instance.getSdkState().getClass();
        String adUnitId = adManager.keyFor(this.adUnit);
        AdCallback callback = (AdCallback) adManager.getCallback(adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager2 adManager = this.manager;
        String tag = adManager.tag;
        // XOR-decodes a message that is not used further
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
        String adUnitId = adManager.keyFor(this.adUnit);
        AdCallback callback = (AdCallback) adManager.getCallback(adUnitId);
        AdInfo currentAd = (AdInfo) adManager.getInfo(adUnitId);
        if (currentAd == null) {
            currentAd = this.fallbackAd;
        }
        // The manager's state for the current ad and the listener's own placement status are both
        // updated before any reload is attempted.
        adManager.setState((AdPlacement) currentAd.placement, adUnitId, 2);
        this.adUnit.setStatus(1, 2);
        String platformPrefix = ((AdPlacement) currentAd.placement).getLabel(1);
        // A reload happens only when the placement has a non-empty label, the context is still
        // alive and the SDK reports ready; otherwise the failure just clears the pending entry.
        if (!TextUtils.isEmpty(platformPrefix) && this.contextRef.get() != null && PrimaryAdUnit.instance.getSdkState().isReady(PrimaryAdUnit.instance.getContext())) {
            adManager.resetPlacement((AdPlacement) currentAd.placement);
            // The application context, rather than the weakly held one, goes to reload, so the
            // retry does not depend on the originating component.
            Context applicationContext = ((Context) this.contextRef.get()).getApplicationContext();
            loadAdError.getCode();
            adManager.reload(applicationContext, currentAd, this.loadOptions, adUnitId);
        }
        // The pending entry is removed on every failure path, whether or not a reload was started.
        adManager.pending.remove((AdPlacement) currentAd.placement);
        PrimaryAdUnit.instance.getSdkState().getClass();
        if (callback != null && loadAdError != null) {
            loadAdError.getCode();
        }
    }

    @Override
    public final void onAdImpression() {
        AdManager2 adManager = this.manager;
        String tag = adManager.tag;
        // XOR-decodes a message that is not used further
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
        String adUnitId = adManager.keyFor(this.adUnit);
        AdCallback callback = (AdCallback) adManager.getCallback(adUnitId);
        AdInfo currentAd = (AdInfo) adManager.getInfo(adUnitId);
        if (currentAd == null) {
            currentAd = this.fallbackAd;
        }
        HashMap hashMap = adManager.pending;
        // Only an explicit FALSE entry triggers the refresh. For example, pending {placement:
        // false} is removed and the placement refreshed, while {placement: true} or no entry
        // leaves things as they are.
        if (hashMap.get((AdPlacement) currentAd.placement) != null && Boolean.FALSE.equals(hashMap.get((AdPlacement) currentAd.placement))) {
            hashMap.remove((AdPlacement) currentAd.placement);
            adManager.refresh((Context) this.contextRef.get(), (AdPlacement) currentAd.placement, (String) currentAd.placementKey);
        }
        PrimaryAdUnit.instance.getSdkState().getClass();
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        AdManager2 adManager = this.manager;
        String tag = adManager.tag;
        // XOR-decodes a message that is not used further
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
        PrimaryAdUnit.instance.getSdkState().getClass();
        String adUnitId = adManager.keyFor(this.adUnit);
        AdCallback callback = (AdCallback) adManager.getCallback(adUnitId);
    }
}
