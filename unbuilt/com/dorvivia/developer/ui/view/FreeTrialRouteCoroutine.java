/*
 * A coroutine body that moves the user on from a SubsFreeTrialActivity and closes that screen. If
 * the user_id read through ExceptionPropagator.getString is empty, it starts SignInActivity;
 * otherwise it starts RealTimeLocatorActivity. create makes a fresh copy bound to the given
 * continuation, and invoke runs that copy's body at once. invokeSuspend never suspends, so the
 * routing finishes before invoke returns.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.text.TextUtils;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class FreeTrialRouteCoroutine extends SuspendLambdaBase implements Function2 {
    public final SubsFreeTrialActivity activity;

    public FreeTrialRouteCoroutine(SubsFreeTrialActivity subsFreeTrialActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = subsFreeTrialActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FreeTrialRouteCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FreeTrialRouteCoroutine task = (FreeTrialRouteCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before any activity is started.
        ResultKt.throwOnFailure(obj);
        int i = SubsFreeTrialActivity.DEFAULT_INT_VALUE;
        SubsFreeTrialActivity subsFreeTrialActivity = this.activity;
        // Signed-out users go to sign-in first
        if (TextUtils.isEmpty(ExceptionPropagator.getString(subsFreeTrialActivity.context, "user_id", ""))) {
            subsFreeTrialActivity.startActivity(new Intent(subsFreeTrialActivity.context, SignInActivity.class));
        } else {
            subsFreeTrialActivity.startActivity(new Intent(subsFreeTrialActivity.context, RealTimeLocatorActivity.class));
        }
        // Finishing after either start removes this screen from the back stack, so pressing back
        // on the next screen does not return here.
        subsFreeTrialActivity.finish();
        return Unit.INSTANCE;
    }
}
