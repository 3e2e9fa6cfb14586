/*
 * Continuation frame for ResultProvider.awaitResult. On resumption it records the result, sets the
 * sign bit of label and re-enters awaitResult with this frame.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ResultProvider owner;

    public WrappedContinuation(ResultProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = ResultProvider.awaitResult(this.owner, this);
        // The suspension marker passes through unchanged so the caller stays suspended; any real
        // value is wrapped in a ResultBox.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultBox(value);
    }
}
