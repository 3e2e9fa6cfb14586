package com.dorvivia.developer.ui.view;

import android.os.SystemClock;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Watches the ad slots whose load is under way (the banner managers and NativeAdManager observe a
 * container when they ask for its ad): a load that has not ended within LOAD_TIMEOUT_MS of the
 * slot's time on screen runs the slot's callback, which reports the load failed. The clock stops
 * while the slot's screen is paused (pause) and goes on when it comes back (resume); release ends
 * the watch, as when the ad is put in the container or the slot goes.
 */
public final class RemoteConfigHolder {
    public static final RemoteConfigHolder instance = new RemoteConfigHolder();

    /** How long a banner load may take: the HTTP timeout TaskRunnable gives an AdMob request. */
    public static final long LOAD_TIMEOUT_MS = 60000L;

    /**
     * Keys are weak, and a Watch holds its container only weakly, so an entry never keeps a slot
     * that is gone alive.
     */
    public final WeakHashMap watches = new WeakHashMap();

    /**
     * One slot's watch: its callback, the time it has left and when that time last started. When
     * the time is up the watch ends and the callback runs once.
     */
    final class Watch implements Runnable {
        final WeakReference containerRef;
        final Runnable onTimeout;
        long remainingMs = LOAD_TIMEOUT_MS;
        /**
         * Below zero means the clock is stopped: paused, or not yet started.
         */
        long startedAt = -1L;

        Watch(ViewGroup container, Runnable onTimeout) {
            this.containerRef = new WeakReference(container);
            this.onTimeout = onTimeout;
        }

        @Override
        public void run() {
            synchronized (RemoteConfigHolder.this) {
                Object container = containerRef.get();
                // A watch that was released or replaced by a newer observe of the same container
                // must not fire.
                if (container == null || watches.get(container) != this) {
                    return;
                }
                // The entry is removed under the lock before the callback runs, so a callback that
                // observes again starts a fresh watch.
                watches.remove(container);
            }
            onTimeout.run();
        }
    }

    public final synchronized void observe(ViewGroup container, Runnable onTimeout) {
        if (container == null || onTimeout == null) {
            return;
        }
        // One watch per container: a previous one is cancelled before the new one starts.
        release(container);
        Watch watch = new Watch(container, onTimeout);
        watches.put(container, watch);
        start(container, watch);
    }

    public final synchronized boolean isObserved(ViewGroup container) {
        return container != null && watches.containsKey(container);
    }

    /** Stops the slot's clock; resume starts it again with the time left. */
    public final synchronized void pause(ViewGroup container) {
        Watch watch = container == null ? null : (Watch) watches.get(container);
        if (watch != null && watch.startedAt >= 0L) {
            // Cancels the posted run of this watch only.
            container.removeCallbacks(watch);
            // E.g. paused 15000 ms after starting with 60000 ms left leaves 45000 ms for resume.
            watch.remainingMs -= SystemClock.uptimeMillis() - watch.startedAt;
            watch.startedAt = -1L;
        }
    }

    public final synchronized void resume(ViewGroup container) {
        Watch watch = container == null ? null : (Watch) watches.get(container);
        if (watch != null && watch.startedAt < 0L) {
            start(container, watch);
        }
    }

    /** Ends the watch of the slot without running its callback. */
    public final synchronized void release(ViewGroup container) {
        Watch watch = container == null ? null : (Watch) watches.remove(container);
        if (watch != null) {
            container.removeCallbacks(watch);
        }
    }

    private void start(ViewGroup container, Watch watch) {
        watch.startedAt = SystemClock.uptimeMillis();
        // A late pause can leave the time below zero; the watch then fires at once.
        container.postDelayed(watch, Math.max(0L, watch.remainingMs));
    }
}
