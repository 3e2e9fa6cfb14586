package com.dorvivia.developer.ui.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;

/**
 * One banner load AdHelper hands to AdManager: the unit, the placement id it is asked for, the
 * container the banner goes in, its size and the view that carries the slot's tag. The views are
 * held weakly, so a request outliving its screen does not keep it.
 */
public final class AdLoadRequest {
    public final AdUnit adUnit;
    public final String adUnitId;
    /**
     * Reads null once the screen's container is collected, so check get() before adding the
     * banner.
     */
    public final WeakReference<ViewGroup> containerRef;
    public final AdSize adSize;
    public final WeakReference<ViewGroup> viewRef;

    /**
     * Only the two views are held weakly; adUnit, adUnitId and adSize are held strongly.
     */
    public AdLoadRequest(AdUnit adUnit, String adUnitId, ViewGroup container, AdSize adSize, ViewGroup view) {
        this.adUnit = adUnit;
        this.adUnitId = adUnitId;
        this.containerRef = new WeakReference<>(container);
        this.adSize = adSize;
        this.viewRef = new WeakReference<>(view);
    }
}
