/*
 * Holds an upstream Disposable in an atomic reference and acts as a Single observer that passes
 * results on to the stored observer object. onSubscribe stores the upstream. onSuccess and onError
 * first mark the holder disposed, then call the observer as a BiConsumer with either the value or
 * the error; failures inside that callback go to RxJavaPlugins. tryOnError instead treats the
 * observer as a SingleObserver and delivers an error only when it is the call that atomically
 * swaps in the disposed marker.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class DisposableHolder extends AtomicReference implements Disposable, SingleObserver {

    /**
     * Kind 0 takes the first branch in dispose, isDisposed and toString, and every other value
     * takes the default; in dispose both branches make the same call.
     */
    public final int kind;

    /**
     * onSuccess and onError cast this to BiConsumer and tryOnError casts it to SingleObserver, so
     * the object must implement whichever interface the calling path uses.
     */
    public final Object observer;

    public DisposableHolder(Object obj, int i) {
        super();
        this.kind = i;
        this.observer = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                // DisposableHelper reports disposed only for its shared DISPOSED marker, so both
                // branches test the same condition in different ways.
                return DisposableHelper.isDisposed((Disposable) get());
            default:
                return get() == DisposableHelper.DISPOSED;
        }
    }

    @Override
    public final void onError(Throwable th) {
        try {
            // Setting the marker before the callback means isDisposed already reports true while
            // the consumer runs, and a dispose during the callback finds nothing left to release.
            lazySet(DisposableHelper.DISPOSED);
            ((BiConsumer) this.observer).accept(null, th);
        } catch (Throwable th3) {
            // ErrorHandler.rethrowIfFatal sees the callback failure first; whatever it lets
            // through is combined with the original error and sent to the global handler instead
            // of being thrown back to the source.
            ErrorHandler.rethrowIfFatal(th3);
            RxJavaPlugins.onError(new CompositeException(th, th3));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            ((BiConsumer) this.observer).accept(obj, null);
        } catch (Throwable th) {
            ErrorHandler.rethrowIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return DisposableHolder.class.getSimpleName() + "{" + super.toString() + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first upstream; a later one, or one that arrives after the holder
        // is disposed, is disposed by DisposableHelper.
        DisposableHelper.setOnce(this, disposable);
    }

    public final boolean tryOnError(Throwable th) {
        // A null error is replaced, so the observer always receives a non-null Throwable.
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // This check is only an early exit. The getAndSet below decides the outcome, so when two
        // callers race, only one of them can deliver the error.
        if (get() == DisposableHelper.DISPOSED) {
            return false;
        }
        Disposable disposable = (Disposable) getAndSet(DisposableHelper.DISPOSED);
        if (disposable == DisposableHelper.DISPOSED) {
            return false;
        }
        try {
            ((SingleObserver) this.observer).onError(th);
            return true;
        } finally {
            // The upstream is released in finally so it is disposed even if the observer's onError
            // throws; null means onSubscribe had not stored one yet.
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
