package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Intent;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A two-argument suspend lambda that never actually suspends. It either opens the unlock screen or
 * handles the intent at once.
 */
public final class StreetViewUnlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreetViewActivity activity;
    public final boolean needsUnlock;

    public StreetViewUnlockCoroutine(boolean needsUnlock, StreetViewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.needsUnlock = needsUnlock;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StreetViewUnlockCoroutine(this.needsUnlock, this.activity, continuation);
    }

    /**
     * Builds a fresh copy bound to the continuation and runs its body once, synchronously, always
     * returning Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        StreetViewUnlockCoroutine coroutine = (StreetViewUnlockCoroutine) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, it is rethrown here before any UI work.
        ResultKt.throwOnFailure(result);
        boolean needsUnlock = this.needsUnlock;
        StreetViewActivity activity = this.activity;
        // The VIP flag is read when the body runs, not when the coroutine is built. Without VIP,
        // the unlock screen opens with request code 1000, tagged as coming from street view.
        if (needsUnlock && !VipSubscriptions.vipActive) {
            Intent intent = new Intent(activity, SubsUnlockActivity.class);
            intent.putExtra("extra_type", "extra_from_street_view");
            activity.startActivityForResult(intent, 1000);
        } else {
            int ignored = StreetViewActivity.DEFAULT_INT_VALUE;
            activity.handleIntent();
        }
        return Unit.INSTANCE;
    }
}
