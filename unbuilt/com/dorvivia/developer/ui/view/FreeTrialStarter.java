package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that starts the free-trial screen's trial view. create builds a fresh copy bound
 * to the same activity for each continuation, and invoke runs that copy at once and returns Unit.
 */
public final class FreeTrialStarter extends SuspendLambdaBase implements Function2 {
    public final SubsFreeTrialActivity activity;

    public FreeTrialStarter(SubsFreeTrialActivity subsFreeTrialActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = subsFreeTrialActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FreeTrialStarter(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FreeTrialStarter freeTrialStarter = (FreeTrialStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its return value is dropped and Unit is returned
        // directly.
        freeTrialStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = SubsFreeTrialActivity.launchFlag;
        // The trial view is reached through the activity's binding, which must already exist when
        // the coroutine runs.
        this.activity.getBinding().trialView.start();
        return Unit.INSTANCE;
    }
}
