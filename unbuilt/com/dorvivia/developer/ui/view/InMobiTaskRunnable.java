/*
 * Runnable that defers one of three static calls on a stored target. Modes 0 and 1 each select
 * their own call, and any other mode selects the third.
 */
package com.dorvivia.developer.ui.view;

public final class InMobiTaskRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.va target;

    public InMobiTaskRunnable(com.inmobi.media.va vaVar, int mode) {
        this.mode = mode;
        this.target = vaVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.inmobi.media.va.b(this.target);
                return;
            case 1:
                com.inmobi.media.va.c(this.target);
                return;
            // Every mode outside 0 and 1, including negative ones, lands here.
            default:
                com.inmobi.media.va.a(this.target);
                return;
        }
    }
}
