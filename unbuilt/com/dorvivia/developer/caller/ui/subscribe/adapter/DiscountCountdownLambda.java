/*
 * A coroutine body that restarts the adapter's discount countdown for one view holder. create
 * copies the captured adapter, end time and holder into a fresh instance. invoke runs that
 * instance's invokeSuspend straight away. invokeSuspend then replaces the timer stored on the
 * adapter with a new DiscountCountdownTimer.
 */
package com.dorvivia.developer.caller.ui.subscribe.adapter;

import com.dorvivia.caller.id.phone.number.location.databinding.ItemUnlockDialogDiscountBinding;
import com.dorvivia.developer.ui.view.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.dorvivia.developer.ui.view.DiscountCountdownTimer;
import com.dorvivia.developer.ui.view.Function2;
import com.dorvivia.developer.ui.view.ResultUtils;
import com.dorvivia.developer.ui.view.SuspendLambdaBase;
import kotlin.Unit;

public final class DiscountCountdownLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Discount end in epoch milliseconds, compared against System.currentTimeMillis.
     */
    public final long $endTime;
    public final SubsProductDialogAdapter.DiscountProductViewHolder $holder;
    public final SubsProductDialogAdapter this$0;

    public DiscountCountdownLambda(SubsProductDialogAdapter adapter, final long j, final SubsProductDialogAdapter.DiscountProductViewHolder holder, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = adapter;
        this.$endTime = j;
        this.$holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DiscountCountdownLambda(this.this$0, this.$endTime, this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((DiscountCountdownLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Restarts the adapter's countdown with the time left until the discount ends.
    @Override
    public final Object invokeSuspend(Object result) {
        ItemUnlockDialogDiscountBinding viewBinding;
        ResultUtils.throwOnFailure(result);
        viewBinding = this.$holder.$viewBinding;
        // The adapter holds one timer field shared by every holder, so cancelling first keeps a
        // single countdown running.
        if (this.this$0.timer != null) {
            this.this$0.timer.cancel();
        }
        // For example, an end of 1,000,000 ms and a current time of 940,000 ms give 60,000 ms
        // left, and an end already passed gives a negative duration.
        this.this$0.timer = new DiscountCountdownTimer(viewBinding, this.this$0, this.$endTime - System.currentTimeMillis());
        this.this$0.timer.start();
        return Unit.INSTANCE;
    }
}
