/*
 * Waits 2866 ms and then runs the block with the activity on the main dispatcher; cancellation
 * during the wait skips the block.
 */
package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun SubsFreeTrialActivity.subsFreeTrialDelayed(block: suspend (SubsFreeTrialActivity) -> Unit) {
    delay(2866)
    withContext(Dispatchers.Main) {
        block(this@subsFreeTrialDelayed)
    }
}
