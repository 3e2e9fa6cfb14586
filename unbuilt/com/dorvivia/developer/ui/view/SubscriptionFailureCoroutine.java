/*
 * Suspend lambda of two arguments that shows a short subscription-failure toast in the captured
 * activity and finishes without suspending. invoke builds a new instance through create and runs
 * its body with Unit.
 */
package com.dorvivia.developer.ui.view;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvivia.caller.id.phone.number.location.R;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionFailureCoroutine extends SuspendLambdaBase implements Function2 {
    public final AppCompatActivity activity;

    public SubscriptionFailureCoroutine(AppCompatActivity appCompatActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appCompatActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, bound to the same activity and the new continuation; the
        // scope argument is not kept.
        return new SubscriptionFailureCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object second, Object first) {
        // The arguments must be a CoroutineScope and a Continuation, in that order, or the casts
        // throw.
        return ((SubscriptionFailureCoroutine) create((CoroutineScope) second, (Continuation) first)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure.
        ResultKt.throwOnFailure($result);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, R.string.subscription_failed, 0).show();
        return Unit.INSTANCE;
    }
}
