/*
 * Coroutine body that leaves the subscribe screen for the next one. It opens sign-in when no user
 * id is stored and the real-time locator otherwise, then closes the subscribe screen.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.text.TextUtils;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SubscribeRedirectContinuation extends SuspendLambdaBase implements Function2 {

    public final SubscribeActivity activity;

    public SubscribeRedirectContinuation(SubscribeActivity subscribeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = subscribeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call builds a new instance for the same activity; the scope argument is not used.
        return new SubscribeRedirectContinuation(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resume value.
        return ((SubscribeRedirectContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so no screen is started in that
        // case.
        ResultKt.throwOnFailure(obj);
        // Without a stored user id the user has to sign in first
        if (TextUtils.isEmpty(ExceptionPropagator.getString(this.activity.context, "user_id", ""))) {
            this.activity.startActivity(new Intent(this.activity.context, SignInActivity.class));
        } else {
            this.activity.startActivity(new Intent(this.activity.context, RealTimeLocatorActivity.class));
        }
        // Finishing after the start call removes the subscribe screen, so going back does not
        // return to it; the body has no suspension points.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
