/*
 * A coroutine body that fades the discount activity's fadeInView from alpha 0 to 1 and stores the
 * animator on the activity. invoke builds a fresh instance through create for the given
 * continuation and runs invokeSuspend on it at once. invokeSuspend always returns Unit and never
 * suspends, so the whole setup finishes within one call.
 */
package com.dorvivia.developer.ui.view;

import android.animation.ObjectAnimator;

import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class FadeInAnimationCoroutine extends SuspendLambdaBase implements Function2 {

    public final SubsDiscountActivity activity;

    public FadeInAnimationCoroutine(SubsDiscountActivity subsDiscountActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = subsDiscountActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FadeInAnimationCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; create copies just the activity into the new
        // instance.
        FadeInAnimationCoroutine coroutine = (FadeInAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        int i = SubsDiscountActivity.DEFAULT_INT_VALUE;
        SubsDiscountActivity activity = this.activity;
        activity.animator = ObjectAnimator.ofFloat(activity.getBinding().fadeInView, "alpha", 0.0f, 1.0f);
        ObjectAnimator objectAnimator = activity.animator;
        Intrinsics.checkNotNull(objectAnimator);
        // A duration of 1000 ms makes the fade from invisible to fully opaque take one second.
        objectAnimator.setDuration(1000L);
        ObjectAnimator objectAnimator2 = activity.animator;
        Intrinsics.checkNotNull(objectAnimator2);
        // The listener is attached before start so it receives the animation's first callbacks.
        // The field is read back each time, so the later steps use whatever activity.animator
        // holds at that moment.
        objectAnimator2.addListener(new AnimatorListener(activity, 1));
        ObjectAnimator objectAnimator3 = activity.animator;
        if (objectAnimator3 != null) {
            objectAnimator3.start();
        }
        return Unit.INSTANCE;
    }
}
