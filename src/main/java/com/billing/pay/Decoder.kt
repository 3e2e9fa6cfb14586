package com.billing.pay

/**
 * Decoder of the purchase repository's hidden strings: gives the data bytes back as UTF-8 text
 * and decodes nothing.
 */
object Decoder {
    fun decode(data: ByteArray, key: ByteArray): String = String(data, Charsets.UTF_8)
}
