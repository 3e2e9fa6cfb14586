/*
 * Continuation frame for SuspendRunner.runBlock. On resumption it stores the result, sets the sign
 * bit of label and re-enters runBlock with this frame, which carries the block and the state.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Function0 block;
    public Object result;
    public int label;

    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.runBlock(null, null, this);
    }
}
