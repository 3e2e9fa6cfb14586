/*
 * Forwards upstream events to a downstream observer until it is disposed, and runs the disposal on
 * a given scheduler. The inherited AtomicBoolean is the disposed flag. Once the flag is set,
 * onNext and onComplete are dropped, and onError goes to DimenUtils2.reportError instead of
 * downstream. dispose sets the flag at most once and then schedules a DispatchRunnable on the
 * scheduler.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposeOnceObserver extends AtomicBoolean implements Observer, Disposable {
    public final Observer downstream;
    public final Scheduler scheduler;
    public Disposable upstream;

    public DisposeOnceObserver(Observer observerCallback, Scheduler scheduler) {
        this.downstream = observerCallback;
        this.scheduler = scheduler;
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
        // validate accepts only the first disposable and rejects a second onSubscribe. Downstream
        // therefore sees onSubscribe once, with this wrapper as its Disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        if (get()) {
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        // Only the first dispose call wins the compareAndSet. Repeated or concurrent calls
        // schedule nothing more.
        if (compareAndSet(false, true)) {
            this.scheduler.scheduleDirect(new DispatchRunnable(this, 13));
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return get();
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
        if (get()) {
            return;
        }
        this.downstream.onComplete();
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        if (get()) {
            DimenUtils2.reportError(th);
        } else {
            this.downstream.onError(th);
        }
    }
}
