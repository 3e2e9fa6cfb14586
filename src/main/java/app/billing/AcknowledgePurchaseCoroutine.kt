/*
 * Acknowledges a Play Billing purchase after local checks and a tracker gate. It returns false for
 * a purchase that is not PURCHASED, for a client that is not ready, or when the tracker reports a
 * state other than 2. It returns true at once for a purchase that is already acknowledged. The
 * tracker logs the purchase when its gate fails and after every acknowledge attempt.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import app.bridge.config.BillingUtils
import com.dorvivia.developer.ui.view.BillingConfig
import com.dorvivia.developer.ui.view.BillingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingPayClient.acknowledgePurchaseCoroutine(purchase: Purchase): Boolean {
  if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
    return false
  }
  if (purchase.isAcknowledged) {
    return true
  }
  if (!billingClient.isReady) {
    return false
  }
  // The tracker lookup runs on Dispatchers.IO, so it may block without stalling the caller's
  // dispatcher.
  val status =
      withContext(Dispatchers.IO) { checkAcknowledgeCoroutine(purchase) }
  if (status != 2) {
    with(BillingConfig.Companion) { BillingHolder.purchaseTracker().logPurchase(purchase) }
    return false
  }
  val acknowledgePurchaseParams =
      AcknowledgePurchaseParams
          .newBuilder()
          .setPurchaseToken(purchase.purchaseToken)
          .build()
  val billingResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
  if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
    BillingUtils.getLogger().info(BillingStrings.decode(byteArrayOf(), byteArrayOf()) + billingResult.responseCode + BillingStrings.decode(byteArrayOf(), byteArrayOf()) + billingResult.debugMessage)
  }

  with(BillingConfig.Companion) { BillingHolder.purchaseTracker().logPurchase(purchase) }
  // A failed acknowledge is still logged above, and only the response code decides the result.
  return billingResult.responseCode == BillingClient.BillingResponseCode.OK
}
