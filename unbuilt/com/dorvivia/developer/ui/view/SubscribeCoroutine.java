/*
 * A coroutine body that calls SubscribeActivity.callSuperOnBackPressed with the stored activity.
 * It never suspends, so invoke runs a fresh copy to completion at once and returns Unit.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SubscribeCoroutine extends SuspendLambdaBase implements Function2 {
    public final SubscribeActivity activity;

    public SubscribeCoroutine(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the given continuation, and only the activity
        // is carried over.
        return new SubscribeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscribeCoroutine task = (SubscribeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before the activity is touched.
        ResultKt.throwOnFailure(obj);
        SubscribeActivity.callSuperOnBackPressed(this.activity);
        return Unit.INSTANCE;
    }
}
