package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.dorvivia.developer.ui.view.BillingConfig
import com.dorvivia.developer.ui.view.PurchaseListener

/**
 * Buys one subscription offer: makes listener the purchase flow's listener, connects to Play,
 * reads the product's details and opens Play's purchase sheet. When Play cannot be reached, the
 * product has no details or the sheet does not open, the flow fails through
 * BillingManager.onLaunchFailed and the listener gets onLaunchError. The outcome of an opened
 * sheet comes back through the client's purchase updates.
 */
class PurchaseCoroutine(
    private val activity: Activity,
    private val productId: String,
    private val offerToken: String,
    private val accountId: String,
    private val oldPurchaseToken: String,
    private val replacementMode: Int,
    private val listener: PurchaseListener,
) {

    suspend fun execute() {
        val core = BillingConfig.instance
        val manager = core.billingManager
        val client = core.billingClient
        // The listener is told directly here, with an empty message, because manager.start has not
        // registered it yet.
        if (manager == null || client == null) {
            listener.onLaunchError("")
            return
        }
        // Registered before connecting, so every failure below and the later purchase update reach
        // this listener.
        manager.start(listener)
        client.ensureConnected()
        val details = client.queryProductDetails(listOf(productId), BillingClient.ProductType.SUBS)
            ?.firstOrNull { it.productId == productId }
        // A null result, an empty list or a list without this exact id all fail the launch with no
        // message and no result.
        if (details == null) {
            manager.onLaunchFailed(null, null)
            return
        }
        val result = client.launchBilling(
            activity, details, productId, offerToken, accountId, oldPurchaseToken, replacementMode
        )
        // On OK nothing more happens here; any other code fails with Play's debug message.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            manager.onLaunchFailed(result.debugMessage, result)
        }
    }
}
