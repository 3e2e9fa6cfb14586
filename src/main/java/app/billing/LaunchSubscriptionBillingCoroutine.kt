/*
 * Opens the Play purchase flow for a subscription and can also replace an existing one. It follows
 * launchBillingCoroutine but keeps the builder open, so update params can be added before build.
 * It passes the offer token both to ProductDetailsParams and to toPriceInfo. An unsupported
 * product type returns an ERROR result without launching or touching priceInfo.
 */
package app.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

internal suspend fun BillingPayClient.launchSubscriptionBillingCoroutine(
  skuDetails: Any,
  obfuscatedAccountId: String,
  obfuscatedProfileId: String,
  offerToken: String,
  oldPurchaseToken: String?,
  replaceSkuProrationMode: Int,
  activity: Activity
): BillingResult {
  val billingFlowParamsBuilder =
    when (skuDetails) {
      is SkuDetails ->
        BillingFlowParams
          .newBuilder()
          .setObfuscatedAccountId(obfuscatedAccountId)
          .setObfuscatedProfileId(obfuscatedProfileId)
          .setSkuDetails(skuDetails)

      is ProductDetails -> {
        // The offer token picks which base plan or offer of the ProductDetails is bought, and the
        // SkuDetails path ignores it.
        val productDetailsParamsList =
          listOf(
            BillingFlowParams
              .ProductDetailsParams
              .newBuilder()
              .setOfferToken(offerToken)
              .setProductDetails(skuDetails)
              .build()
          )
        BillingFlowParams
          .newBuilder()
          .setObfuscatedAccountId(obfuscatedAccountId)
          .setObfuscatedProfileId(obfuscatedProfileId)
          .setProductDetailsParamsList(productDetailsParamsList)
      }
      else ->
        return BillingResult
          .newBuilder()
          .setDebugMessage(BillingStrings.decode(byteArrayOf(), byteArrayOf()))
          .setResponseCode(BillingClient.BillingResponseCode.ERROR)
          .build()
    }

  // TextUtils.isEmpty treats null and empty alike, so the !! below cannot throw. Without an old
  // token the flow is a fresh purchase with no replacement.
  if (!TextUtils.isEmpty(oldPurchaseToken)) {
    val subscriptionUpdateParams =
      BillingFlowParams
        .SubscriptionUpdateParams
        .newBuilder()
        .setOldPurchaseToken(oldPurchaseToken!!)
        .setSubscriptionReplacementMode(replaceSkuProrationMode)
        .build()
    billingFlowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams)
  }
  priceInfo = toPriceInfo(skuDetails, offerToken) as BillingPayClient.PriceInfo
  return billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
}
