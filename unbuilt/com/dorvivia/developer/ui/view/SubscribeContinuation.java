package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;

public final class SubscribeContinuation extends SuspendLambdaBase implements Function2 {
    public final SubscribeActivity activity;
    
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SubscribeContinuation(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SubscribeContinuation created = (SubscribeContinuation) create(obj, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    public SubscribeContinuation(final SubscribeActivity subscribeActivity, final Continuation2 $completion) {
        super(2, $completion);
        activity = subscribeActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwIfFailure(result);
        SubscribeActivity.callSuperOnBackPressed(activity);
        return UnitValue.INSTANCE;
    }
}
