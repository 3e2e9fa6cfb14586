/*
 * Continuation for a suspend call that keeps its state label and resumed value, and re-enters
 * TypeUtils.execute with itself when resumed.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public Throwable error;
    public int label;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of this continuation rather than a
        // fresh start, a flag the callee can test and clear; lower bits keep the state label.
        this.label |= Integer.MIN_VALUE;
        return TypeUtils.execute(null, null, null, this);
    }
}
