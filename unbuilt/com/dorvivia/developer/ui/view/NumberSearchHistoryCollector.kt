package com.dorvivia.developer.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity

private suspend fun numberSearchHistoryCollector(activity: NumberSearchHistoryActivity) {
    // Collection restarts each time the activity reaches STARTED and is cancelled when it drops
    // below.
    activity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        NumberSearchHistoryFlowBlock(activity)
    )
}
