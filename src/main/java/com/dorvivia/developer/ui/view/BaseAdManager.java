package com.dorvivia.developer.ui.view;

import android.content.Context;

import java.util.HashMap;

/**
 * Base of an ad manager (CacheManager): the kind of ads it serves, a lock for its bookkeeping, the
 * loaded ad it keeps per placement (cachedAds), and per placement whether the slot's current load
 * was asked for by the slot itself (false) rather than by a refresh (sessionFlags). A subclass
 * names its type and banner settings, builds a request for a placement and loads a slot's ad for
 * a listener.
 */
public abstract class BaseAdManager {
    public final int kind;
    /** Log tag of the manager. */
    public final String tag = getClass().getSimpleName();
    /**
     * The methods shown here synchronise on the manager itself, not on lock.
     */
    public final Object lock = new Object();
    public final HashMap cachedAds = new HashMap();
    public final HashMap sessionFlags = new HashMap();

    public BaseAdManager(int kind) {
        this.kind = kind;
    }

    public abstract int getType();

    public abstract StateFlagsBase buildRequest(AdPlacement placement);

    public abstract BannerConfig getSettings();

    /**
     * Loads the ad of a slot (an AdRequestHolder) and tells listener how it went.
     */
    public abstract void load(Context context, ViewEntry entry, OverlayListener listener);

    /**
     * listener must be an OverlayListener, or the cast throws ClassCastException.
     */
    public final void requestAd(Context context, ViewEntry entry, OverlayListenerBase listener) {
        load(context, entry, (OverlayListener) listener);
    }

    /**
     * null when nothing is stored for the placement.
     */
    public final synchronized TaskHandle getStoredAd(AdPlacement placement) {
        return (TaskHandle) cachedAds.get(placement);
    }

    /**
     * A second store for the same placement replaces the first.
     */
    public final synchronized void storeAd(AdPlacement placement, TaskHandle ad) {
        cachedAds.put(placement, ad);
    }

    public final synchronized void removeStoredAd(AdPlacement placement) {
        cachedAds.remove(placement);
    }
}
