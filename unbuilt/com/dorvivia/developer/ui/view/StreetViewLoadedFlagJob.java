/*
 * Coroutine body bound to a StreetViewActivity that, when run, calls PrefUtils.setFlag with that
 * activity and the key "pref_street_view_success_loaded". It completes in one step and returns
 * Unit without suspending.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StreetViewLoadedFlagJob extends SuspendLambdaBase implements Function2 {
    public final StreetViewActivity activity;

    public StreetViewLoadedFlagJob(StreetViewActivity streetViewActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = streetViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start makes a new job for the same activity with the new continuation.
        return new StreetViewLoadedFlagJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as input and returns Unit whatever it yields.
        StreetViewLoadedFlagJob streetViewLoadedFlagJob = (StreetViewLoadedFlagJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        streetViewLoadedFlagJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure if the incoming result holds one, so setFlag runs only after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        PrefUtils.setFlag(this.activity, "pref_street_view_success_loaded");
        return Unit.INSTANCE;
    }
}
