/*
 * Coroutine body that fades in the SubscribeActivity background view without ever suspending. It
 * builds a one-second ObjectAnimator on the view's alpha from 0 to 1, stores it in the activity's
 * countdownAnimator, attaches a FadeAnimatorListener built with 4, and starts it. create returns a
 * fresh instance bound to the same activity, and invoke calls create and then invokeSuspend at
 * once, returning Unit.
 */
package com.dorvivia.developer.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class FadeInCoroutine extends SuspendLambdaBase implements Function2 {
    public final SubscribeActivity activity;

    public FadeInCoroutine(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FadeInCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FadeInCoroutine coroutine = (FadeInCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the animator is never built in that case.
        ResultKt.throwOnFailure(obj);
        int i = SubscribeActivity.DEFAULT_RESULT;
        SubscribeActivity subscribeActivity = this.activity;
        // Replaces whatever animator the field held; no earlier animator is cancelled here.
        subscribeActivity.countdownAnimator = ObjectAnimator.ofFloat(subscribeActivity.getBinding().backgroundView, "alpha", 0.0f, 1.0f);
        ObjectAnimator objectAnimator = subscribeActivity.countdownAnimator;
        Intrinsics.checkNotNull(objectAnimator);
        objectAnimator.setDuration(1000L);
        Animator objectAnimator2 = subscribeActivity.countdownAnimator;
        Intrinsics.checkNotNull(objectAnimator2);
        objectAnimator2.addListener(new FadeAnimatorListener(subscribeActivity, 4));
        ObjectAnimator objectAnimator3 = subscribeActivity.countdownAnimator;
        // The animation only starts if the field is still non-null at this point.
        if (objectAnimator3 != null) {
            objectAnimator3.start();
        }
        return Unit.INSTANCE;
    }
}
