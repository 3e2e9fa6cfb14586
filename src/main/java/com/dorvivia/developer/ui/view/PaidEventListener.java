package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Set by AdHelper on an interstitial once it has made an impression; callback is the interstitial's
 * callback. The first commit holds no revenue report for an interstitial's paid event, so the event
 * is taken and nothing more is done (the stand-in never shows an ad, so it is never heard).
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final FullScreenAdCallback callback;

    public PaidEventListener(FullScreenAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes the event without reading adValue, so nothing is reported or stored.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
    }
}
