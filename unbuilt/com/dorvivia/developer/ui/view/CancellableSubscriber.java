/*
 * Sits between an upstream Subscription and a downstream Observer2 and lets the downstream cancel
 * at most once, with the cancellation work run on the scheduler rather than on the caller's
 * thread. The AtomicBoolean value is the cancelled flag: once it is true, onNext and onComplete
 * are dropped, and onError goes to ListUtils.reportError instead of downstream.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicBoolean;
import org.reactivestreams.Subscription;

public final class CancellableSubscriber extends AtomicBoolean implements Observer2, Subscription {
    public final Observer2 downstream;
    public final TaskScheduler scheduler;
    public Subscription upstream;

    public CancellableSubscriber(Observer2 observer2, TaskScheduler scheduler) {
        this.downstream = observer2;
        this.scheduler = scheduler;
    }

    @Override
    public final void cancel() {
        // compareAndSet lets only the first cancel schedule the ActionRunnable; later calls do
        // nothing.
        if (compareAndSet(false, true)) {
            this.scheduler.scheduleDirect(new ActionRunnable(this, 8));
        }
    }

    @Override
    public final void onComplete() {
        if (!get()) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (get()) {
            ListUtils.reportError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!get()) {
            this.downstream.onNext(obj);
        }
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        if (SubscriptionChecks.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        // Requires onSubscribe to have stored upstream first.
        this.upstream.request(j);
    }
}
