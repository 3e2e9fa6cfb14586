package com.dorvivia.developer.ui.view;

public final class AdFailureNotifier extends Lambda implements Callback {
    final AdContainer outer;
    final LoggableException error;

    public AdFailureNotifier(AdContainer adContainer, LoggableException loggableException) {
        super(0);
        this.outer = adContainer;
        this.error = loggableException;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return UnitValue.INSTANCE;
    }

    public final void invoke_2() {
        AdListener listener = this.outer.getAdListener();
        if (listener != null) {
            listener.onAdFailedToPlay(this.outer, this.error);
        }
    }
}
