/*
 * Filters a batch of billing purchases down to those in the PURCHASED state whose first product
 * the client's dispatchers verify, logging each purchase along the way. Purchases in other states
 * are dropped without verification. A null list yields an empty result, and verification runs one
 * purchase at a time in list order.
 */
package app.billing

import app.bridge.config.BillingUtils
import com.android.billingclient.api.Purchase
import com.dorvivia.developer.ui.view.BufferHelper
import com.dorvivia.developer.ui.view.VideoMediaFactory

class ValidPurchaseFilter(
    val purchases: List<Purchase>?,
    val client: BillingPayClient,
) {

    suspend operator fun invoke(): List<Purchase> {
        val validPurchaseList: MutableList<Purchase> = mutableListOf()
        purchases?.forEach { purchase ->
            BillingUtils.getLogger().debug("${BufferHelper.decode(ByteArray(0), ByteArray(0))}$purchase")
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val products = purchase.products
                // A purchased entry with no products throws IllegalArgumentException, which ends
                // the whole filter instead of skipping that one purchase.
                require(products.size > 0) { BufferHelper.decode(ByteArray(0), ByteArray(0)) }
                // Only the first product of a purchase is checked.
                client.dispatchers.verifyPurchase(VideoMediaFactory.fromPurchase(purchase, products[0])).let {
                    if (it){
                        validPurchaseList.add(purchase)
                        BillingUtils.getLogger().debug("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${purchase.orderId}")
                    }else{
                        BillingUtils.getLogger().debug("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${purchase.orderId}")
                    }
                }

            }
            BillingUtils.getLogger().debug("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${purchase.orderId}")
        }
        return validPurchaseList
    }
}
