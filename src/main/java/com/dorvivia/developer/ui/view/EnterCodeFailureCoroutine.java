/*
 * Runs as a Kotlin suspend lambda tied to one EnterCodeActivity. When started, it logs a failed
 * enter-code submit with a network-error label, then shows the network error string in the
 * activity's error text and deselects the submit button. create makes a fresh copy bound to the
 * same activity, and invoke builds one and runs its body straight away.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.EnterCodeActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class EnterCodeFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnterCodeActivity activity;

    public EnterCodeFailureCoroutine(EnterCodeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance; only the activity reference is carried over, and the
        // value argument is not kept.
        return new EnterCodeFailureCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body is run at once with Unit as the prior result, and Unit is returned; the body
        // never suspends, so no suspension marker comes back from here.
        EnterCodeFailureCoroutine coroutine = (EnterCodeFailureCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the prior result holds a failure, before any analytics or view work is done.
        ResultKt.throwOnFailure(result);
        Analytics.logEventWithLabel("realtime_locator_enter_code_submit", "fail_network_error");
        int i = EnterCodeActivity.defaultResult;
        EnterCodeActivity activity = this.activity;
        // These calls change views, so this body has to run on the main thread; the error text is
        // made visible before its string is set, and submit is deselected last.
        activity.getBinding().errorText.setVisibility(View.VISIBLE);
        activity.getBinding().errorText.setText(activity.getString(R.string.network_error));
        activity.getBinding().submit.setSelected(false);
        return Unit.INSTANCE;
    }
}
