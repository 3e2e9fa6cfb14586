/*
 * Returns the purchase tracker's state code for a purchase, and consumePurchaseCoroutine goes on
 * only when that code is 2.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.dorvivia.developer.ui.view.BillingConfig
import com.dorvivia.developer.ui.view.BillingHolder

internal fun checkConsumeCoroutine(purchase: Purchase): Int {
  return with(BillingConfig.Companion) { BillingHolder.purchaseTracker().getPurchaseState(purchase) }
}
