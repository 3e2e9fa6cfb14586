package com.dorvivia.developer.ui.view;

import android.content.Context;

import java.util.HashMap;

/**
 * Base of a banner manager (AbstractBannerProvider): the kind of ads it serves, a lock for its
 * bookkeeping, the loaded banner it keeps per placement (tasks), and per placement whether the
 * slot's current load was asked for by the slot itself (false) rather than by a refresh
 * (sessionFlags). A subclass names its banner settings, builds a request for a placement and loads
 * a slot's banner for a listener.
 */
public abstract class BaseProvider {
    public final int type;
    /** Log tag of the manager. */
    public final String tag = getClass().getSimpleName();
    /**
     * The methods shown here synchronise on the provider itself, not on lock.
     */
    public final Object lock = new Object();
    public final HashMap tasks = new HashMap();
    public final HashMap sessionFlags = new HashMap();

    public BaseProvider(int type) {
        this.type = type;
    }

    public abstract BannerConfig getConfig();

    public abstract StateFlagsBase getProvider(AdPlacement placement);

    public abstract int getBannerType();

    /**
     * Loads the banner of a slot (an AdRequestHolder) and tells listener how it went.
     */
    public abstract void load(Context context, ViewEntry entry, OverlayListener listener);

    /**
     * null when no banner is kept for the placement.
     */
    public final synchronized TaskHandle getTask(AdPlacement placement) {
        return (TaskHandle) tasks.get(placement);
    }

    /**
     * A second put for the same placement replaces the first.
     */
    public final synchronized void putTask(AdPlacement placement, TaskHandle task) {
        tasks.put(placement, task);
    }

    public final synchronized void removeTask(AdPlacement placement) {
        tasks.remove(placement);
    }
}
