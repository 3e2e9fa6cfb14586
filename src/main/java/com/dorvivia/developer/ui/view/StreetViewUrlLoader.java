/*
 * A coroutine body that asks a StreetViewActivity to load street view for the stored address,
 * passing null for the other two arguments. create builds a fresh copy that keeps the activity and
 * address but is bound to the given continuation. invoke runs that copy's body at once.
 * invokeSuspend never suspends, so the whole call finishes on the thread that starts the
 * coroutine.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StreetViewUrlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final StreetViewActivity activity;

    public StreetViewUrlLoader(StreetViewActivity StreetViewActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = StreetViewActivity;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreetViewUrlLoader(this.activity, this.address, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is not used any further.
        StreetViewUrlLoader task = (StreetViewUrlLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before the activity is touched.
        ResultKt.throwOnFailure(obj);
        int i = StreetViewActivity.DEFAULT_INT_VALUE;
        this.activity.loadStreetView(null, null, this.address);
        return Unit.INSTANCE;
    }
}
