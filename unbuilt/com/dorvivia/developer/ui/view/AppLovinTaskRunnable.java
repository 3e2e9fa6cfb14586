/*
 * Packs one of two static calls on the held manager object, each taking the held ad and context,
 * into a Runnable; mode chooses which call runs.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class AppLovinTaskRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final com.applovin.impl.sdk.m manager;
    public final com.applovin.impl.sdk.ad.b ad;

    /**
     * All four values are fixed at construction, and the runnable keeps no other state, so each
     * run repeats the same call with the same arguments.
     */
    public AppLovinTaskRunnable(com.applovin.impl.sdk.m manager, com.applovin.impl.sdk.ad.b ad, Context context, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.ad = ad;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls b; any other mode, not only 1, calls a.
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.ad.b adWrapper = this.ad;
                Context context = this.context;
                com.applovin.impl.sdk.m.b(this.manager, adWrapper, context);
                return;
            default:
                com.applovin.impl.sdk.ad.b adWrapper2 = this.ad;
                Context context2 = this.context;
                com.applovin.impl.sdk.m.a(this.manager, adWrapper2, context2);
                return;
        }
    }
}
