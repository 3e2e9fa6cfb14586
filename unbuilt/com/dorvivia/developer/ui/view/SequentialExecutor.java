/*
 * Executor that queues submitted runnables in one deque and hands the shared DispatchRunnable3
 * worker to a delegate executor. runState and sequence decide whether a submission dispatches the
 * worker. With runState 3 or 4, execute only enqueues the raw runnable. Otherwise it enqueues a
 * QueuedRunnable wrapper, sets runState to 2 and dispatches.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Starts at 1. execute sets it to 2 before dispatching and to 3 afterwards if neither it nor
     * sequence changed in between.
     */
    public int runState = 1;
    public long sequence = 0;
    /**
     * A single worker instance is reused for every dispatch.
     */
    public final DispatchRunnable3 worker = new DispatchRunnable3(this);

    public SequentialExecutor(Executor executor) {
        // A null delegate fails here with NullPointerException rather than at the first execute.
        this.delegate = (Executor) Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(final Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long j;
        QueuedRunnable queuedRunnable;
        synchronized (this.queue) {
            int i = this.runState;
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            j = this.sequence;
            queuedRunnable = new QueuedRunnable(runnable, 2);
            this.queue.add(queuedRunnable);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int i2 = this.runState;
                boolean removed = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(queuedRunnable);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // Unlocked early exit. The locked check below repeats the test together with sequence, so
        // state 3 is set only if nothing changed since this call's snapshot.
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.sequence == j && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        // Uses the identity hash so that each instance gets a distinct label that also shows the
        // delegate.
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
