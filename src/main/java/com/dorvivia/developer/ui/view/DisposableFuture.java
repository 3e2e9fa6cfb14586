/*
 * Adapts a Disposable to the Future interface so that cancel disposes it, while the other methods
 * report no state.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future {
    public final Disposable disposable;

    public DisposableFuture(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean cancel(boolean z) {
        this.disposable.dispose();
        // Returns false even after disposing, and isCancelled and isDone always stay false, so
        // callers cannot learn the state through this object.
        return false;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        return null;
    }
}
