package app.vip.check

/**
 * The purchase the repository keeps for a product once it has been acknowledged.
 */
class ProductResult {
    /**
     * All three start null and are set one by one, so a reader must allow any of them to be
     * absent.
     */
    var productId: String? = null
    var orderId: String? = null
    var purchaseToken: String? = null
}
