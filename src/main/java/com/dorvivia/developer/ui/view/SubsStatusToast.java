/*
 * Coroutine body that initializes the subscription state and then shows a short toast telling the
 * user whether they are subscribed. invoke builds a fresh copy through create, bound to the same
 * activity, and runs invokeSuspend on it at once. The body contains no suspension point, so it
 * finishes within that call and returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubsStatusToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubsUnlockActivity activity;

    /**
     * Passes arity 2 to SuspendLambda, matching the two arguments of Function2.invoke.
     */
    public SubsStatusToast(SubsUnlockActivity subsUnlockActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = subsUnlockActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SubsStatusToast(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise
        // these casts throw ClassCastException.
        SubsStatusToast subsStatusToast = (SubsStatusToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        subsStatusToast.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure from an earlier step, it is rethrown here, before any UI work
        // starts.
        ResultKt.throwOnFailure(obj);
        // Initialization comes first; after it, the toast text depends only on isSubscribed.
        SubsInitializer.init();
        if (SubsInitializer.isSubscribed()) {
            Toast.makeText(this.activity, R.string.you_have_subscribed, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, R.string.you_have_not_subscribed_yet, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
