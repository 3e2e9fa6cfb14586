/*
 * Coroutine body that runs the activity's default back-press handling. invoke makes a fresh copy
 * through create, bound to the same activity, and runs it at once with Unit as the resumed result.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SubscribeContinuation extends SuspendLambdaBase implements Function2 {
    public final SubscribeActivity activity;
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscribeContinuation(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SubscribeContinuation created = (SubscribeContinuation) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // With no suspension point the body completes within this call, so Unit is returned
        // directly.
        created.invokeSuspend(unit);
        return unit;
    }

    public SubscribeContinuation(final SubscribeActivity subscribeActivity, final Continuation $completion) {
        super(2, $completion);
        activity = subscribeActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here and the back press skipped.
        ResultKt.throwOnFailure(result);
        SubscribeActivity.callSuperOnBackPressed(activity);
        return Unit.INSTANCE;
    }
}
