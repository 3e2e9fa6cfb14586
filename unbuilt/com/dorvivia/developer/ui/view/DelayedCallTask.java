/*
 * Runnable that, when run, passes its stored target to com.ironsource.ze.d for kind 0 and to
 * ze$b.c for any other kind, so one class serves two deferred calls.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.ze$b;

public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final com.ironsource.ne target;

    public DelayedCallTask(com.ironsource.ne target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.ze.d(this.target);
                return;
            default:
                ze$b.c(this.target);
                return;
        }
    }
}
