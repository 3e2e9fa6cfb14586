package com.dorvivia.developer.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * On its first broadcast, this receiver re-initializes every ComponentRegistry instance while
 * holding the registry lock. It then unregisters itself through the context it was built with.
 */
public final class CleanupReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference();
    public final Context context;

    public CleanupReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Iterates INSTANCES while holding ComponentRegistry.LOCK, so each registry's initialize
        // call also runs with the lock held.
        synchronized (ComponentRegistry.LOCK) {
            Iterator it = ComponentRegistry.INSTANCES.values().iterator();
            while (it.hasNext()) {
                ((ComponentRegistry) it.next()).initialize();
            }
        }
        // Unregisters through the stored context rather than the one passed in, so that context
        // must be the one the receiver was registered on.
        this.context.unregisterReceiver(this);
    }
}
