package com.dorvivia.developer.ui.view;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvivia.caller.id.phone.number.location.R;

public final class SubscriptionFailureCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final AppCompatActivity activity;

    public SubscriptionFailureCoroutine(AppCompatActivity appCompatActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = appCompatActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SubscriptionFailureCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object second, Object first) {
        return ((SubscriptionFailureCoroutine) create((CoroutineScopeHandle) second, (Continuation2) first)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeChecks.throwIfFailure($result);
        Toast.makeText(this.activity, R.string.subscription_failed, 0).show();
        return UnitValue.INSTANCE;
    }
}
