package com.dorvivia.developer.ui.view

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel
import kotlinx.coroutines.launch

/**
 * Listener of one purchase started from a paywall (SubsViewModel.startPurchase). A purchase Play
 * reports as done makes the user VIP only once its signature is verified and the repository has
 * stored it; then onSuccess runs and the view model's pendingEvent turns true. A flow that cannot
 * start shows the network failure message and leaves the user as they were.
 */
class PurchaseFlow(
    val viewModel: SubsViewModel,
    val from: String,
    val onSuccess: () -> Unit,
    val activity: AppCompatActivity,
) : PurchaseListener {

    override fun onPurchasesUpdatedStart() {
    }

    override fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?) {
        // A failed or empty result changes nothing.
        if (!success || purchase == null) return
        val core = BillingConfig.instance
        activity.lifecycleScope.launch {
            // Only the purchase's first product is used.
            val productId = purchase.products.firstOrNull() ?: return@launch
            val client = core.billingClient ?: return@launch
            // A purchase whose signature fails is neither stored nor granted.
            if (!client.dispatchers.verifyPurchase(VideoMediaFactory.fromPurchase(purchase, productId))) return@launch
            // A null result from the repository also stops here, so onSuccess runs only after the
            // purchase is stored.
            val state = core.repository?.handlePurchase(purchase, productId) ?: return@launch
            core.vipChecker?.currentPurchase = state
            // Runs after currentPurchase is set, so the refreshed flag sees the new purchase.
            VipSubscriptions.refreshVip()
            onSuccess()
            viewModel.pendingEvent.value = true
        }
    }

    override fun onLaunchError(error: String) {
        // The toast is posted to the UI thread. The error text itself is not shown; the message is
        // always the fixed network one.
        activity.runOnUiThread {
            Toast.makeText(
                activity,
                R.string.network_failed_please_check_your_network_and_try_again_later,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
