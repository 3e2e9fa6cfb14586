/*
 * A Runnable that forwards its single target to one of two static methods: mode 0 calls i, and
 * every other mode calls d.
 */
package com.dorvivia.developer.ui.view;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final com.ironsource.A target;

    public DelegatingRunnable(com.ironsource.A target, int i) {
        mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.ironsource.A.i(target);
                return;
            default:
                com.ironsource.A.d(target);
                return;
        }
    }
}
