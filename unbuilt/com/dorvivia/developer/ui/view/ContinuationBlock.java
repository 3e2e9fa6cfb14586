/*
 * Wraps a two-argument suspend lambda so that ActionHandler2 can run it with a ProducerScope. The
 * context, an int and a BufferOverflow policy go to the parent constructor. copy rebuilds the same
 * lambda with new settings, leaving the lambda itself shared between the copies.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

public class ContinuationBlock extends ActionHandler2 {
    public final SuspendLambdaBase suspendLambda;

    public ContinuationBlock(Function2 function, FlowContext job, int i, BufferOverflow prevScope) {
        super(job, i, prevScope);
        this.suspendLambda = (SuspendLambdaBase) function;
    }

    @Override
    public Object invokeBlock(ProducerScope scope, Continuation continuation) {
        Object invoke = ((Function2) this.suspendLambda).invoke(scope, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspended marker becomes Unit, so callers see only Unit or
        // COROUTINE_SUSPENDED.
        return invoke != coroutineSingletons ? Unit.INSTANCE : invoke;
    }

    @Override
    public ActionHandler2 copy(FlowContext job, int i, BufferOverflow prevScope) {
        return new ContinuationBlock((Function2) this.suspendLambda, job, i, prevScope);
    }

    @Override
    public final String toString() {
        return "block[" + this.suspendLambda + "] -> " + super.toString();
    }
}
