/*
 * Consumes a Play Billing purchase through the suspend consumePurchase extension, with the same
 * gates as acknowledgement. A purchase that is not PURCHASED, or a client that is not ready,
 * returns false without logging. A tracker state other than 2, read on the IO dispatcher, is
 * logged and returns false. Unlike acknowledgement, nothing skips a purchase that was already
 * handled.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import app.bridge.config.BillingUtils
import com.dorvivia.developer.ui.view.BillingConfig
import com.dorvivia.developer.ui.view.BillingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingPayClient.consumePurchaseCoroutine(purchase: Purchase): Boolean {
  if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
    return false
  }
  if (!billingClient.isReady) return false
  val status =
      withContext(Dispatchers.IO) { checkConsumeCoroutine(purchase) }
  if (status != 2) {
    with(BillingConfig.Companion) { BillingHolder.purchaseTracker().logPurchase(purchase) }
    return false
  }

  val consumePurchaseParams =
      ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
  // consumePurchase returns a ConsumeResult, so the response code sits on its nested
  // billingResult.
  val billingResult = billingClient.consumePurchase(consumePurchaseParams)
  if (billingResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
    BillingUtils.getLogger().info(BillingStrings.decode(byteArrayOf(), byteArrayOf()) + billingResult.billingResult.responseCode + BillingStrings.decode(byteArrayOf(), byteArrayOf()) + billingResult.billingResult.debugMessage)
  }
  // Logging happens whether or not the consume succeeded.
  with(BillingConfig.Companion) { BillingHolder.purchaseTracker().logPurchase(purchase) }
  return billingResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK
}
