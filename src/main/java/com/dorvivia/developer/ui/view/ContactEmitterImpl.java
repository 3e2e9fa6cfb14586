package com.dorvivia.developer.ui.view;

import io.reactivex.ObservableEmitter;

/**
 * Passes each value a contact lookup emits on to an RxJava emitter, so the lookup can run inside
 * Observable.create.
 */
public final class ContactEmitterImpl implements ContactEmitter {
    public final ObservableEmitter emitter;

    public ContactEmitterImpl(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public final void emit(Object value) {
        // Only onNext is called. Completing or failing the stream is left to the code inside
        // Observable.create.
        emitter.onNext(value);
    }
}
