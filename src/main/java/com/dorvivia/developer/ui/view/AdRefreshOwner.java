package com.dorvivia.developer.ui.view;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the ads of AdManager (the source used in blocked countries) loaded and refreshed. Its
 * DelayedTask runnables do the timing: fallbackRunnable loads, refreshRunnable refreshes or
 * retries (with a 30 s back-off per retry made), delayedTask waits until no load is running. MyApp
 * sets foreground and restarts delayedTask when the app pauses, and lets the held ad go when the
 * app stops.
 */
public final class AdRefreshOwner {
    public final String tag = "AdRefreshOwner";
    public final AtomicBoolean refreshEnabled = new AtomicBoolean(false);
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public final AtomicBoolean foreground = new AtomicBoolean(false);
    public int retryCount = 0;
    public long lastRetryTime = 0L;
    public final DelayedTask fallbackRunnable = new DelayedTask(this, 0);
    public final DelayedTask refreshRunnable = new DelayedTask(this, 1);
    public final DelayedTask delayedTask = new DelayedTask(this, 2);
    /**
     * Ad unit id to state. A later load under the same id replaces the earlier state.
     */
    public final HashMap held = new HashMap();
    public Object current = null;

    /**
     * Makes state the one the next load is for, and drops a refresh already waiting.
     */
    public final void prepare(Object state) {
        // Dropped first, so a refresh planned for the previous state cannot run against the new
        // one.
        MainThreadExecutor2.getInstance().removeMainThreadCallback(this.refreshRunnable);
        this.current = state;
    }

    /**
     * Turns refreshing on for state.
     */
    public final void bind(Object state) {
        this.current = state;
        this.refreshEnabled.set(true);
    }

    /**
     * Asks AdManager to load its ads for state (not while another load runs, unless force), holds
     * state under the ad unit id of AdManager's settings and plans the next refresh check.
     */
    public final void load(Object config, Object state, boolean force, Object listener) {
        // getAndSet marks busy before testing it, so two unforced callers cannot both start a
        // load. force goes ahead even while busy.
        if (this.busy.getAndSet(true) && !force) {
            return;
        }
        try {
            AdManager adManager = AdManager.instance;
            adManager.loadAd((com.dorvivia.developer.caller.ui.activity.ContinueButtonShower) listener);
            this.held.put(adManager.getConfig().getContentId(), state);
            // A load that got this far resets the retry count; reload puts it back afterwards.
            this.retryCount = 0;
            // The next refresh check runs on the main thread after the state's timeout.
            MainThreadExecutor2.getInstance().postToMainThreadDelayed(this.refreshRunnable, adManager.getState().timeout);
        } finally {
            // Cleared even if loadAd throws, so one failure does not block later loads.
            this.busy.set(false);
        }
    }

    /**
     * A load after a failure; the caller has already counted the retry.
     */
    public final void reload(Object config, Object state, boolean force, Object listener) {
        // Kept because load zeroes retryCount; without this, the 30 s back-off would restart at
        // zero on every retry.
        int retries = this.retryCount;
        load(config, state, true, listener);
        this.retryCount = retries;
    }

    /**
     * The state held under id, or null.
     */
    public final Object lookup(Object id) {
        return this.held.get(id);
    }

    /**
     * Lets go of what is held under id and stops refreshing it.
     */
    public final void release(Object id) {
        this.held.remove(id);
        // Turns refreshing off as a whole, not just for id: there is one flag and one refresh
        // runnable.
        this.refreshEnabled.set(false);
        MainThreadExecutor2.getInstance().removeMainThreadCallback(this.refreshRunnable);
    }
}
