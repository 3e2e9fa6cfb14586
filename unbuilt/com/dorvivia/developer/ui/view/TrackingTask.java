/*
 * A Runnable that passes its tracker, parameter map and timestamp to one of two static methods on
 * the tracker class: kind 0 calls c and any other kind calls h. The fields are fixed at
 * construction, so every run repeats the same call with the same values.
 */
package com.dorvivia.developer.ui.view;

import java.util.Map;

public final class TrackingTask implements Runnable {
    public final long timestamp;
    public final Map params;
    public final com.my.tracker.obfuscated.e0 tracker;

    public final int kind;

    public TrackingTask(int kind, long timestamp, com.my.tracker.obfuscated.e0 tracker, Map params) {
        this.kind = kind;
        this.tracker = tracker;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final Map params = this.params;
                final long timestamp = this.timestamp;
                com.my.tracker.obfuscated.e0.c(tracker, params, timestamp);
                return;
            }
            default: {
                final Map params2 = this.params;
                final long timestamp2 = this.timestamp;
                com.my.tracker.obfuscated.e0.h(tracker, params2, timestamp2);
                return;
            }
        }
    }
}
