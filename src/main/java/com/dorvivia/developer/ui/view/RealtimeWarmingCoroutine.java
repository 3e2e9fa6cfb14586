/*
 * Kotlin suspend lambda that marks the realtime-warming dialog as clicked by setting a preference
 * flag for the given activity. invoke builds a fresh copy through create and runs its body at once
 * with Unit as the resumed result. The body never suspends.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RealtimeWarmingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NumberLocationActivity activity;

    /**
     * The arity of 2 passed to super matches the two arguments of Function2.invoke (scope and
     * continuation).
     */
    public RealtimeWarmingCoroutine(NumberLocationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each coroutine start gets its own instance that shares the same activity but carries the
        // new completion continuation.
        return new RealtimeWarmingCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts require the first argument to be a CoroutineScope and the second a
        // Continuation; anything else throws ClassCastException.
        RealtimeWarmingCoroutine coroutine = (RealtimeWarmingCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object realtimewarmingCoroutine) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the incoming result holds a failure, it is rethrown here and the flag is not set.
        ResultKt.throwOnFailure(realtimewarmingCoroutine);
        // The flag is written with the activity as its Context, so it lands wherever PrefUtils
        // stores that activity's preferences.
        PrefUtils.setFlag(activity, "pref_clicked_realtime_warming_dialog");
        return Unit.INSTANCE;
    }
}
