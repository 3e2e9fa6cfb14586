package com.dorvivia.developer.ui.view

/**
 * A price as the paywalls show it: the currency code followed by the amount, e.g. "US$" and "5.99"
 * give "US$5.99".
 */
fun String.formatPrice(price: String): String = this + price
