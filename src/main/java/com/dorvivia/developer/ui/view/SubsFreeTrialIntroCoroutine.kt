/*
 * Pauses 1600 ms, then hands the activity to the block on the main dispatcher; cancellation during
 * the pause skips the block.
 */
package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun SubsFreeTrialActivity.subsFreeTrialIntro(block: suspend (SubsFreeTrialActivity) -> Unit) {
    delay(1600)
    withContext(Dispatchers.Main) {
        block(this@subsFreeTrialIntro)
    }
}
