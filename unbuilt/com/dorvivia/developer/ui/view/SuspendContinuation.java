package com.dorvivia.developer.ui.view;

/**
 * Holds the state of one suspended call between resumptions.
 */
public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public Throwable error;
    public int label;

    public SuspendContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as resumed before it is re-entered through execute.
        this.label |= Integer.MIN_VALUE;
        return TypeUtils.execute(null, null, null, this);
    }
}
