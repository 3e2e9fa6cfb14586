package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdView;

/**
 * AdHelper's wrapper of a screen's banner listener (which may be null) for AdManager.loadAd:
 * onResult hears the banner that was put in the slot, or null when none is shown, which the
 * screen hears as onAdFailed.
 */
public final class AdLoadCallbackWrapper {
    public final AdLoadListener callback;

    public AdLoadCallbackWrapper(AdLoadListener callback) {
        this.callback = callback;
    }

    /**
     * A non-null adView means a banner is in the slot, so nothing is reported. With no screen
     * listener, a failure goes unheard.
     */
    public final void onResult(AdView adView) {
        if (adView == null && this.callback != null) {
            this.callback.onAdFailed();
        }
    }
}
