/*
 * Continuation frame for a suspending call: on resume it stores the result, sets the sign bit of
 * label to mark re-entry, and calls SuspendHelpers.awaitResult again with this frame.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public ValueCollector collector;
    public int label;
    public Object result;
    public SubsFreeTrialBinding owner;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitResult(null, null, this);
    }
}
