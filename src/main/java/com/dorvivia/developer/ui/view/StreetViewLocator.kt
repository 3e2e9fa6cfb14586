/*
 * Gets the place at the given index from the activity's place list, loading and caching that list
 * on first use, then either posts the place's coordinates to the view model or starts an
 * asynchronous load of its url.
 */
package com.dorvivia.developer.ui.view

import androidx.lifecycle.lifecycleScope
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity
import com.google.android.gms.maps.model.LatLng

class StreetViewLocator(
    private val activity: StreetViewActivity,
    private val index: Int?
){

    suspend fun locate(){
        if (activity.places == null){
            activity.places = ListUtils.loadPlaces(activity)
        }
        val places = activity.places ?: return
        // The index must be non-null and within the list, or this line throws.
        val place = places[index!!]
        // Places without a url are shown by their coordinates, the others are loaded from the url
        if (place.url == null){
            val latLng = LatLng(place.lat, place.lng)
            activity.viewModel.streetViewLatLng.postValue(latLng)
        }else{
            val url = place.url
            CoroutineUtils.startAsync(activity.lifecycleScope, null, null, StreetViewUrlLoader(activity, url, null), 3)
        }
    }
}
