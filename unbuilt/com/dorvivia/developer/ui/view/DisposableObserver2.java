/*
 * A SingleObserver wrapper that forwards one success or one error to a downstream observer, and
 * subscribes a Runnable2 built around itself to a DeferredObservable. onSubscribe installs that
 * action once, hands this wrapper downstream, subscribes the action to the source and then stores
 * the upstream Disposable. dispose clears both references. The first terminal event marks upstream
 * disposed before it is forwarded, so any later event is dropped.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

public final class DisposableObserver2 implements SingleObserver, Disposable {
    public final SingleObserver observer;
    public final DeferredObservable source;
    public final AtomicReference upstream;
    public final AtomicReference cancelToken;

    public DisposableObserver2(DeferredObservable singleCreate, SingleObserver singleObserver) {
        this.upstream = new AtomicReference();
        this.cancelToken = new AtomicReference();
        this.source = singleCreate;
        this.observer = singleObserver;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Runnable2 action = new Runnable2(this, 2);
        // If cancelToken is already set, setOnce disposes the new action, reports a second
        // subscription through EndConsumerHelper, and none of the steps below run.
        if (EndConsumerHelper.setOnce(this.cancelToken, action, DisposableObserver2.class)) {
            this.observer.onSubscribe(this);
            this.source.subscribe(action);
            // upstream is stored last. If dispose ran in between, setOnce finds it disposed and
            // disposes the incoming Disposable.
            EndConsumerHelper.setOnce(this.upstream, disposable, DisposableObserver2.class);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.cancelToken);
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Only the upstream slot decides; a disposed cancelToken on its own does not count.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        if (!isDisposed()) {
            // Marked disposed before forwarding, so a second terminal call sees isDisposed and is
            // ignored.
            this.upstream.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(this.cancelToken);
            this.observer.onError(th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (!isDisposed()) {
            this.upstream.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(this.cancelToken);
            this.observer.onSuccess(obj);
        }
    }
}
