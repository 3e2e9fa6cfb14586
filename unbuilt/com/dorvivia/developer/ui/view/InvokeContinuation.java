package com.dorvivia.developer.ui.view;

public final class InvokeContinuation extends SuspendLambdaBase implements Function2 {
    public final Callback action;

    public InvokeContinuation(Callback function, Continuation2 completion) {
        super(2, completion);
        action = function;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new InvokeContinuation(action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke builds a fresh continuation, so no state is shared between calls.
        return ((InvokeContinuation) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unused by the body, which never suspends: the action runs at once and Unit is returned.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.O(result);
        action.invoke();
        return UnitValue.INSTANCE;
    }
}
