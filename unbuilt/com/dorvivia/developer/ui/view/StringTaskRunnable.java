/*
 * Runnable that passes its stored owner and tag to a static w1 helper: kind 0 calls w1.a, and any
 * other kind calls w1.b.
 */
package com.dorvivia.developer.ui.view;

public final class StringTaskRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.w1 owner;
    public final String tag;

    public StringTaskRunnable(com.applovin.impl.w1 owner, String tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.w1.a(this.owner, this.tag);
                return;
            default:
                com.applovin.impl.w1.b(this.owner, this.tag);
                return;
        }
    }
}
