/*
 * Keeps the resume state of a suspended FlowOperatorCollector.emit call. On resume it stores the
 * result, sets the sign bit of label, and calls emit again with itself as the continuation.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final FlowOperatorCollector collector;

    public EmitContinuation(FlowOperatorCollector flowOperatorCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowOperatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
