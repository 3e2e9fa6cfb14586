package com.dorvivia.developer.caller.ui.streetview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvivia.developer.ui.view.LoadingState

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
}
