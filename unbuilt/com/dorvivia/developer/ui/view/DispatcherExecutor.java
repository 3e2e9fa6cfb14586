/*
 * Adapts a coroutine dispatcher to Executor: each runnable is handed to the dispatcher when
 * PhoneAreaLookup reports that dispatch is needed for an empty context. Otherwise the runnable
 * runs at once on the calling thread.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineDispatcher target = this.dispatcher;
        if (PhoneAreaLookup.isDispatchNeeded(target, emptyContext)) {
            PhoneAreaLookup.dispatch(target, emptyContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
