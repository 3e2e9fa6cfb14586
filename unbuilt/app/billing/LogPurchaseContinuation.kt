/*
 * Packs a purchase's price, currency and product id into an analytics Bundle and hands it, with
 * the offer token passed as the order id, to LogAnalyticsEvent on the main thread.
 */
package app.billing

import android.content.Context
import android.os.Bundle
import com.dorvivia.developer.ui.view.BufferHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogPurchaseContinuation(
    val priceInfo: BillingPayClient.PriceInfo,
    val client: BillingPayClient,
    val context: Context,
) {

    suspend operator fun invoke() {
        val price = priceInfo.price
        val code = priceInfo.currency
        val productId = priceInfo.productId
        val orderId = priceInfo.offerToken
        val purchaseBundle = Bundle().apply {
            // A missing price is recorded as 0.0 rather than left out of the bundle.
            putDouble(BufferHelper.decode(ByteArray(0), ByteArray(0)), price ?: 0.0)
            putString(BufferHelper.decode(ByteArray(0), ByteArray(0)), code)
            putString(BufferHelper.decode(ByteArray(0), ByteArray(0)), productId)
        }
        // The event runs on Dispatchers.Main, and the caller stays suspended until it returns.
        withContext(Dispatchers.Main) {
            LogAnalyticsEvent(
                productId,
                orderId,
                purchaseBundle,
                context
            )()
        }
    }
}
