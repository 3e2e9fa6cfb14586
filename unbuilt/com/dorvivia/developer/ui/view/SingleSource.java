/*
 * Single-value source whose subscribe behaviour is chosen by kind. Kind 0 hands a ContactErrorSink
 * wrapped around the observer to the ValueCallback2 held in value, kind 1 calls the Callable held
 * in value and delivers its result, and any other kind delivers value itself at once. Each branch
 * calls onSubscribe before any result or error is sent.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.Callable;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

public final class SingleSource extends Observable {
    /**
     * Selects the branch in subscribeActual; value must have the matching type, ValueCallback2 for
     * 0 and Callable for 1.
     */
    public final int kind;
    public final Object value;

    public SingleSource(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override // com.dorvivia.developer.ui.view.Observable
    public final void subscribeActual(SingleObserver emitter) {
        switch (this.kind) {
            case 0:
                ContactErrorSink brIntent = new ContactErrorSink(emitter);
                emitter.onSubscribe(brIntent);
                try {
                    ((ValueCallback2) this.value).subscribe(brIntent);
                    return;
                } catch (Throwable th) {
                    // A throw from the callback is reported, then passed to the sink's onError
                    // rather than escaping subscribeActual.
                    ErrorHandler.report(th);
                    brIntent.onError(th);
                    return;
                }
            case 1:
                // An empty disposable: disposing it runs nothing, it only records the disposal.
                Runnable emptyAction = Functions.EMPTY_RUNNABLE;
                Disposable disposable = Disposables.fromRunnable(emptyAction);
                emitter.onSubscribe(disposable);
                // If the observer disposed during onSubscribe, the callable is never invoked.
                if (!disposable.isDisposed()) {
                    Object call;
                    try {
                        call = ((Callable) this.value).call();
                        // The null check sits inside the try, so any throw from it takes the same
                        // error path as a throw from call.
                        Intrinsics.requireNotNull(call, "The callable returned a null value");
                    } catch (Throwable th) {
                        ErrorHandler.report(th);
                        if (!disposable.isDisposed()) {
                            emitter.onError(th);
                            return;
                        }
                        // Already disposed: the error can no longer reach the emitter.
                        UndeliverableErrorHandler.onError(th);
                        return;
                    }
                    // Disposal while call ran suppresses the success value.
                    if (disposable.isDisposed()) {
                        return;
                    }
                    emitter.onSuccess(call);
                    return;
                }
                return;
            default:
                // EmptyDisposable is enough because value is delivered synchronously and nothing
                // remains to cancel.
                emitter.onSubscribe(EmptyDisposable.INSTANCE);
                emitter.onSuccess(this.value);
                return;
        }
    }
}
