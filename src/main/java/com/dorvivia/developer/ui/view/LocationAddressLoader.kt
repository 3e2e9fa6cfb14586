package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the address of the given position and continues with it on the main dispatcher.
class LocationAddressLoader(private val activity: RealTimeLocatorActivity, private val latLng: LatLng) {
    suspend fun getAddressFromLatLng() {
        // The lookup runs in the caller's coroutine context; only the result handling is moved to
        // the main dispatcher.
        val address = activity.itemStore.resolveAddress(activity.activity, latLng.latitude, latLng.longitude)
        withContext(Dispatchers.Main, AddressResultTask(activity, address))
    }
}
