/*
 * Adapts a ScheduledHandler into a coroutine dispatcher. Dispatched blocks go to scheduleDirect,
 * and delays and timeouts are scheduled in milliseconds on the same handler. Two dispatchers are
 * equal when they wrap the same handler instance, and the hash code is that handler's identity
 * hash to stay consistent with equals.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.CancellableContinuation;

public final class HandlerDispatcher extends CoroutineDispatcher implements DelayedDispatch {
    public final ScheduledHandler handler;

    public HandlerDispatcher(ScheduledHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        handler.scheduleDirect(block);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof HandlerDispatcher && ((HandlerDispatcher)other).handler == this.handler;
    }

    @Override
    public final void scheduleResumeAfterDelay(long l, CancellableContinuation iCancellableContinuation) {
        // The continuation and this dispatcher are wrapped into the scheduled task. The
        // cancellation handler receives the returned Disposable, so cancelling the coroutine can
        // reach the pending task.
        DelayedRunnable resumeTask = new
                DelayedRunnable(22, iCancellableContinuation, this);
        Disposable disposable = this.handler.scheduleDelayed(resumeTask, l, TimeUnit.MILLISECONDS);
        iCancellableContinuation.invokeOnCancellation(new
                DispatchFunction(disposable, 11));
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long j, TimeoutTask runnable,
                                                  CoroutineContext iCoroutineContext) {
        Disposable disposable = this.handler.scheduleDelayed(runnable, j,
                TimeUnit.MILLISECONDS);
        // Disposing the returned handle disposes the scheduled timeout task.
        return () -> disposable.dispose();
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.handler);
    }

    @Override
    public final String toString() {
        return this.handler.toString();
    }

}
