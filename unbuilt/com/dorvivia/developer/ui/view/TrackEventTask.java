/*
 * Captures a tracker instance, a parameter map, two strings and a timestamp so that one static e0
 * call can run later on whatever thread executes this task. Mode 0 runs y and any other mode runs
 * u, and each gets the captured values in the same order.
 */
package com.dorvivia.developer.ui.view;

import java.util.Map;

public final class TrackEventTask implements Runnable {

    public final com.my.tracker.obfuscated.e0 tracker;

    public final Map params;

    public final String eventName;

    public final String eventData;

    public final long timestamp;

    /**
     * Only 0 is singled out; every other value takes the u path.
     */
    public final int mode;

    public TrackEventTask(com.my.tracker.obfuscated.e0 tracker, Map params, String eventName, String eventData, long timestamp, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.params = params;
        this.eventName = eventName;
        this.eventData = eventData;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.my.tracker.obfuscated.e0.y(this.tracker, this.params, this.eventName, this.eventData, this.timestamp);
                return;
            default:
                com.my.tracker.obfuscated.e0.u(this.tracker, this.params, this.eventName, this.eventData, this.timestamp);
                return;
        }
    }
}
