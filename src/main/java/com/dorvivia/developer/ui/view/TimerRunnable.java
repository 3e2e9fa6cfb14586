package com.dorvivia.developer.ui.view;

/**
 * Runnable of a BannerTask, picked by kind: 0 is the task's timer (loads the banners that are due),
 * anything else its load timeout (gives up the load in progress).
 */
public final class TimerRunnable implements Runnable {
    public final int kind;
    public final BannerTask owner;

    public TimerRunnable(BannerTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every kind other than 0 runs reset, not just kind 1.
        switch (this.kind) {
            case 0:
                this.owner.loadDue();
                return;
            default:
                this.owner.reset();
                return;
        }
    }
}
