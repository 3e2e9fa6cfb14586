/*
 * Continuation for the suspending emit of FlowEmitter, holding the result, label, spilled value
 * and collector across suspension.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object spilledValue;
    public ValueCollector collector;
    public final FlowEmitter emitter;

    public FlowContinuation(FlowEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the sign bit of label before re-entering emit with
        // this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
