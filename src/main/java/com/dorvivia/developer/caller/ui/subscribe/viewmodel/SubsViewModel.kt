/*
 * Keeps the subscription screen's state in LiveData and starts purchases. launchBilling hands this
 * view model to SubsProductsLoader on an IO coroutine. subscribeSelected takes the item at
 * selectedIndex and refuses it with a toast when the billing state shows a conflicting plan.
 * Otherwise it picks a token and calls startPurchase, which runs PurchaseCoroutine with a
 * PurchaseFlow that holds the success callback. From subscribeSelected, that callback sets
 * pendingEvent to PurchaseSuccess.
 */
package com.dorvivia.developer.caller.ui.subscribe.viewmodel

import app.billing.PurchaseCoroutine
import app.bridge.config.BillingUtils

import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.ui.activity.PhoneNumber
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem
import com.dorvivia.developer.ui.view.BillingConfig
import com.dorvivia.developer.ui.view.PurchaseFlow
import com.dorvivia.developer.ui.view.SubsInitializer
import com.dorvivia.developer.ui.view.SubsProductsLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubsViewModel : ViewModel() {

    val discountEligible = MutableLiveData<Boolean>()

    @JvmField
    val subsItems = MutableLiveData<ArrayList<SubsItem>?>()

    val loading = MutableLiveData<Boolean>()

    val selectedIndex = MutableLiveData(0)

    val pendingEvent = MutableLiveData<Any?>()

    @JvmField
    var selectedItem: SubsItem? = null

    /**
     * Product the searching screen (NumberSearchingAnimActivity) shows first; each value is passed
     * to updateTopProduct.
     */
    val productPrice = MutableLiveData<SubsItem?>()

    /**
     * Number being searched on the searching screen, posted from a background thread.
     */
    val phoneNumberInfoLiveData = MutableLiveData<PhoneNumber>()

    /**
     * Moves the item to the top of subsItems; an item that is not listed leaves the list as it is.
     */
    fun updateTopProduct(item: SubsItem?) {
        val items = subsItems.value ?: return
        // remove uses data-class equality, so an equal copy also matches; a null or unlisted item
        // returns before any value is set. Example: [a, b, c] with c gives [c, a, b].
        if (item == null || !items.remove(item)) return
        items.add(0, item)
        // Setting the same list object still notifies observers; setValue must run on the main
        // thread.
        subsItems.value = items
    }

    /**
     * Returns null when the list is unset or no item has this id.
     */
    fun findVipItem(): SubsItem? = subsItems.value?.find { it.id == "vip" }

    fun launchBilling(activity: AppCompatActivity) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            SubsProductsLoader(activity, this@SubsViewModel).load()
        }
    }

    fun subscribeSelected(context: Context, from: String) {
        // The context must be an AppCompatActivity, or this cast throws.
        val activity = (context as AppCompatActivity)
        if (!subsItems.value.isNullOrEmpty()) {
            // A null selectedIndex falls back to 0; the index must be within the list, or the
            // lookup throws.
            val item = subsItems.value!![selectedIndex.value ?: 0]
            SubsInitializer.initialize()
            val billing = BillingConfig.instance
            // If billing is not initialized, state is null, so both checks below are skipped and
            // the purchase is still attempted.
            val state = if (!billing.initialized) {
                BillingUtils.getLogger().error("billing not ready")
                null
            } else {
                billing.repository.getState()
            }
            // Already subscribed to this plan or to the yearly plan
            if (state != null && (state.subtitle == item.id || state.subtitle == "vip_yearly")) {
                Toast.makeText(activity, R.string.already_subscribed_hint, Toast.LENGTH_SHORT)
                    .show()
                return
            }
            // An active monthly plan blocks the weekly and vip plans
            if (state != null && state.subtitle == "vip_monthly" && (item.id == "vip_weekly" || item.id == "vip_weekly_discount" || item.id == "vip")) {
                Toast.makeText(activity, R.string.already_subscribed_hint, Toast.LENGTH_SHORT)
                    .show()
                return
            }
            // The discount token is used only at position 0 when discountEligible is true.
            // Example: index 0 and eligible gives discountToken; index 1 gives originToken.
            val token =
                if (selectedIndex.value == 0 && discountEligible.value == true) item.discountToken
                else item.originToken
            startPurchase(activity, item.id, token, from) {
                pendingEvent.value = SubscribeEventCallback.PurchaseSuccess
            }
        } else {
            Toast.makeText(
                activity,
                R.string.network_failed_please_check_your_network_and_try_again_later,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun startPurchase(
        context: AppCompatActivity,
        id: String,
        token: String,
        from: String,
        onSuccess: () -> Unit
    ) {
        // With an empty token, products are reloaded and a network-failure toast is shown instead
        // of a purchase.
        if (token.isEmpty()) {
            launchBilling(context)
            Toast.makeText(
                context,
                R.string.network_failed_please_check_your_network_and_try_again_later,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        SubsInitializer.initialize()
        val purchaseHandler = PurchaseFlow(this, from, onSuccess, context)
        // Runs on Main together with BillingConfig's coroutine context, in the activity's
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        context.lifecycleScope.launch(Dispatchers.Main + BillingConfig.instance.context) {
            PurchaseCoroutine(context, id, token, "", "", 5, purchaseHandler).execute()
        }
    }
}
