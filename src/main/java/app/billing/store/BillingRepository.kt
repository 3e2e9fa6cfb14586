/*
 * Declares the contract a billing store fulfils: turning Play Billing SkuDetails or ProductDetails
 * into SubsGroup lists, looking up products, handling and acknowledging purchases, and reading or
 * loading subscription state as EncryptedConfig. Only initialize and getState are non-suspending,
 * so every other member must be called from a coroutine.
 */
package app.billing.store

import android.app.Application
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dorvivia.developer.ui.view.EncryptedConfig
import com.dorvivia.developer.ui.view.PaymentDatabase
import com.dorvivia.developer.ui.view.SubsGroup

/**
 * 订阅仓库接口
 *
 */
interface BillingRepository {
    /**
     * Both query methods return a nullable list, so callers must treat a null result apart from an
     * empty list.
     */
    suspend fun querySkuDetails(skuList: List<SkuDetails>): List<SubsGroup>?
    suspend fun queryProductDetails(productDetails: List<ProductDetails>): List<SubsGroup>?
    suspend fun queryProduct(productId: String): app.vip.check.ProductResult?
    suspend fun clearPurchases(skuList: List<String>)

    fun getState(): EncryptedConfig?  // 获取当前订阅状态信息

    suspend fun loadState(): EncryptedConfig? // 加载订阅状态信息

    suspend fun updateEntitlement(productGroup: SubsGroup, isActive: Boolean)

    suspend fun findProduct(productId: String): SubsGroup?

    suspend fun acknowledgePurchase(purchase: Purchase, subsId: String)

    fun initialize(
        billingParams: PaymentDatabase,
        application: Application,
        delayTime: Long
    )

    suspend fun handlePurchase(purchase: Purchase, productID: String): EncryptedConfig?

    suspend fun reset()
}
