/*
 * Runs one of four static h0 methods on the stored handler, chosen by mode: 0, 1 and 2 pick m, k
 * and l, and any other value picks j.
 */
package com.dorvivia.developer.ui.view;

import com.applovin.impl.h0;

public final class SwitchRunnable implements Runnable {
    public final int mode;
    public final h0 handler;

    public SwitchRunnable(h0 handler, int i) {
        mode = i;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                h0.m(this.handler);
                break;
            case 1:
                h0.k(this.handler);
                break;
            case 2:
                h0.l(this.handler);
                break;
            default:
                h0.j(this.handler);
                break;
        }
    }
}
