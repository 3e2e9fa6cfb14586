package com.dorvivia.developer.ui.view

import androidx.lifecycle.ViewModelProvider
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Picks the "vip" and "vip_monthly" items out of the subscription list and continues with them on the main dispatcher.
class NumberSearchResultTask(private val subscriptions: List<SubsItem>?, private val activity: NumberSearchingAnimActivity) {
    suspend fun checkSubscriptions() {
        val subs = mutableListOf<SubsItem>()
        // subscriptions must be non-null here; the !! throws a NullPointerException otherwise.
        val vip = subscriptions!!.find { it.id == "vip" }
        val vipMonthly = subscriptions.find { it.id == "vip_monthly" }
        // vip goes in before vip_monthly, so subs keeps that order; an id that is not found is
        // left out.
        vip?.let { subs.add(it) }
        vipMonthly?.let { subs.add(it) }
        withContext(Dispatchers.Main) {
            // The picked plans become the screen's product list: its SubsViewModel (the same
            // instance the activity's viewModelStore holds) feeds the product adapter.
            ViewModelProvider(activity)[SubsViewModel::class.java].subsItems.value = ArrayList(subs)
        }
    }
}
