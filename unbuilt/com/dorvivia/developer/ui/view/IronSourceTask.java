/*
 * A Runnable that hands one ironSource loader and callback pair to one of three static ironSource
 * routines, chosen by mode: 0 calls Ae.g, 1 calls Ae$a.b, and any other value calls ze.c. run does
 * nothing else, so the routine runs on whatever thread runs this task.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.Ae$a;

public final class IronSourceTask implements Runnable {
    public final com.ironsource.re callback;
    public final com.ironsource.le loader;
    public final int mode;

    /**
     * This form always uses mode 1.
     */
    public IronSourceTask(com.ironsource.le loader, com.ironsource.re callback) {
        this.mode = 1;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.re callback = this.callback;
                com.ironsource.le loader = this.loader;
                com.ironsource.Ae.g(loader, callback);
                return;
            case 1:
                com.ironsource.re callback2 = this.callback;
                com.ironsource.le loader2 = this.loader;
                Ae$a.b(loader2, callback2);
                return;
            default:
                com.ironsource.re callback3 = this.callback;
                com.ironsource.le loader3 = this.loader;
                com.ironsource.ze.c(loader3, callback3);
                return;
        }
    }

    /**
     * The argument order differs from the two-argument constructor: callback comes before loader,
     * and the mode is given explicitly.
     */
    public IronSourceTask(com.ironsource.re callback, com.ironsource.le loader, int i) {
        this.mode = i;
        this.callback = callback;
        this.loader = loader;
    }
}
