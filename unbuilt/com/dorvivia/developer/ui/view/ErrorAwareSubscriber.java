/*
 * Delivers a coroutine-style result to one of two targets, chosen by kind. Kind 0 treats the
 * shared reference as a DisposableHolder and only signals completion. Any other kind treats it as
 * a ContactErrorSink, which receives the value or the error. Failures raised during delivery are
 * never rethrown; they go to ActivityTracker.handleUncaughtError with this object's context.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ErrorAwareSubscriber extends ValueSource2 {
    public final AtomicReference target;
    public final int kind;

    public ErrorAwareSubscriber(CoroutineContext coroutineContext2, AtomicReference atomicReference, int subcode) {
        super(coroutineContext2, false, true);
        this.kind = subcode;
        this.target = atomicReference;
    }

    @Override
    public final void onError(Throwable error, boolean handled) {
        switch(this.kind) {
            case 0:
                try {
                    // If the target accepts the error, handling ends here. A false return falls
                    // through to the uncaught handler. So does a throw, after the thrown exception
                    // is passed along with the original error to addSuppressedError.
                    if (((DisposableHolder)this.target).tryOnError(error)) {
                        return;
                    }
                } catch (Throwable suppressed) {
                    PhoneAreaLookup.addSuppressedError(error, suppressed);
                }

                ActivityTracker.handleUncaughtError(this.context, error);
                break;
            default:
                try {
                    if (((ContactErrorSink)this.target).tryOnError(error)) {
                        return;
                    }
                } catch (Throwable suppressed) {
                    PhoneAreaLookup.addSuppressedError(error, suppressed);
                }

                ActivityTracker.handleUncaughtError(this.context, error);
        }

    }

    @Override
    public final void onNext(Object value) {
        switch(this.kind) {
            // In kind 0 the received value is ignored; only completion is signalled.
            case 0:
                try {
                    DisposableHolder holder = (DisposableHolder)this.target;
                    Object current = holder.get();
                    DisposableHelper disposed = DisposableHelper.DISPOSED;
                    if (current == disposed) {
                        return;
                    }

                    // getAndSet swaps in DISPOSED atomically, so when two calls race, only the one
                    // that saw the earlier value goes on to complete the observer.
                    Disposable previous = (Disposable)holder.getAndSet(disposed);
                    if (previous == disposed) {
                        return;
                    }

                    try {
                        ((CompletionObserver)holder.observer).onComplete();
                    } finally {
                        // The previously held disposable is released even if onComplete throws. A
                        // null previous value means nothing had been set yet.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                } catch (Throwable failure) {
                    ActivityTracker.handleUncaughtError(this.context, failure);
                }
                break;
            default:
                // Any other kind hands the value straight to the sink's onSuccess.
                try {
                    ((ContactErrorSink)this.target).onSuccess(value);
                } catch (Throwable failure) {
                    ActivityTracker.handleUncaughtError(this.context, failure);
                }
        }

    }
}
