/*
 * Coroutine body that rechecks the subscription for a discount screen and reports the outcome with
 * a short toast. When refreshVip reports a subscription, it also posts true to the view model's
 * pendingEvent. The body never suspends: invoke builds a fresh copy through create and runs
 * invokeSuspend straight away, returning Unit.
 */
package com.dorvivia.developer.ui.view;

import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubscriptionCheckCoroutine extends SuspendLambdaBase implements TwoArgCallback {

    public final SubsDiscountActivity activity;

    public SubscriptionCheckCoroutine(SubsDiscountActivity subsDiscountActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = subsDiscountActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // Each start gets a new instance bound to the same activity and the new continuation, so
        // no state is shared between runs.
        return new SubscriptionCheckCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SubscriptionCheckCoroutine subscriptionCheckCoroutine = (SubscriptionCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        subscriptionCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any check runs.
        ResultKt.throwOnFailure(result);
        boolean subscribed = VipSubscriptions.refreshVip();
        SubsDiscountActivity subsDiscountActivity = this.activity;
        if (subscribed) {
            // Duration 0 is the short toast length, used in both branches.
            Toast.makeText(subsDiscountActivity, R.string.you_have_subscribed, 0).show();
            int entrySource = SubsDiscountActivity.entrySource;
            ((SubsViewModel) subsDiscountActivity.viewModel.getValue()).pendingEvent.postValue(Boolean.TRUE);
        } else {
            Toast.makeText(subsDiscountActivity, R.string.you_have_not_subscribed_yet, 0).show();
        }
        return Unit.INSTANCE;
    }
}
