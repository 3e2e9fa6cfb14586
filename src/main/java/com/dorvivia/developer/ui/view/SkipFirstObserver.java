/*
 * Wraps an RxJava Observer so that the first onNext item is dropped and every later item, error
 * and completion is passed straight through. It stands between upstream and downstream, passing
 * itself down as the Disposable so that disposal goes back to the upstream.
 */
package com.dorvivia.developer.ui.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipFirstObserver implements Observer, Disposable {
    public final Observer downstream;
    public Disposable upstream;
    /**
     * Starts at 1: the first item makes it 0 and is dropped, and each later item finds 0 and is
     * forwarded.
     */
    public long skipsRemaining;

    public SkipFirstObserver(Observer actual) {
        this.downstream = actual;
        this.skipsRemaining = 1L;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription and keeps the first upstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        long r = this.skipsRemaining;
        if (r != 0L) {
            this.skipsRemaining = r - 1;
        } else {
            this.downstream.onNext(t);
        }
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        // onSubscribe must have run first, because upstream is only set there.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
