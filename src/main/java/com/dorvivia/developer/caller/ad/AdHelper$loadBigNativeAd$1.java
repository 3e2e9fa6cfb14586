/*
 * Keeps a large native ad view in step with its screen's lifecycle through the NativeAdManager
 * singleton, whose per-view entries are keyed by the view's tag string. Pause sets the tag's mode
 * to 2 and records the tag as the placement's owner. Resume sets mode 1 and, when reuse is on in
 * the mediation config, either rebinds a cached ad or starts a new load. Destroy sets mode 3,
 * drops the tag's entries and, depending on reuse, destroys the cached ad. Every callback ignores
 * a view that has no tag.
 */
package com.dorvivia.developer.caller.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorvivia.developer.ui.view.AdManager;
import com.dorvivia.developer.ui.view.NativeAdManager;
import com.dorvivia.developer.ui.view.NativeAdCallback;
import com.dorvivia.developer.ui.view.BufferHelper;
import com.dorvivia.developer.ui.view.NativeAdWrapper;
import com.dorvivia.developer.ui.view.ViewTracker;
import com.dorvivia.developer.ui.view.ActivityTracker;
import com.dorvivia.developer.ui.view.ReceiverRegistry;
import com.dorvivia.developer.ui.view.RemoteConfigHolder;
import com.dorvivia.developer.ui.view.NativeAdHolder;
import com.dorvivia.developer.ui.view.AdPlacement;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AdHelper$loadBigNativeAd$1 implements DefaultLifecycleObserver {
    /**
     * The ad view whose tag selects its entries in the native ad manager; because the field is
     * final, one observer serves one view.
     */
    public final ViewGroup view;

    public AdHelper$loadBigNativeAd$1(NativeAdView viewGroup) {
        view = viewGroup;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        NativeAdManager nativeAdManagerV = NativeAdManager.INSTANCE;

        byte[] data = new byte[0];
        byte[] dataBuffer = new byte[0];
        BufferHelper.decode(data, dataBuffer);

        ViewGroup viewGroup = view;
        if (viewGroup != null && viewGroup.getTag() != null) {
            String tag = viewGroup.getTag().toString();
            // The overlay listener map is edited under the manager's lock; the other removals in
            // this method are not synchronized here.
            synchronized (nativeAdManagerV) {
                nativeAdManagerV.overlayListeners.remove(tag);
            }
            // Removing the view entry hands back the holder, whose placement drives the cleanup
            // below; without a holder, only the overlay listener, the mode and the view tracking
            // are cleared.
            NativeAdHolder holder = (NativeAdHolder) nativeAdManagerV.removeViewEntry(tag);
            nativeAdManagerV.putMode(tag, 3);
            ViewTracker.detach(viewGroup);
            if (holder != null) {
                // The cached ad is looked up before the placement's tag and state code are reset,
                // while it can still be found for this placement and tag.
                NativeAd nativeAd = (NativeAd) nativeAdManagerV.getCachedTask(holder.placement, tag);
                ReceiverRegistry.cancelPending(tag);
                ReceiverRegistry.unregisterListener(tag);
                boolean reuseEnabled = AdManager.instance.getMediationConfig().reuseEnabled;
                HashMap loadListeners = nativeAdManagerV.callbacks;
                // With reuse on, the ad and the placement's bookkeeping are torn down only when no
                // other view entry still uses the placement, so an ad shared with another view is
                // kept; with reuse off they are always torn down.
                if (reuseEnabled) {
                    if (!nativeAdManagerV.hasViewEntryFor(holder.placement)) {
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        loadListeners.remove(holder.placement);
                        nativeAdManagerV.cancelPendingTask(holder.placement);
                        nativeAdManagerV.resetTag(holder.placement, tag);
                        nativeAdManagerV.removeStateCode(holder.placement, tag);
                        nativeAdManagerV.removeTag(holder.placement);
                    }
                } else {
                    loadListeners.remove(holder.placement);
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAdManagerV.resetTag(holder.placement, tag);
                    nativeAdManagerV.removeStateCode(holder.placement, tag);
                }
                // These steps run for every holder whatever the reuse setting: the placement's
                // callback, the holder's own state and the tag's mode are cleared, and activeIndex
                // goes back to -1.
                nativeAdManagerV.removeCallback(holder.placement);
                holder.reset();
                nativeAdManagerV.removeMode(tag);
                nativeAdManagerV.activeIndex = -1;
                RemoteConfigHolder.instance.release(viewGroup);
            }
        }
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        NativeAdManager nativeAdManagerV = NativeAdManager.INSTANCE;

        byte[] emptyData = new byte[0];
        byte[] dataList = new byte[0];
        BufferHelper.decode(emptyData, dataList);

        View view = this.view;
        if (view != null && view.getTag() != null) {
            String tag = view.getTag().toString();
            // Unlike onDestroy, the holder is read without being removed; mode 2 is stored even
            // when the tag has no holder.
            NativeAdHolder holder = (NativeAdHolder) nativeAdManagerV.getViewEntry(tag);
            nativeAdManagerV.putMode(tag, 2);
            if (holder != null) {
                if (AdManager.instance.getMediationConfig().reuseEnabled) {
                    // With reuse on, a session flag that is explicitly false is dropped, while a
                    // true flag or a missing one is left as it is.
                    HashMap hashMap = nativeAdManagerV.sessionFlags;
                    if (hashMap.get(holder.placement) != null && Boolean.FALSE.equals(hashMap.get(holder.placement))) {
                        hashMap.remove(holder.placement);
                    }
                }
                // Recording this tag as the placement's owner is what onResume later compares
                // against when deciding whether to reload.
                nativeAdManagerV.putTag(holder.placement, tag);
                nativeAdManagerV.activeIndex = -1;
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        NativeAdManager nativeAdManagerV = NativeAdManager.INSTANCE;

        byte[] messageBytes = new byte[0];
        byte[] keyBytes = new byte[0];
        BufferHelper.decode(messageBytes, keyBytes);

        // When reuse is off in the mediation config, resume does nothing at all, not even the mode
        // update.
        if (AdManager.instance.getMediationConfig().reuseEnabled) {
            ViewGroup viewGroup = view;
            if (viewGroup != null && viewGroup.getTag() != null) {
                String tag = viewGroup.getTag().toString();
                // The mode and onViewShown are applied before the holder lookup, so they take
                // effect even for a tag that has no entry.
                nativeAdManagerV.putMode(tag, 1);
                nativeAdManagerV.onViewShown(viewGroup, tag);

                NativeAdHolder adData = (NativeAdHolder) nativeAdManagerV.getViewEntry(tag);
                if (adData != null) {
                    // The holder now points at the resumed view, held weakly so that the holder
                    // alone does not keep the view reachable.
                    adData.viewRef = new WeakReference<>(viewGroup);

                    // The reload logic runs only when the placement's recorded owner is a tag
                    // other than this one.
                    if (!tag.equals(nativeAdManagerV.getTagValue(adData.placement))) {
                        String previousOwner = nativeAdManagerV.getTagValue(adData.placement);

                        // Compare the ad unit's age with the configured refresh interval
                        long currentTime = System.currentTimeMillis();
                        // isExpired becomes true once at least refreshInterval milliseconds have
                        // passed since the placement's timestamp 4; with an interval of 30000 and
                        // a timestamp 45000 ms old, it is true.
                        boolean isExpired = currentTime - adData.placement.getTimestamp(4) >= AdManager.instance.getMediationConfig().refreshInterval;

                        // refreshNeeded is true while the ad is still fresh, or when the state
                        // code is 1 and the manager reports the holder expired; a stale ad with
                        // any other state code gives false.
                        boolean refreshNeeded = !isExpired
                                || (nativeAdManagerV.getStateCode(adData.placement, tag) == 1 && nativeAdManagerV.isExpired(adData));

                        // The manager's listener is swapped for this tag's overlay listener only
                        // when the two differ by identity, so both match before any bind or load
                        // begins.
                        Object currentCallback = nativeAdManagerV.listenerRef == null ? null : nativeAdManagerV.listenerRef.get();
                        boolean isDifferentCallback = currentCallback != nativeAdManagerV.getOverlayListener(tag);
                        if (isDifferentCallback) {
                            nativeAdManagerV.setOverlayListenerRef((NativeAdCallback) nativeAdManagerV.getOverlayListener(tag));
                        }

                        if (tag.equals(previousOwner)) {
                            // When this tag already owns the placement, state code 0 ends the
                            // resume with no load and no bind.
                            if (nativeAdManagerV.getStateCode(adData.placement, tag) == 0) {
                                return;
                            }
                            if (!refreshNeeded) {
                                if (nativeAdManagerV.getOverlayListener(tag) != null && nativeAdManagerV.getStateCode(adData.placement, tag) == 1) {
                                    byte[] messageBytes2 = new byte[0];
                                    byte[] keyBytes2 = new byte[0];
                                    BufferHelper.decode(messageBytes2, keyBytes2);
                                    AdPlacement adUnit = adData.placement;
                                    // A placement with no pending task has the tag's pending
                                    // receivers cancelled and unregistered and the holder bound
                                    // again; otherwise that bind is skipped.
                                    boolean noViewsRegistered = nativeAdManagerV.pendingTasks.get(adUnit) == null;
                                    if (noViewsRegistered) {
                                        ReceiverRegistry.cancelPending(tag);
                                        ReceiverRegistry.unregisterListener(tag);
                                        nativeAdManagerV.bindAd(ActivityTracker.getCurrentActivity(), adData, (NativeAdCallback) nativeAdManagerV.getOverlayListener(tag));
                                    }
                                    // The cached ad is wrapped with the holder's extra data and
                                    // passed directly to the overlay listener, and only then is
                                    // the view released and shown.
                                    NativeAd nativeAd = (NativeAd) nativeAdManagerV.getCachedTask(adData.placement, tag);
                                    ((NativeAdCallback) nativeAdManagerV.getOverlayListener(tag)).onAdLoaded(new NativeAdWrapper(nativeAd, adData.extra));
                                    RemoteConfigHolder.instance.release(viewGroup);
                                    nativeAdManagerV.showView(viewGroup);
                                }
                                return;
                            }
                        }
                        // This point claims the placement for this tag before loading;
                        // reloadPending copies refreshNeeded, and refreshPending is always set to
                        // true.
                        nativeAdManagerV.putTag(adData.placement, tag);
                        adData.reloadPending = refreshNeeded;
                        adData.refreshPending = true;
                        nativeAdManagerV.loadAd(ActivityTracker.getCurrentActivity(), adData, (NativeAdCallback) nativeAdManagerV.getOverlayListener(tag));
                    }
                }
            }
        }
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
