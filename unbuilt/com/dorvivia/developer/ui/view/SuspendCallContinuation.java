package com.dorvivia.developer.ui.view;

public final class SuspendCallContinuation extends ContinuationInterceptor {
    public ValueCollector collector;
    public int label;
    public Object result;
    public SubsFreeTrialBinding owner;

    public SuspendCallContinuation(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so the awaited call does not start
        // over.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitResult(null, null, this);
    }
}
