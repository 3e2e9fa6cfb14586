package com.dorvivia.developer.ui.view

import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** How long a discount offer lasts once started (5 minutes and 1 second, as the product dialog counts it). */
private const val DISCOUNT_WINDOW = 300000L + 1000L

/**
 * Once the products are listed, tells the unlock page whether the VIP plan's discount is on offer:
 * the plan must have a real discount and its offer window (from last_discount_time) must not be
 * over; a window never started counts as open.
 */
class ModelCoroutine(
    private val viewModel: SubsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = viewModel.findVipItem()
        val start = TypeUtils.readLong(MyApp.instance, "last_discount_time")
        // The window is 301000 ms. A start at 1000000 keeps the offer open until 1301000. A start
        // of 0 means the window never began.
        val open = start == 0L || System.currentTimeMillis() < start + DISCOUNT_WINDOW
        // postValue is used because this runs off the main thread.
        viewModel.discountEligible.postValue(
            item != null && item.discountPrice != item.originalPrice && open
        )
    }
}

/**
 * While the unlock page shows the discount: counts down what is left of the offer window and,
 * when it ends, turns the page to the normal price (the timer is kept on the page, which cancels
 * it when destroyed). A window never started has no end.
 */
class DiscountCoroutine(
    private val activity: SubsUnlockActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = TypeUtils.readLong(activity, "last_discount_time")
        // A window that never started has no end to count down to, so no timer is made.
        if (start == 0L) return
        withContext(Dispatchers.Main) {
            // Any earlier timer is cancelled first, so two countdowns never run at once.
            activity.countDownTimer?.cancel()
            // The remaining time is the window end minus now. For example, 60000 ms left ticks
            // once a second for a minute.
            val timer = DiscountCountDownTimer(start + DISCOUNT_WINDOW - System.currentTimeMillis(), 1000) { h, m, s ->
                if (h == 0L && m == 0L && s == 0L) {
                    // Only the zero tick turns the discount off. Observers then switch the page to
                    // the normal price.
                    activity.viewModel.discountEligible.value = false
                }
            }
            activity.countDownTimer = timer
            timer.start()
        }
    }
}
