/*
 * Emitter that fails on any emitted value by rethrowing its stored throwable unchanged, checked or
 * not.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;

public final class FailureSignal implements FlowEmitter {
    public final Throwable throwable;

    public FailureSignal(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // sneakyThrow never returns normally; the throw keyword just lets the method compile
        // without a return value.
        throw FailureSignal.<RuntimeException>sneakyThrow(this.throwable);
    }

    // Rethrows the given throwable unchanged, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
