/*
 * Runnable that, when run, calls one of three static MaxFullscreenAdImpl methods with the stored
 * ad and string; kind chooses which one.
 */
package com.dorvivia.developer.ui.view;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable {
    public final int kind;
    public final String activity;
    public final MaxFullscreenAdImpl adImpl;

    public FullscreenAdTask(MaxFullscreenAdImpl maxFullscreenAdImpl, String str, int i) {
        this.kind = i;
        this.adImpl = maxFullscreenAdImpl;
        this.activity = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.activity;
        MaxFullscreenAdImpl maxFullscreenAdImpl = this.adImpl;
        // kind 0 selects c and kind 1 selects r; any other value falls through to q.
        switch (i) {
            case 0:
                MaxFullscreenAdImpl.c(maxFullscreenAdImpl, str);
                return;
            case 1:
                MaxFullscreenAdImpl.r(maxFullscreenAdImpl, str);
                return;
            default:
                MaxFullscreenAdImpl.q(maxFullscreenAdImpl, str);
                return;
        }
    }
}
