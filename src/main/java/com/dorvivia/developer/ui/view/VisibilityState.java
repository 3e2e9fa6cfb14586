package com.dorvivia.developer.ui.view;

/**
 * How long a loaded ad has been on screen: the time of earlier showings plus, while counting, the
 * time since it was last put on screen. The banner and native slots reload an ad once this reaches
 * their refresh interval, and clear it when they do.
 */
public abstract class VisibilityState {
    /** When the current showing began; meaningful only while counting. */
    public long startTime;
    /** On-screen time of the showings that have ended. */
    public long accumulatedTime;
    public boolean counting;

    /**
     * Example: 3000 ms accumulated and counting since 2000 ms ago gives 5000 ms; when not counting
     * it gives 3000 ms. This is wall-clock time, so a change to the device clock shifts the
     * result.
     */
    public final long getVisibleTime() {
        if (!this.counting) {
            return this.accumulatedTime;
        }
        return this.accumulatedTime + (System.currentTimeMillis() - this.startTime);
    }
}
