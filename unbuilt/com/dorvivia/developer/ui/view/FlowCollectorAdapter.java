package com.dorvivia.developer.ui.view;

public final class FlowCollectorAdapter implements Collector {

    public final FlowProducer upstream;

    public FlowCollectorAdapter(FlowProducer flowProducer) {
        upstream = flowProducer;
    }

    @Override
    public final Object emit(Object object, Continuation2 continuation) {
        // Passes the suspension marker through unchanged so the caller suspends; any other result
        // is replaced by Unit.
        Object result = ((CancellableJob) upstream).continuation.send(continuation, object);
        return result == CoroutineSuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
