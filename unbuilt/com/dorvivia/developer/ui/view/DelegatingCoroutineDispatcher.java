/*
 * Wraps a CoroutineDispatcher under a fixed display name. Dispatch calls go to the wrapped
 * dispatcher. Delays and timeouts go to a DelaySupport chosen once in the constructor: the wrapped
 * dispatcher itself when it implements DelaySupport, otherwise DefaultDelaySupport.INSTANCE.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DelegatingCoroutineDispatcher extends CoroutineDispatcher implements DelaySupport {
    /**
     * Fixed at construction and never null because of the fallback, so the two delay methods need
     * no null check.
     */
    public final DelaySupport delay;
    public final CoroutineDispatcher dispatcher;
    public final String description;

    public DelegatingCoroutineDispatcher(CoroutineDispatcher dispatcher, String description) {
        DelaySupport vl = dispatcher instanceof DelaySupport ? (DelaySupport) dispatcher : null;
        // Fall back to the shared delay support when the wrapped dispatcher has none
        vl = vl == null ? DefaultDelaySupport.INSTANCE : vl;
        this.dispatcher = dispatcher;
        this.description = description;
        this.delay = vl;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.dispatcher.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        // Deferring this keeps the wrapped dispatcher's own choice of when a block may run inline.
        return this.dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        this.dispatcher.dispatchYield(context, block);
    }

    @Override
    public final void resumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        // Delays are handled by the chosen DelaySupport, not by the dispatching path, so timers
        // and task dispatch can come from different sources.
        this.delay.resumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final TimeoutHandle scheduleTimeout(long timeMillis, TimeoutTask task, CoroutineContext context) {
        return this.delay.scheduleTimeout(timeMillis, task, context);
    }

    @Override
    public final String toString() {
        // Only the given description is returned, so logs show that name and not the wrapped
        // dispatcher's.
        return this.description;
    }
}
