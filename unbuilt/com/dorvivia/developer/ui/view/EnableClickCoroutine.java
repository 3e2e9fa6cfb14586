/*
 * Coroutine body that makes the activity's action button clickable again. invoke calls create to
 * build a fresh instance bound to the given continuation, runs invokeSuspend on it at once, and
 * returns Unit. create copies the activity and exception into the new instance. invokeSuspend
 * first rethrows a failure result, then needs the activity's mBinding to be set.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.databinding.ActivityFindNumLocationBinding;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class EnableClickCoroutine extends SuspendLambdaBase implements Lambda2 {
    public final FindNumLocationActivity activity;
    public final Exception error;

    public EnableClickCoroutine(FindNumLocationActivity findNumLocationActivity, Exception e, Continuation continuation2) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation2);
        this.activity = findNumLocationActivity;
        this.error = e;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        EnableClickCoroutine coroutine = (EnableClickCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new EnableClickCoroutine(this.activity, this.error, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resumed result is rethrown before any UI change.
        ResultKt.throwOnFailure(obj);
        FindNumLocationActivity findNumLocationActivity = this.activity;
        ActivityFindNumLocationBinding activityFindNumLocationBinding = findNumLocationActivity.mBinding;
        if (activityFindNumLocationBinding != null) {
            activityFindNumLocationBinding.actionButton.setClickable(true);
            findNumLocationActivity.getClass();
            return Unit.INSTANCE;
        }
        // If mBinding has not been initialized, Kotlin's uninitialized-property exception is
        // thrown and the button is left untouched.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
