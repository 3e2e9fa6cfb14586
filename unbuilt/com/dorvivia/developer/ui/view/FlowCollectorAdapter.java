/*
 * A Collector that forwards each emitted value to send on the continuation held by its upstream.
 * The upstream must be a CancellableJob, or the cast throws. emit returns COROUTINE_SUSPENDED when
 * send suspends, and Unit otherwise.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements Collector {

    public final FlowProducer upstream;

    public FlowCollectorAdapter(FlowProducer flowProducer) {
        upstream = flowProducer;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Object result = ((CancellableJob) upstream).continuation.send(continuation, object);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
