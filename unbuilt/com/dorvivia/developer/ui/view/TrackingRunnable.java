/*
 * Carries the arguments for one deferred call into one of two SDK helpers, so the call can be run
 * later as a Runnable. Each constructor fixes mode and fills the shared fields with its own types.
 * The first stores an object, a time, two lists and a callback; the second stores an object, two
 * strings, a time and a Runnable.
 */
package com.dorvivia.developer.ui.view;

import com.ironsource.Q1$c;

import java.util.List;

public final class TrackingRunnable implements Runnable {

    public final int mode;
    public final Object items;
    public final Object extra;
    public final long timeMillis;
    public final Object target;
    public final Object callback;

    public TrackingRunnable(com.ironsource.Q1 q1, long j, List list, List list2, com.ironsource.Q1.d dVar) {
        this.mode = 0;
        this.target = q1;
        this.timeMillis = j;
        this.items = list;
        this.extra = list2;
        this.callback = dVar;
    }

    public TrackingRunnable(com.my.tracker.obfuscated.e0 e0Var, String str, String str2, long j, Runnable runnable) {
        this.mode = 1;
        this.target = e0Var;
        this.items = str;
        this.extra = str2;
        this.timeMillis = j;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts below rely on mode matching the constructor that filled the fields; only the
        // constructors set mode.
        switch (this.mode) {
            case 0:
                Q1$c.c((com.ironsource.Q1) this.target, this.timeMillis, (List) this.items, (List) this.extra,
                        (com.ironsource.Q1.d) this.callback);
                return;
            default:
                long j = this.timeMillis;
                Runnable runnable = (Runnable) this.callback;
                com.my.tracker.obfuscated.e0.o((com.my.tracker.obfuscated.e0) this.target, (String) this.items,
                        (String) this.extra, j, runnable);
                return;
        }
    }
}
