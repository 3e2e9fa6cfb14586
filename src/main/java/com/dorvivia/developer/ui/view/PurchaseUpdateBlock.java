package com.dorvivia.developer.ui.view;

import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread block run once the discount page's "restore" query has read the user's purchases
 * from Play (MultiModeCallback mode 26): a short toast says whether the user has subscribed, as
 * the feature paywall's restore link does (SubsStatusToast).
 */
public final class PurchaseUpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubsDiscountActivity activity;

    public PurchaseUpdateBlock(SubsDiscountActivity activity, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same activity.
        return new PurchaseUpdateBlock(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseUpdateBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown here, before any toast.
        ResultKt.throwOnFailure(obj);
        // init runs before the subscription status is read.
        SubsInitializer.init();
        if (SubsInitializer.isSubscribed()) {
            Toast.makeText(this.activity, R.string.you_have_subscribed, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, R.string.you_have_not_subscribed_yet, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
