package com.dorvivia.developer.ui.view;

import app.bridge.config.BillingManager;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the one billing core of the process (its callbackAdapter is the billing logger).
 */
public final class BillingHolder {
    /**
     * The only instance this class creates; every member reads the static fields, so it holds no
     * state of its own.
     */
    public static final BillingHolder INSTANCE = new BillingHolder();
    /**
     * Copied from BillingConfig.instance once, when this class is initialised; a later change to
     * that field is not seen here.
     */
    public static final BillingConfig instance = BillingConfig.instance;

    /**
     * Tells whether a purchase may be acknowledged or consumed here (PENDING, 2, only in the process
     * that started the purchase flow) and records that it was handled.
     */
    public static BillingManager purchaseTracker() {
        return instance.billingManager;
    }

    /**
     * Reads the user's purchases from Play and hands them to the listener on the main thread.
     */
    public final void query(PurchaseUpdateListener listener) {
        // Runs in the BillingConfig scope on the main dispatcher, so the listener is always called
        // on the main thread. The query outlives the caller and stops only with that scope.
        BuildersKt.launch(instance, Dispatchers.getMain(), CoroutineStart.DEFAULT, new QueryBlock(listener, null));
    }

    /**
     * Coroutine state machine for one query. Label 0 starts the Play query and label 1 takes its
     * result when it resumes.
     */
    static final class QueryBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final PurchaseUpdateListener listener;

        QueryBlock(PurchaseUpdateListener listener, Continuation<? super QueryBlock> completion) {
            super(2, (Continuation) completion);
            this.listener = listener;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each start gets a fresh block at label 0, so a block is never resumed twice.
            return (Continuation) new QueryBlock(this.listener, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((QueryBlock) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before the call, so a resume after suspension enters case 1 and does not
                    // start the query again.
                    this.label = 1;
                    result = instance.billingClient.queryPurchasesAsync(this);
                    // The list arrives later through a resume into case 1.
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // A failed query rethrows here and the listener is never called.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Both paths end here with the purchase list. The cast is unchecked.
            this.listener.onPurchasesUpdated((List) result);
            return Unit.INSTANCE;
        }
    }
}
