/*
 * Packages an ad failure as a no-argument Kotlin function that, when invoked, reports the stored
 * error to the ad unit's listener and returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdFailedCallback extends Lambda implements Function0 {

    final AdUnit adUnit;
    final LoggableException error;

    public AdFailedCallback(AdUnit adUnit, LoggableException error) {
        super(0);
        this.adUnit = adUnit;
        this.error = error;
    }

    @Override
    public Object invoke() {
        notifyAdFailed();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void notifyAdFailed() {
        // Read at invoke time, so a listener set after construction still receives the failure.
        AdListener adListener = adUnit.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToPlay(adUnit, error);
        }
    }
}
