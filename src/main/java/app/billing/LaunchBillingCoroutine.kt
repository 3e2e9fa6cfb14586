/*
 * Builds the flow parameters for a one-time product and opens the Play purchase screen. The
 * product arrives untyped and may be a legacy SkuDetails or a ProductDetails. Any other value
 * yields an ERROR result, and then nothing is launched and priceInfo is left unchanged. priceInfo
 * is stored on the client just before the flow launches.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

internal suspend fun BillingPayClient.launchBillingCoroutine(
  skuDetails: Any,
  obfuscatedAccountId: String,
  obfuscatedProfileId: String,
  activity: Activity
): BillingResult {
  val billingFlowParams =
    when (skuDetails) {
      is SkuDetails ->
        BillingFlowParams
          .newBuilder()
          .setObfuscatedAccountId(obfuscatedAccountId)
          .setObfuscatedProfileId(obfuscatedProfileId)
          .setSkuDetails(skuDetails)
          .build()
      is ProductDetails -> {
        // A ProductDetails goes through a one-item params list with no offer token set.
        val productDetailsParamsList =
          listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).build()
          )
        BillingFlowParams
          .newBuilder()
          .setObfuscatedAccountId(obfuscatedAccountId)
          .setObfuscatedProfileId(obfuscatedProfileId)
          .setProductDetailsParamsList(productDetailsParamsList)
          .build()
      }
      else ->
        return BillingResult
          .newBuilder()
          .setDebugMessage(BillingStrings.decode(byteArrayOf(), byteArrayOf()))
          .setResponseCode(BillingClient.BillingResponseCode.ERROR)
          .build()
    }
  // This is reached only for the two accepted types because the else branch returns earlier, and a
  // null offer token is passed for one-time products.
  priceInfo = toPriceInfo(skuDetails, null) as BillingPayClient.PriceInfo
  return billingClient.launchBillingFlow(activity, billingFlowParams)
}
