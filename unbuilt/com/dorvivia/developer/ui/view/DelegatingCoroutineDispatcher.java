package com.dorvivia.developer.ui.view;

public final class DelegatingCoroutineDispatcher extends Dispatcher implements DelaySupport {
    public final DelaySupport delay;
    public final Dispatcher dispatcher;
    public final String description;

    public DelegatingCoroutineDispatcher(Dispatcher dispatcher, String description) {
        DelaySupport vl = dispatcher instanceof DelaySupport ? (DelaySupport) dispatcher : null;
        // Fall back to the shared delay support when the wrapped dispatcher has none
        vl = vl == null ? DefaultDelaySupport.INSTANCE : vl;
        this.dispatcher = dispatcher;
        this.description = description;
        this.delay = vl;
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable block) {
        this.dispatcher.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(DispatchContext context) {
        return this.dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final void dispatchYield(DispatchContext context, Runnable block) {
        this.dispatcher.dispatchYield(context, block);
    }

    @Override
    public final void resumeAfterDelay(long timeMillis, ResumableContinuation continuation) {
        this.delay.resumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final TimeoutHandle scheduleTimeout(long timeMillis, TimeoutTask task, DispatchContext context) {
        return this.delay.scheduleTimeout(timeMillis, task, context);
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
