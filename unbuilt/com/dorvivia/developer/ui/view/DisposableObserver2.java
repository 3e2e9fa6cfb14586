package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver2 implements Emitter, Disposable {
    public final Emitter observer;
    public final DeferredObservable source;
    public final AtomicReference upstream;
    public final AtomicReference cancelToken;

    public DisposableObserver2(DeferredObservable singleCreate, Emitter singleObserver) {
        this.upstream = new AtomicReference();
        this.cancelToken = new AtomicReference();
        this.source = singleCreate;
        this.observer = singleObserver;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Runnable2 action = new Runnable2(this, 2);
        if (SetOnceHelper.setOnce(this.cancelToken, action, DisposableObserver2.class)) {
            this.observer.onSubscribe(this);
            this.source.subscribe(action);
            SetOnceHelper.setOnce(this.upstream, disposable, DisposableObserver2.class);
        }
    }

    @Override
    public final void dispose() {
        DisposableState.dispose(this.cancelToken);
        DisposableState.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableState.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        if (!isDisposed()) {
            this.upstream.lazySet(DisposableState.DISPOSED);
            DisposableState.dispose(this.cancelToken);
            this.observer.onError(th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (!isDisposed()) {
            this.upstream.lazySet(DisposableState.DISPOSED);
            DisposableState.dispose(this.cancelToken);
            this.observer.onSuccess(obj);
        }
    }
}
