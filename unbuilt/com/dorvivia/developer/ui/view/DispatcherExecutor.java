package com.dorvivia.developer.ui.view;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the wrapped dispatcher, or inline when the dispatcher reports that no dispatch is
 * needed.
 */
public final class DispatcherExecutor implements Executor {
    public final Dispatcher dispatcher;

    public DispatcherExecutor(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        Dispatcher target = this.dispatcher;
        if (PhoneAreaLookup.isDispatchNeeded(target, emptyContext)) {
            PhoneAreaLookup.dispatch(target, emptyContext, runnable);
        } else {
            // Runs synchronously on the calling thread.
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
