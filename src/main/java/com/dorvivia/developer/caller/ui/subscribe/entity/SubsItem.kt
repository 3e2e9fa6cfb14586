/*
 * Holds one subscription product: its id, an original and a discount purchase token, the currency,
 * and both prices as text and in micros.
 */
package com.dorvivia.developer.caller.ui.subscribe.entity

import java.io.Serializable

data class SubsItem(
    var id: String,
    var originToken: String,
    var discountToken: String,
    var currencyCode: String,
    var discountPrice: String,
    var discountPriceAmountMicros: Long,
    var originalPrice: String,
    var originalPriceAmountMicros: Long
) : Serializable
