/*
 * A two-parameter suspend lambda that runs a stored Function0 once and completes with Unit without
 * suspending. invoke builds a fresh instance through create with the new completion and runs its
 * body, so each call has its own coroutine state while all instances share the same action.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class InvokeContinuation extends SuspendLambdaBase implements Function2 {
    public final Function0 action;

    public InvokeContinuation(Function0 function, Continuation completion) {
        super(2, completion);
        action = function;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeContinuation(action, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to CoroutineScope only checks the argument's type, because create ignores
        // value.
        return ((InvokeContinuation) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the action runs, so the action is skipped after a
        // failure.
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
