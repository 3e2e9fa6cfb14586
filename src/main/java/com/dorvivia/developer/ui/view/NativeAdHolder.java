package com.dorvivia.developer.ui.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.ref.WeakReference;

/**
 * One native ad slot NativeAdManager serves (kept in its viewEntries under the slot view's tag):
 * the placement asked for, the unit id (extra), the container, the view that carries the tag, and
 * how the ad is to be loaded: AdHelper's big native slot gives the Mobile Ads options, the settings
 * screen (attachSettingView) its load options callback. reloadPending asks for a fresh ad instead
 * of the one held; refreshPending marks a load already asked for on resume.
 */
public final class NativeAdHolder extends ViewEntry {
    /**
     * Each constructor sets exactly one of options and loadCallback, which is how the two load
     * paths are told apart.
     */
    public final NativeAdOptions options;
    public final MultiModeCallback loadCallback;

    /**
     * Big native slot: the placement is always the app's native placement, and the unit id goes in
     * extra.
     */
    public NativeAdHolder(String adUnitId, ViewGroup container, NativeAdOptions options, ViewGroup view) {
        this.placement = AdUnits.nativePlacement;
        this.extra = adUnitId;
        // Weak references, so a held slot does not keep a closed screen's views alive.
        this.containerRef = new WeakReference<>(container);
        this.options = options;
        this.loadCallback = null;
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Settings-screen slot: the placement is given, extra stays unset, and no Mobile Ads options
     * are used.
     */
    public NativeAdHolder(AdPlacement placement, ViewGroup container, MultiModeCallback loadCallback, ViewGroup view) {
        this.placement = placement;
        this.containerRef = new WeakReference<>(container);
        this.options = null;
        this.loadCallback = loadCallback;
        this.viewRef = new WeakReference<>(view);
    }
}
