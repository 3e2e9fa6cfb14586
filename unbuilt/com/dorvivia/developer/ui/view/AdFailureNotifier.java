/*
 * A deferred callback that tells an AdContainer's listener that playback failed with the stored
 * LoggableException. invoke runs it and returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdFailureNotifier extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The listener is read when this runs, not when it was created, and a null listener
        // silently drops the error.
        AdListener listener = this.outer.getAdListener();
        if (listener != null) {
            listener.onAdFailedToPlay(this.outer, this.error);
        }
    }
}
