package com.dorvivia.developer.ui.view

import android.animation.ObjectAnimator
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The discount page's entrance: its offer fades in over one second (the animator is kept on the
 * page, which cancels it when destroyed).
 */
class DiscountInitTask(
    private val activity: SubsDiscountActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // The animator is stored on the page before it starts, so a page destroyed mid-fade
            // can cancel it.
            val animator = ObjectAnimator.ofFloat(activity.binding.fadeInView, "alpha", 0.0f, 1.0f)
            animator.duration = 1000L
            activity.animator = animator
            animator.start()
        }
    }
}

/**
 * The discount page's close button (and so back) works one second after the page opens.
 */
class DiscountCheckTask(
    private val activity: SubsDiscountActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay suspends without blocking. If the coroutine is cancelled during it, the view
        // is never touched.
        delay(1000)
        withContext(Dispatchers.Main) {
            activity.binding.ivClose.isClickable = true
        }
    }
}
