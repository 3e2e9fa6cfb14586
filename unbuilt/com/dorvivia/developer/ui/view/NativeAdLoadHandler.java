/*
 * Handles a native ad that has finished loading. It looks up the placement's key, callback and
 * pending info through the manager, marks the placement loaded, then wraps the ad and caches it.
 * Next it attaches helpers built from the held context and records the load. Finally it notifies
 * the callback and the manager. The manager is the shared state that every step reads and writes.
 * The whole sequence runs only when the placement key is non-empty.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NativeAdLoadHandler implements NativeAd.OnNativeAdLoadedListener {
    public final WeakReference contextRef;
    public final AdInfo pending;
    public final AdPlacement model;
    public final AdManager2 manager;

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        AdManager2 manager = this.manager;
        AdPlacement origPlacement = this.model;
        String placementKey = manager.getPlacementKey(origPlacement);
        AdCallback callback = (AdCallback) manager.getCallback(placementKey);
        AdInfo pendingFinal = (AdInfo) manager.getPendingAdInfo(placementKey);
        AdInfo origAdInfo = this.pending;
        // Pending info stored in the manager under this key takes priority; the info given at
        // construction is only a fallback.
        AdInfo sourceAdInfo = (pendingFinal != null ? pendingFinal : origAdInfo);
        // A null or empty key skips everything, so the loaded ad is neither cached nor reported.
        if (!TextUtils.isEmpty(placementKey)) {
            AdPlacement placement = (AdPlacement) sourceAdInfo.placement;
            placement.setTimestamp(1, System.currentTimeMillis());
            AdPlacement loadedPlacement = (AdPlacement) sourceAdInfo.placement;
            loadedPlacement.markLoaded(1);
            manager.updatePlacementState(loadedPlacement, placementKey, 1);
            origPlacement.setStatus(1, 1);
            NativeAdWrapper nativeWrapper = new NativeAdWrapper(ad, loadedPlacement.getLabel(1));


            // The wrapper is cached first. The video and media helpers set below land on this same
            // cached object.
            this.manager.cacheLoadedAd(loadedPlacement, placementKey, nativeWrapper);
            // The decoded value is discarded.
            byte[] encoded = {-99, 19, 111, 9, 101, -39, -49, 72, -13, 29, 117, 33, 119, -16, -31, 77, -73, 23, 127};
            byte[] key = {-45, 114, 27, 96, 19, -68, -114, 44};
            int i = 0;
            int keyIndex = 0;
            while (i < 19) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            Context lambdaContext = (Context)this.contextRef.get();
            AdMobNativeHolder adMobNativeHolder = new AdMobNativeHolder(lambdaContext);
            // The ad ids used below always come from the constructor's info, even when the manager
            // supplied different pending info above.
            AdInfo pendingAdInfoSnapshot = this.pending;
            Context mainContext = (Context)this.contextRef.get();
            UriLoaderAdapter mainAdapter = new UriLoaderAdapter(mainContext);
            nativeWrapper.videoController = adMobNativeHolder;
            nativeWrapper.mediaView = mainAdapter;
            String adId = pendingAdInfoSnapshot.getAdId();
            BannerRegistry.instance.recordLoad(adId);
            this.manager.state = 4;
            Configuration2.instance.getSettings();
            // The callback, if one exists, receives the ad before the manager clears the pending
            // entry and dispatches its own loaded event.
            if (callback != null) {
                callback.onLoaded(nativeWrapper);
            }
            this.manager.clearPending(placementKey);
            this.manager.dispatchLoaded(placementKey);
            this.manager.onAdIdLoaded(pendingAdInfoSnapshot.getAdId());
        }
    }

    public NativeAdLoadHandler(AdManager2 manager, AdInfo adInfo, WeakReference weakReference, AdInfo adInfo2, AdCallback adCallback) {
        this.manager = manager;
        this.pending = adInfo;
        this.contextRef = weakReference;
        // The placement model is taken from the first info argument.
        this.model = (AdPlacement)adInfo.placement;
    }
}
