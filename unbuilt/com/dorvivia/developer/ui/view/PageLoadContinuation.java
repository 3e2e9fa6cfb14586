/*
 * Runs as a resumable state machine that queries purchases from the billing client and then hands
 * the list to the purchase listener on the main dispatcher. state records where to resume: 0
 * starts the query, 1 resumes with the query result, and 2 resumes after delivery. Each suspension
 * point sets state before the suspending call, so a resumed invokeSuspend jumps straight to the
 * next step.
 */
package com.dorvivia.developer.ui.view;

import app.billing.BillingPayClient;
import app.billing.ViewBridge;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;

public final class PageLoadContinuation extends SuspendLambdaBase implements Function2 {
    public int state;
    public final BillingConfig repository;
    public final PurchaseListener target;

    public PageLoadContinuation(BillingConfig repository, PurchaseListener target, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.target = target;
    }

    /**
     * Both create and invoke build a fresh instance with the same repository and target, so each
     * run starts at state 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageLoadContinuation( repository,target,continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) value1;
        return new PageLoadContinuation(repository, target,continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List list;
        switch ( state) {
            case 0:
                ResultKt.throwOnFailure(result);
                BillingPayClient client = repository.payClient;
                // Without a pay client there is nothing to query, and the run fails before state
                // changes.
                if (client == null) {
                    byte[] data = {};
                    ErrorHelper.fail(ViewBridge.bridge, data, new byte[]{});
                    throw null;
                }

                // Set before the call, so a resumed run enters case 1 and reads the list from
                // result.
                state = 1;
                result = client.queryPurchasesAsync(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume; otherwise result already holds the
                // purchase list.
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            // Any state other than 0, 1 or 2 ends in IllegalStateException.
            default:
                byte[] data = {};
                ViewBridge.bridge.getClass();
                String message = BufferHelper.decode(data, new byte[]{});
                throw new IllegalStateException(message);
        }
        // Reached from case 0 when the query did not suspend, or from case 1 after it did.
        list = (List) result;
        // With no target, the list is dropped and the run finishes without switching context.
        if (target != null) {
            CoroutineDispatcher type = DefaultValues.DEFAULT_TYPE;
            CoroutineContext coroutineContext = Dispatchers.MAIN;

            PurchasesResultBlock block = new PurchasesResultBlock(target, list, null);
            state = 2;
            // If delivery on the main context suspends, the run resumes in case 2 and just returns
            // Unit.
            result = CoroutineUtils.withContextUndispatched(block,coroutineContext, this) ;
            if (result == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
