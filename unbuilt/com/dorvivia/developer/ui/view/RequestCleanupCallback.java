/*
 * Runs when a request finishes: it removes its key from the shared RequestRegistry.requests map,
 * sets its flag, and calls onAllDone once the map is empty. The result and mode are ignored.
 */
package com.dorvivia.developer.ui.view;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestCleanupCallback implements ResultCallback3 {
    public final String key;
    public final AtomicBoolean doneFlag;
    public final int mode;

    public RequestCleanupCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.mode = i;
        this.key = str;
        this.doneFlag = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        HashMap requests = RequestRegistry.requests;
        requests.remove(this.key);
        this.doneFlag.set(true);
        // The size check comes after the removal, so the callback that removes the last entry
        // triggers onAllDone.
        if (requests.size() == 0) {
            RequestRegistry.onAllDone();
        }
    }
}
