package app.billing

import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.dorvivia.developer.ui.view.BillingConfig
import com.dorvivia.developer.ui.view.SubsGroup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the subscription products from Play (connecting first) and hands them, in the
 * repository's form, to the observer. Without a connection Play gives no details and the observer
 * gets null, so the screens keep the products they already show.
 */
class BillingBlock(
    private val observer: Observer<List<SubsGroup>?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns before connecting when the client, manager or repository is not set. In that case
     * the observer is not called at all, which differs from the null it gets after a failed query.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val core = BillingConfig.instance
        val client = core.billingClient ?: return
        val manager = core.billingManager ?: return
        val repository = core.repository ?: return
        client.ensureConnected()
        val details = client.queryProductDetails(manager.subProductIds, BillingClient.ProductType.SUBS)
        // An empty result counts as a failed query and is passed on as null, so a screen never
        // swaps its products for an empty list.
        val groups = if (details.isNullOrEmpty()) null else repository.queryProductDetails(details)
        observer.onChanged(groups)
    }
}
