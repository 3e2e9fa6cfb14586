/*
 * Maps each upstream item to a MaybeSource, subscribes to all of them at once and passes results
 * downstream within the requested count. active starts at 1 for the upstream and is raised for
 * each inner source. The stream ends once active reaches zero and no queued value remains. Errors
 * are gathered in errors and end the stream at the next drain. The AtomicInteger this class
 * extends counts drain work, so only one thread runs drainLoop at a time while other callers just
 * add to the count.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class FlatMapMaybeSubscriber extends AtomicInteger implements Observer2, Subscription {
    public final Observer2 downstream;
    public final io.reactivex.functions.Function mapper;
    public final int prefetch;
    public final AtomicLong requested;
    public final CompositeDisposable disposables;
    public final ErrorCollector errors;
    public final AtomicInteger active;
    public final AtomicReference queue;
    public Subscription upstream;
    public volatile boolean cancelled;

    public FlatMapMaybeSubscriber(Observer2 downstream, io.reactivex.functions.Function mapper, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.requested = new AtomicLong();
        this.disposables = new CompositeDisposable(0);
        this.errors = new ErrorCollector(0);
        // Starts at 1 so that completion waits for the upstream as well as for every inner source.
        this.active = new AtomicInteger(1);
        // Filled lazily by getOrCreateQueue; values wait here until downstream has requested them.
        this.queue = new AtomicReference();
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first subscription is accepted; setOnce refuses any later one.
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            int pf = this.prefetch;
            // Integer.MAX_VALUE means unbounded: Long.MAX_VALUE is requested once and never topped
            // up. Otherwise prefetch items are requested, and drainLoop tops them up by the number
            // emitted.
            if (pf == Integer.MAX_VALUE) {
                s.request(Long.MAX_VALUE);
            } else {
                s.request(pf);
            }
        }
    }

    @Override
    public void onNext(Object value) {
        MaybeSource source;
        try {
            Object mapped = this.mapper.apply(value);
            // A null mapping becomes an error here instead of failing later at subscribe.
            Kotlin_Intrinsics.requireNotNull(mapped, "The mapper returned a null MaybeSource");
            source = (MaybeSource) mapped;
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other error cancels upstream, so no more items
            // arrive, and goes through onError.
            ErrorHandler.throwIfFatal(ex);
            this.upstream.cancel();
            onError(ex);
            return;
        }
        // Counted before subscribing, so a source that finishes synchronously cannot see active
        // drop to zero too early.
        this.active.getAndIncrement();
        InnerObserver observer = new InnerObserver(this);
        // After cancel, or once disposables is disposed, the inner source is not subscribed.
        if (this.cancelled || !this.disposables.add(observer)) {
            return;
        }
        ((AbstractObservable) source).subscribe(observer);
    }

    @Override
    public void onError(Throwable t) {
        this.active.decrementAndGet();
        // When the collector accepts the error, every inner source is disposed and drain delivers
        // the error; otherwise it goes to ListUtils.reportError.
        if (this.errors.addThrowable(t)) {
            this.disposables.dispose();
            drain();
        } else {
            ListUtils.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        // Removes the upstream's share of active; completion still waits for inner sources and for
        // the queue to empty.
        this.active.decrementAndGet();
        drain();
    }

    /**
     * Creates the queue at most once across threads. A thread that loses compareAndSet rereads the
     * reference and returns the winner's queue on its next pass.
     */
    public final SpscArrayQueue getOrCreateQueue() {
        SpscArrayQueue q;
        while (true) {
            SpscArrayQueue current = (SpscArrayQueue) this.queue.get();
            if (current != null) return current;
            q = new SpscArrayQueue(Flowable.BUFFER_SIZE);
            AtomicReference qRef = this.queue;
            while (true) {
                if (qRef.compareAndSet(null, q)) {
                    return q;
                }
                if (qRef.get() != null) break;
            }
            // retry outer loop
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // addCap stops at Long.MAX_VALUE, so repeated requests cannot overflow.
            TimeUtils.addCap(this.requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        // The flag is set first, so a drain in progress sees it and clears the queue instead of
        // emitting.
        this.cancelled = true;
        this.upstream.cancel();
        this.disposables.dispose();
    }

    public final void clear() {
        SpscArrayQueue q = (SpscArrayQueue) this.queue.get();
        if (q != null) {
            q.clear();
        }
    }

    public final void drain() {
        // Only the call that raises the counter from 0 runs the loop. Later calls just add missed
        // work, which the running loop picks up.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    public final void drainLoop() {
        Observer2 a = this.downstream;
        AtomicInteger ai = this.active;
        AtomicReference qr = this.queue;
        // missed holds the work units this pass covers; subtracting them at the end lets the loop
        // exit only when no call arrived meanwhile.
        int missed = 1;
        while (true) {
            long e = 0;
            long r = this.requested.get();
            // Emits while fewer than r values have gone out in this pass. For example, with r = 3
            // and five queued values, three are sent and two wait for the next request.
            while (e != r) {
                if (!this.cancelled) {
                    Throwable ex = (Throwable) this.errors.get();
                    if (ex != null) {
                        Throwable errTerm = this.errors.terminate();
                        clear();
                        a.onError(errTerm);
                        return;
                    }
                    // active is read before polling, so if it was already zero, an empty poll
                    // means no value can still arrive.
                    boolean d = ai.get() == 0;
                    SpscArrayQueue q = (SpscArrayQueue) qr.get();
                    Object v = q != null ? q.poll() : null;
                    boolean empty = v == null;
                    // Done and empty: a recorded error takes precedence over completion.
                    if (d && empty) {
                        Throwable termErr = this.errors.terminate();
                        if (termErr != null) {
                            a.onError(termErr);
                            return;
                        }
                        a.onComplete();
                        return;
                    }
                    if (empty) {
                        break;
                    } else {
                        a.onNext(v);
                        e++;
                    }
                } else {
                    clear();
                    return;
                }
            }
            // With the requests used up, error and completion are still checked, because terminal
            // signals need no request.
            if (e == r) {
                if (!this.cancelled) {
                    Throwable ex = (Throwable) this.errors.get();
                    if (ex != null) {
                        Throwable errTerm = this.errors.terminate();
                        clear();
                        a.onError(errTerm);
                        return;
                    }
                    boolean d = ai.get() == 0;
                    SpscArrayQueue q = (SpscArrayQueue) qr.get();
                    boolean empty = q == null || q.isEmpty();
                    if (d && empty) {
                        Throwable termErr = this.errors.terminate();
                        if (termErr != null) {
                            a.onError(termErr);
                            return;
                        }
                        a.onComplete();
                        return;
                    }
                } else {
                    clear();
                    return;
                }
            }
            // Subtracts what was emitted from requested and, when bounded, asks upstream for the
            // same number of items.
            if (e != 0) {
                TimeUtils.produced(this.requested, e);
                if (this.prefetch != Integer.MAX_VALUE) {
                    this.upstream.request(e);
                }
            }
            // Counts off the work handled. A nonzero result means drain was called again
            // meanwhile, so the loop repeats.
            missed = this.addAndGet(-missed);
            if (missed == 0) return;
        }
    }
}
