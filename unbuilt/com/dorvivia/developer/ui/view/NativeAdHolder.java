package com.dorvivia.developer.ui.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.ref.WeakReference;

/**
 * One native ad slot AdHelper hands to NativeAdManager: the native unit, the placement id it is
 * asked for, the options, the container and the view that carries the slot's tag. refresh asks for
 * a fresh ad instead of the one held; reloading marks a load already asked for on resume.
 */
public final class NativeAdHolder {
    public final AdUnit adUnit;
    public final String adUnitId;
    public final WeakReference<ViewGroup> containerRef;
    public final NativeAdOptions options;
    public WeakReference<ViewGroup> viewRef;
    public boolean refresh = false;
    public boolean reloading = false;

    public NativeAdHolder(String adUnitId, ViewGroup container, NativeAdOptions options, ViewGroup view) {
        this.adUnit = AdUnitIds.nativeUnit;
        this.adUnitId = adUnitId;
        this.containerRef = new WeakReference<>(container);
        this.options = options;
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Clears the slot's state once its view is destroyed.
     */
    public final void reset() {
        this.refresh = false;
        this.reloading = false;
        this.viewRef = new WeakReference<>(null);
    }
}
