package com.dorvivia.developer.caller.ui.streetview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvivia.developer.caller.ui.streetview.entity.InterestPlaceUiData
import com.dorvivia.developer.caller.ui.streetview.entity.StreetViewBean
import com.dorvivia.developer.ui.view.LoadingState
import com.google.android.gms.maps.model.LatLng

class StreetViewModel : ViewModel() {

    val state = MutableLiveData(LoadingState.LOADING)

    val location = MutableLiveData<Any?>(null)

    /**
     * -1 means no item is selected; the LiveData and the plain field start from the same value.
     */
    val selectedIndexLiveData = MutableLiveData(-1)
    var selectedIndex: Int = -1

    val pendingEvent = MutableLiveData<Any>()

    val showDialog = MutableLiveData(false)

    val errorMessage = MutableLiveData<String?>(null)

    /** Title shown in the top bar: the place's name, or "Street View" for the device location. */
    val title = MutableLiveData<String>()

    /** Row of InterestPlaceUiData.entries chosen in the list or on a card; set only when one is chosen. */
    @JvmField
    val selectedPosition = MutableLiveData<Int>()

    /** Coordinates handed in by the caller (friend or device position); each value loads its panorama. */
    @JvmField
    val latLng = MutableLiveData<LatLng>()

    /** The places of the horizontal cards, in the order of InterestPlaceUiData.entries. */
    val placeList = MutableLiveData<List<InterestPlaceUiData>>(InterestPlaceUiData.entries)

    /**
     * Coordinates of the chosen place, posted by StreetViewLocator. Starts as null, an emission the
     * screen skips, so only a chosen place loads a panorama.
     */
    val streetViewLatLng = MutableLiveData<LatLng?>(null)

    /** Places read from the asset streetview/street_view_place_data. */
    val savedPlaces = MutableLiveData<List<StreetViewBean>>()

    /** Whether the card list at the bottom is unfolded. */
    @JvmField
    val listExpanded = MutableLiveData(true)
}
