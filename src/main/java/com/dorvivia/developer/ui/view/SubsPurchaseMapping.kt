package com.dorvivia.developer.ui.view

import com.android.billingclient.api.SkuDetails

/**
 * The price of a product read through Play's older SkuDetails query, in the repository's form; the
 * product id stands in for the offer token, as for one-time products.
 */
fun SkuDetails.toSubsPurchase(): SubsPurchase = SubsPurchase().also {
    // recurrenceMode and billingCycleCount stay 0, and offerId, basePlanId and offerTags stay
    // null.
    it.formattedPrice = price
    it.priceAmountMicros = priceAmountMicros
    it.priceCurrencyCode = priceCurrencyCode
    it.billingPeriod = subscriptionPeriod
    // The sku is stored as both the token and the id, so a purchase by this token names the
    // product itself.
    it.offerToken = sku
    it.productId = sku
}
