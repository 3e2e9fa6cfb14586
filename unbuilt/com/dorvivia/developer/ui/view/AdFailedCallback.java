package com.dorvivia.developer.ui.view;

public final class AdFailedCallback extends Lambda implements Callback {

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
        return UnitValue.INSTANCE;
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void notifyAdFailed() {
        AdListener adListener = adUnit.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToPlay(adUnit, error);
        }
    }
}
