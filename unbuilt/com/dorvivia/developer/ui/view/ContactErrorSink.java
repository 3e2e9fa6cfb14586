package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Hands one result of a single-value source to its downstream: the first onSuccess or onError
 * goes through and marks the sink disposed, so anything later is dropped (a late error goes to
 * RxJava's undeliverable-error handler).
 */
public final class ContactErrorSink extends AtomicReference<Object> implements ContactSource, Disposable {
    private static final Object DISPOSED = new Object();

    public final SingleObserver downstream;

    public ContactErrorSink(SingleObserver downstream) {
        this.downstream = downstream;
    }

    public final void onSuccess(Object value) {
        if (getAndSet(DISPOSED) == DISPOSED) {
            return;
        }
        if (value == null) {
            downstream.onError(new NullPointerException("onSuccess called with null."));
        } else {
            downstream.onSuccess(value);
        }
    }

    public final void onError(Throwable error) {
        if (!tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * Delivers the error unless a result was already delivered or the sink was disposed; returns
     * whether it was delivered.
     */
    public final boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        if (getAndSet(DISPOSED) == DISPOSED) {
            return false;
        }
        downstream.onError(error);
        return true;
    }

    @Override
    public final void dispose() {
        set(DISPOSED);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DISPOSED;
    }
}
