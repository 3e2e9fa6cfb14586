/*
 * Suspension state for a FlowOperatorCollector.emit call, holding the saved collector, emission
 * context, result and state flags between suspensions.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowOperatorCollector savedCollector;
    public Object lastEmissionContext;
    public Object _result;
    public int state;
    public final FlowOperatorCollector collector;

    public FlowEmitContinuation(FlowOperatorCollector flowOperatorCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = flowOperatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this._result = result;
        // The sign bit marks state as resumed before emit is re-entered with this continuation and
        // a null value.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
