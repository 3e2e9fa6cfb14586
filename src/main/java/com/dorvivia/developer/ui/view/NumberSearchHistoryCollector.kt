/*
 * Builds the block the history page launches: it suspends in repeatOnLifecycle, which runs
 * NumberSearchHistoryFlowBlock each time the activity reaches STARTED and cancels it when the
 * activity drops below STARTED.
 */
package com.dorvivia.developer.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun numberSearchHistoryCollector(activity: NumberSearchHistoryActivity) {
    // This call returns only when the lifecycle is destroyed, so the launching coroutine stays
    // suspended here until then.
    activity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        NumberSearchHistoryFlowBlock(activity)
    )
}

/**
 * The history page's block for lifecycleScope.launch; the continuation argument is not used.
 */
fun NumberSearchHistoryCollector(
    activity: NumberSearchHistoryActivity,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { numberSearchHistoryCollector(activity) }
