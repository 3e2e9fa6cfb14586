/*
 * Runnable that defers one of two static calls on its stored target. Mode 0 picks the first call,
 * and every other mode picks the second.
 */
package com.dorvivia.developer.ui.view;

public final class DispatchRunnable6 implements Runnable {
    public final int mode;
    public final com.applovin.impl.j4 target;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.j4.a(target);
                return;
            default:
                com.applovin.impl.j4.b(target);
        }
    }

    public DispatchRunnable6(com.applovin.impl.j4 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
