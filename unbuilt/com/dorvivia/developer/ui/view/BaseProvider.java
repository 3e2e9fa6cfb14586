package com.dorvivia.developer.ui.view;

import android.content.Context;

import java.util.HashMap;

/**
 * Base of a banner manager (AbstractBannerProvider): the kind of ads it serves, a lock for its
 * bookkeeping, and the loaded banner it keeps per placement (tasks). A subclass names its banner
 * settings, builds a request for a placement and loads a slot's banner for a listener.
 */
public abstract class BaseProvider {
    public final int type;
    /** Log tag of the manager. */
    public final String tag = getClass().getSimpleName();
    public final Object lock = new Object();
    public final HashMap tasks = new HashMap();
    /** Load time-outs waiting on the main thread, by the slot tag they were set for (as Bridge.startLoad keeps them). */
    public final HashMap pendingLoads = new HashMap();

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

    public final synchronized TaskHandle getTask(AdPlacement placement) {
        return (TaskHandle) tasks.get(placement);
    }

    public final synchronized void putTask(AdPlacement placement, TaskHandle task) {
        tasks.put(placement, task);
    }

    public final synchronized void removeTask(AdPlacement placement) {
        tasks.remove(placement);
    }

    /**
     * The slot with this tag has its ad, or is gone: the load time-out left for it is dropped.
     */
    public final synchronized void cancelPending(Object key) {
        Runnable task = (Runnable) pendingLoads.remove(key);
        if (task != null) {
            MainThreadExecutor2.getInstance().removeMainThreadCallback(task);
        }
    }

    /**
     * The slot with this tag no longer waits for the network: its ReceiverRegistry entry goes, and
     * the shared receiver with the last entry (as Bridge.unregisterListener does).
     */
    public final synchronized void unregisterListener(Object key) {
        if (key == null || ReceiverRegistry.receivers.remove(key) == null) {
            return;
        }
        Context context = TypedDelegate.placeholder.getContext();
        if (ReceiverRegistry.receivers.isEmpty() && ReceiverRegistry.receiver != null && context != null) {
            ReceiverRegistry.receiver.listener = null;
            context.getApplicationContext().unregisterReceiver(ReceiverRegistry.receiver);
            ReceiverRegistry.receiver = null;
        }
    }

    /**
     * A slot asks for an ad of placement under unitId. Bridge passes this on to its doLoad; the
     * banner managers load in their own load path, so nothing more is done here.
     */
    public void requestLoad(Context context, AdPlacement placement, String unitId) {
    }
}
