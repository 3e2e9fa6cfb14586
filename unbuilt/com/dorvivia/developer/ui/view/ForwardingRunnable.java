/*
 * A Runnable that, on each run(), calls one of three static methods of f4 with the held owner: a
 * for kind 0, g for kind 1 and c for any other kind.
 */
package com.dorvivia.developer.ui.view;

public final class ForwardingRunnable implements Runnable {
    public final com.applovin.impl.f4 owner;
    public final int kind;

    public ForwardingRunnable(com.applovin.impl.f4 target, int i) {
        this.kind = i;
        this.owner = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.f4.a(this.owner);
                break;
            case 1:
                com.applovin.impl.f4.g(this.owner);
                break;
            default:
                com.applovin.impl.f4.c(this.owner);
                break;
        }
    }
}
