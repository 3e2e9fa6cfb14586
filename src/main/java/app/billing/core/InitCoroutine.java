package app.billing.core;

import com.dorvivia.developer.ui.view.BillingConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The billing start-up that MyApp launches: connects the Play Billing client (with retries while
 * Play is unreachable). Without a Play store there is nothing to connect to and it ends.
 */
public final class InitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the first run and 1 once suspended in ensureConnected. Any other value means resume
     * came without invoke.
     */
    public int label;
    public final BillingConfig holder;

    public InitCoroutine(BillingConfig holder, Continuation<? super InitCoroutine> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create builds a fresh instance at label 0 with the same holder, so one launch's
        // state never carries into another.
        return (Continuation) new InitCoroutine(this.holder, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((InitCoroutine) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set before the call so a later resume lands in case 1. If the connect
                // completes without suspending, execution falls through and ends at once.
                if (this.holder.billingClient.ensureConnected(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A connect failure delivered on resume is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
