/*
 * Defers one static call on a captured p0 instance: mode 0 runs b and any other mode runs c. Both
 * fields are final, so the choice is fixed when the runnable is created.
 */
package com.dorvivia.developer.ui.view;

public final class TrackerRunnable implements Runnable {

    public final com.my.tracker.obfuscated.p0 tracker;

    public final int mode;

    public TrackerRunnable(com.my.tracker.obfuscated.p0 tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.my.tracker.obfuscated.p0.b(tracker);
                return;
            default:
                com.my.tracker.obfuscated.p0.c(tracker);
                return;
        }
    }
}
