package com.dorvivia.developer.ui.view;

public class ContinuationBlock extends ActionHandler2 {
    public final SuspendLambdaBase suspendLambda;

    public ContinuationBlock(Function2 function, FlowContext job, int i, OverflowPolicy prevScope) {
        super(job, i, prevScope);
        this.suspendLambda = (SuspendLambdaBase) function;
    }

    @Override
    public Object invokeBlock(ProducerScope scope, Continuation2 continuation) {
        Object invoke = ((Function2) this.suspendLambda).invoke(scope, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return invoke != coroutineSingletons ? UnitValue.INSTANCE : invoke;
    }

    @Override
    public ActionHandler2 copy(FlowContext job, int i, OverflowPolicy prevScope) {
        return new ContinuationBlock((Function2) this.suspendLambda, job, i, prevScope);
    }

    @Override
    public final String toString() {
        return "block[" + this.suspendLambda + "] -> " + super.toString();
    }
}
