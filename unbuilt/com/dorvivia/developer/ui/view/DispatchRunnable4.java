/*
 * Runnable that passes target and timeout to one of four static methods on W2$a, picked by kind.
 * Kind 0 picks i, 1 picks f and 2 picks g. Any other value, including a negative one, falls to e,
 * so the class needs no extra checks on kind.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.W2$a;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final com.ironsource.W0 target;
    public final long timeout;

    public DispatchRunnable4(com.ironsource.W0 target, long timeout, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                W2$a.i(this.target, this.timeout);
                return;
            case 1:
                W2$a.f(this.target, this.timeout);
                return;
            case 2:
                W2$a.g(this.target, this.timeout);
                return;
            default:
                W2$a.e(this.target, this.timeout);
                return;
        }
    }
}
