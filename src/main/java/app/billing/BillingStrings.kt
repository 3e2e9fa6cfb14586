package app.billing

/**
 * Decoder of the billing coroutines' hidden strings: gives the data bytes back as UTF-8 text and
 * decodes nothing.
 */
object BillingStrings {
    /**
     * Bytes that are not valid UTF-8 become replacement characters rather than an exception.
     */
    fun decode(data: ByteArray, key: ByteArray): String = String(data, Charsets.UTF_8)
}
