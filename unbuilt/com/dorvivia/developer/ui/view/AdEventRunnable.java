/*
 * Defers a call to one of six static methods on com.inmobi.media.va, passing the stored target and
 * both strings. kind chooses the method: values 0 to 4 each map to a fixed method, and any other
 * value falls to the default.
 */
package com.dorvivia.developer.ui.view;

public final class AdEventRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.va target;
    public final String firstArg;
    public final String secondArg;

    public AdEventRunnable(com.inmobi.media.va vaVar, String str, String str2, int i) {
        this.kind = i;
        this.target = vaVar;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final void run() {
        // An unmatched kind, including a negative one, runs the default branch, so no value is
        // rejected.
        switch (this.kind) {
            case 0:
                com.inmobi.media.va.b(this.target, this.firstArg, this.secondArg);
                return;
            case 1:
                com.inmobi.media.va.d(this.target, this.firstArg, this.secondArg);
                return;
            case 2:
                com.inmobi.media.va.f(this.target, this.firstArg, this.secondArg);
                return;
            case 3:
                com.inmobi.media.va.e(this.target, this.firstArg, this.secondArg);
                return;
            case 4:
                com.inmobi.media.va.a(this.target, this.firstArg, this.secondArg);
                return;
            default:
                com.inmobi.media.va.c(this.target, this.firstArg, this.secondArg);
                return;
        }
    }
}
