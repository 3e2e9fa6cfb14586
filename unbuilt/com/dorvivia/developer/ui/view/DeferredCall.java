/*
 * Runnable that, when run, hands its two stored objects, in their stored order, to one of two
 * static calls chosen by kind: kind 0 goes to Ae$a.c, and any other kind goes to ze.i.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.Ae$a;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final com.ironsource.re first;
    public final com.ironsource.ne second;

    public DeferredCall(com.ironsource.re first, com.ironsource.ne second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ae$a.c(this.first, this.second);
                break;
            default:
                com.ironsource.ze.i(this.first, this.second);
                break;
        }
    }
}
