package com.dorvivia.developer.caller.ad;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorvivia.developer.ui.view.LifecycleObserverDefaults;
import com.dorvivia.developer.ui.view.NativeAdManager;
import com.dorvivia.developer.ui.view.AdUnit;
import com.dorvivia.developer.ui.view.NativeAdCallback;
import com.dorvivia.developer.ui.view.ArrayHelper;
import com.dorvivia.developer.ui.view.NativeAdWrapper;
import com.dorvivia.developer.ui.view.ViewHelper;
import com.dorvivia.developer.ui.view.ActivityHolder;
import com.dorvivia.developer.ui.view.ViewRecycler;
import com.dorvivia.developer.ui.view.NativeAdHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AdHelper$loadBigNativeAd$1 implements DefaultLifecycleObserver {
    public final ViewGroup view;

    public AdHelper$loadBigNativeAd$1(NativeAdView viewGroup) {
        view = viewGroup;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        NativeAdManager nativeAdManagerV = NativeAdManager.instance;

        byte[] data = new byte[0];
        byte[] dataBuffer = new byte[0];
        ArrayHelper.decode(data, dataBuffer);

        ViewGroup viewGroup = view;
        if (viewGroup != null && viewGroup.getTag() != null) {
            String tag = viewGroup.getTag().toString();
            synchronized (nativeAdManagerV) {
                nativeAdManagerV.pendingTags.remove(tag);
            }
            NativeAdHolder holder = (NativeAdHolder) nativeAdManagerV.removeHolder(tag);
            nativeAdManagerV.setState(tag, 3);
            ViewHelper.clearViews(viewGroup);
            if (holder != null) {
                NativeAd nativeAd = (NativeAd) nativeAdManagerV.getNativeAd((AdUnit) holder.adUnit, tag);
                nativeAdManagerV.detach(tag);
                boolean reuseEnabled = NativeAdManager.getConfig().reuseEnabled;
                HashMap<AdUnit, NativeAd.OnNativeAdLoadedListener> loadListeners = nativeAdManagerV.loadListeners;
                if (reuseEnabled) {
                    if (!nativeAdManagerV.isShared((AdUnit) holder.adUnit)) {
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        loadListeners.remove((AdUnit) holder.adUnit);
                        nativeAdManagerV.clearCache((AdUnit) holder.adUnit);
                        nativeAdManagerV.removeOwner((AdUnit) holder.adUnit, tag);
                        nativeAdManagerV.removeView((AdUnit) holder.adUnit, tag);
                        nativeAdManagerV.preload((AdUnit) holder.adUnit);
                    }
                } else {
                    loadListeners.remove((AdUnit) holder.adUnit);
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAdManagerV.removeOwner((AdUnit) holder.adUnit, tag);
                    nativeAdManagerV.removeView((AdUnit) holder.adUnit, tag);
                }
                nativeAdManagerV.clearLoading((AdUnit) holder.adUnit);
                holder.reset();
                nativeAdManagerV.removeCallback(tag);
                nativeAdManagerV.activeIndex = -1;
                ViewRecycler.instance.recycle(viewGroup);
            }
        }
        LifecycleObserverDefaults.onDestroy(this, owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleObserverDefaults.onPause(this, owner);
        NativeAdManager nativeAdManagerV = NativeAdManager.instance;

        byte[] emptyData = new byte[0];
        byte[] dataList = new byte[0];
        ArrayHelper.decode(emptyData, dataList);

        View view = this.view;
        if (view != null && view.getTag() != null) {
            String tag = view.getTag().toString();
            NativeAdHolder holder = (NativeAdHolder) nativeAdManagerV.getHolder(tag);
            nativeAdManagerV.setState(tag, 2);
            if (holder != null) {
                if (NativeAdManager.getConfig().reuseEnabled) {
                    HashMap<AdUnit, Boolean> hashMap = nativeAdManagerV.loadingStates;
                    if (hashMap.get((AdUnit) holder.adUnit) != null && Boolean.FALSE.equals(hashMap.get((AdUnit) holder.adUnit))) {
                        hashMap.remove((AdUnit) holder.adUnit);
                    }
                }
                nativeAdManagerV.releaseOwner((AdUnit) holder.adUnit, tag);
                nativeAdManagerV.activeIndex = -1;
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        LifecycleObserverDefaults.onResume(this, owner);
        NativeAdManager nativeAdManagerV = NativeAdManager.instance;

        byte[] messageBytes = new byte[0];
        byte[] keyBytes = new byte[0];
        ArrayHelper.decode(messageBytes, keyBytes);

        ActivityHolder activityHolder = ActivityHolder.instance;
        activityHolder.sync();
        if (NativeAdManager.getConfig().reuseEnabled) {
            ViewGroup viewGroup = view;
            if (viewGroup != null && viewGroup.getTag() != null) {
                String tag = viewGroup.getTag().toString();
                nativeAdManagerV.setState(tag, 1);
                nativeAdManagerV.attachView(viewGroup, tag);

                NativeAdHolder adData = (NativeAdHolder) nativeAdManagerV.getHolder(tag);
                if (adData != null) {
                    adData.viewRef = new WeakReference<>(viewGroup);

                    if (!tag.equals(nativeAdManagerV.getOwnerTag((AdUnit) adData.adUnit))) {
                        String previousOwner = nativeAdManagerV.getOwnerTag((AdUnit) adData.adUnit);

                        // Compare the ad unit's age with the configured refresh interval
                        long currentTime = System.currentTimeMillis();
                        boolean isExpired = currentTime - ((AdUnit) adData.adUnit).loadTime >= NativeAdManager.getConfig().refreshInterval;

                        boolean refreshNeeded = !isExpired
                                || (nativeAdManagerV.getStatus((AdUnit) adData.adUnit, tag) == 1 && nativeAdManagerV.isReady(adData));

                        Object currentCallback = nativeAdManagerV.getCurrentCallback();
                        boolean isDifferentCallback = currentCallback != nativeAdManagerV.getCallback(tag);
                        if (isDifferentCallback) {
                            nativeAdManagerV.setCurrentCallback((NativeAdCallback) nativeAdManagerV.getCallback(tag));
                        }

                        if (tag.equals(previousOwner)) {
                            if (nativeAdManagerV.getStatus((AdUnit) adData.adUnit, tag) == 0) {
                                return;
                            }
                            if (!refreshNeeded) {
                                if (nativeAdManagerV.getCallback(tag) != null && nativeAdManagerV.getStatus((AdUnit) adData.adUnit, tag) == 1) {
                                    byte[] messageBytes2 = new byte[0];
                                    byte[] keyBytes2 = new byte[0];
                                    ArrayHelper.decode(messageBytes2, keyBytes2);
                                    AdUnit adUnit = (AdUnit) adData.adUnit;
                                    boolean noViewsRegistered = nativeAdManagerV.adViews.get(adUnit) == null;
                                    if (noViewsRegistered) {
                                        nativeAdManagerV.detach(tag);
                                        nativeAdManagerV.bindAd(activityHolder.getCurrentActivity(), adData, (NativeAdCallback) nativeAdManagerV.getCallback(tag));
                                    }
                                    NativeAd nativeAd = (NativeAd) nativeAdManagerV.getNativeAd((AdUnit) adData.adUnit, tag);
                                    ((NativeAdCallback) nativeAdManagerV.getCallback(tag)).onAdLoaded(new NativeAdWrapper(nativeAd));
                                    ViewRecycler.instance.recycle(viewGroup);
                                    nativeAdManagerV.showView(viewGroup);
                                }
                                return;
                            }
                        }
                        nativeAdManagerV.releaseOwner((AdUnit) adData.adUnit, tag);
                        adData.refresh = refreshNeeded;
                        adData.reloading = true;
                        nativeAdManagerV.loadAd(activityHolder.getCurrentActivity(), adData, (NativeAdCallback) nativeAdManagerV.getCallback(tag));
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        LifecycleObserverDefaults.onCreate(this, owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStart(this, owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStop(this, owner);
    }
}
