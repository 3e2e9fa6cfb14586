/*
 * Runnable that calls one of two static MaxAdViewImpl methods on the stored ad view, chosen by
 * type: 0 calls k, and any other value calls o.
 */
package com.dorvivia.developer.ui.view;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {

    public final int type;

    public final MaxAdViewImpl adView;

    public MaxAdViewRunnable(MaxAdViewImpl maxAdViewImpl, int i) {
        this.type = i;
        this.adView = maxAdViewImpl;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MaxAdViewImpl.k(this.adView);
                return;
            default:
                MaxAdViewImpl.o(this.adView);
                return;
        }
    }
}
