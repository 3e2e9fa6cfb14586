package com.dorvivia.developer.ui.view;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * One ad slot a banner/native provider serves: the placement it asks for, the unit id (extra) and
 * weak references to the container and to the view that carries the slot's tag. The providers keep
 * one per tag (AbstractBannerProvider/CacheManager viewEntries) and drop it when the view goes.
 */
public abstract class ViewEntry {
    /** The placement asked for; subclasses set it. */
    public AdPlacement placement;
    public String extra;
    /**
     * Weak, so the entry never keeps the container or its activity alive. Null until set.
     */
    public WeakReference containerRef;
    public WeakReference viewRef;
    /** Set when a fresh ad is to be loaded for the slot instead of showing the one held. */
    public boolean reloadPending = false;
    /** Set while the slot's reload has been asked for, so it is not asked for twice. */
    public boolean refreshPending = false;

    public final AdPlacement getEntry() {
        return this.placement;
    }

    /**
     * Clears the slot's load state once its view is gone.
     */
    public final void reset() {
        // Both flags drop, so a later view with the same tag starts with no load pending.
        this.reloadPending = false;
        this.refreshPending = false;
    }

    /**
     * The view whose tag keys the slot; null once it is gone.
     */
    public final ViewGroup getView() {
        WeakReference ref = this.viewRef;
        if (ref == null) {
            return null;
        }
        // get returns null once the view has been collected.
        return (ViewGroup) ref.get();
    }

    /**
     * The container the ad is put in; null once it is gone.
     */
    public final ViewGroup getContainer() {
        WeakReference ref = this.containerRef;
        if (ref == null) {
            return null;
        }
        return (ViewGroup) ref.get();
    }
}
