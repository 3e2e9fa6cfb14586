/*
 * An Observable built from an ObservableOnSubscribe. Each subscription creates a fresh
 * ObserverEmitter, passes it to the observer, and then lets the source push events through it.
 */
package com.dorvivia.developer.ui.view;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

public final class DisposableBuilder extends Observable {
    public final ObservableOnSubscribe source;

    public DisposableBuilder(ObservableOnSubscribe emitterSource) {
        this.source = emitterSource;
    }

    @Override
    public final void subscribeActual(Observer observerValue) {
        ObserverEmitter emitter = new ObserverEmitter(observerValue);
        // The observer gets the emitter before the source runs, so it can dispose before any event
        // arrives.
        observerValue.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        } catch (Throwable th) {
            // Fatal errors are rethrown. Any other throwable from the source reaches the observer
            // as onError.
            ErrorHandler.throwIfFatal(th);
            emitter.onError(th);
        }
    }
}
