/*
 * Coroutine body that fades in the free-trial screen's content. It builds an alpha animator from 0
 * to 1 over one second, stores it in the activity's fadeAnimator field, attaches a
 * FadeAnimatorListener of kind 2, and starts it, finishing in one step without suspending.
 */
package com.dorvivia.developer.ui.view;

import android.animation.ObjectAnimator;

import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FreeTrialFadeInJob extends SuspendLambdaBase implements Vv {
    public final SubsFreeTrialActivity activity;

    public FreeTrialFadeInJob(SubsFreeTrialActivity subsFreeTrialActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = subsFreeTrialActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FreeTrialFadeInJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as its input and returns Unit whatever invokeSuspend
        // yields.
        FreeTrialFadeInJob freeTrialFadeInJob = (FreeTrialFadeInJob) create((Kj) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        freeTrialFadeInJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lj suspended = Lj.COROUTINE_SUSPENDED;
        eC.O(obj);
        int ignored = SubsFreeTrialActivity.DEFAULT_INT_VALUE;
        SubsFreeTrialActivity subsFreeTrialActivity = this.activity;
        // Every run replaces the animator held by the activity, and each later step reads it back
        // from that field.
        subsFreeTrialActivity.fadeAnimator = ObjectAnimator.ofFloat(subsFreeTrialActivity.getBinding().content, "alpha", new float[]{0.0f, 1.0f});
        ObjectAnimator objectAnimator = subsFreeTrialActivity.fadeAnimator;
        eC.h(objectAnimator);
        objectAnimator.setDuration(1000L);
        ObjectAnimator objectAnimator2 = subsFreeTrialActivity.fadeAnimator;
        eC.h(objectAnimator2);
        objectAnimator2.addListener(new FadeAnimatorListener(subsFreeTrialActivity, 2));
        ObjectAnimator objectAnimator3 = subsFreeTrialActivity.fadeAnimator;
        // Starts only if the field still holds an animator after the setup above.
        if (objectAnimator3 != null) {
            objectAnimator3.start();
        }
        return Unit.INSTANCE;
    }
}
