package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The feature paywall's start: the close button (and so back) works one second after the page
 * opens, as on the subscribe page.
 */
fun loadUnlockStatus(activity: SubsUnlockActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(1000)
    withContext(Dispatchers.Main) {
        // Views may only be changed on the main thread, so the delay runs first and the flag is
        // set after switching.
        activity.binding.ivClose.isClickable = true
    }
}

/**
 * Ends of SubsUnlockFlow that offer nothing more. A VIP user leaves with RESULT_OK.
 */
class SubsUnlockLoadBlock(private val activity: SubsUnlockActivity) : () -> Unit {
    override fun invoke() {
        // The result is set before finish so the caller receives RESULT_OK in its result callback.
        activity.setResult(android.app.Activity.RESULT_OK)
        activity.finish()
    }
}

/**
 * The products are still loading, so no offer can be made: the page closes.
 */
class SubsUnlockDiscountBlock(private val activity: SubsUnlockActivity) : () -> Unit {
    override fun invoke() {
        // No result is set, so the caller sees RESULT_CANCELED.
        activity.finish()
    }
}

/**
 * There is no free-trial product to offer: the page closes.
 */
class SubsUnlockFreeTrialBlock(private val activity: SubsUnlockActivity) : () -> Unit {
    override fun invoke() {
        // No result is set, so the caller sees RESULT_CANCELED.
        activity.finish()
    }
}

/**
 * The free trial is not offered today: the page closes.
 */
class SubsUnlockPurchaseBlock(private val activity: SubsUnlockActivity) : () -> Unit {
    override fun invoke() {
        // No result is set, so the caller sees RESULT_CANCELED.
        activity.finish()
    }
}
