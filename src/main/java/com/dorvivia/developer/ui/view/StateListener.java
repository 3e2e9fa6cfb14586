/*
 * Passes each event to every non-null listener held in ReceiverRegistry.receivers at that moment.
 * Iterating a ConcurrentHashMap does not throw when receivers are added or removed during the
 * loop.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;

public final class StateListener implements ListenerInfo {
    @Override
    public final void onEvent(int event) {
        ConcurrentHashMap listeners = ReceiverRegistry.receivers;
        if (listeners != null) {
            if (!listeners.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        ((ListenerInfo) entry.getValue()).onEvent(event);
                    }
                }
            }
        }
    }
}
