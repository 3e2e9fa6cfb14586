package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the looked-up address of the user's own position in the realtime locator's panel, on the
 * main thread. An empty address (no geocoder or no result) leaves the panel's text empty.
 */
class AddressResultTask(val activity: RealTimeLocatorActivity, val address: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes a view, so the caller must run this on the main dispatcher.
        activity.binding.txtAddressDetail.text = address
    }
}
