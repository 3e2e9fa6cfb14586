package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Refreshes the user's own panel on the realtime locator: the account name kept at sign-in (it
 * may have been changed on the friend settings screen) is read off the main thread, then the
 * panel shows it with the device's battery level.
 */
class VersionedChecker(val activity: RealTimeLocatorActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read on the calling dispatcher, not Main. An empty string results when no name was kept.
        activity.account = PrefUtils.getString(activity, "account", "")
        // The panel's views are touched only on the main thread.
        withContext(Dispatchers.Main) {
            BatteryLevelUpdater(activity, null).invoke(this, null)
        }
    }
}
