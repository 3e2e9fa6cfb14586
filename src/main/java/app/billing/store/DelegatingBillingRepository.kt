/*
 * Wraps another BillingRepository and forwards every call to it, while keeping two local purchase
 * lists that PurchaseProvider callers read. handlePurchase replaces the in-app list with the
 * incoming purchase, and reset empties that list. acknowledgePurchase upserts into the
 * subscription list by orderId, and clearPurchases empties that list. Each local list change
 * happens before the delegate call, so it has already taken effect even if the delegate throws.
 */
package app.billing.store

import android.app.Application
import app.billing.verify.PurchaseProvider
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dorvivia.developer.ui.view.EncryptedConfig
import com.dorvivia.developer.ui.view.PaymentDatabase
import com.dorvivia.developer.ui.view.SubsGroup

/**
 * 委托订阅仓库类
 * 实现了 BillingRepository 接口和 PurchaseProvider 接口
 */
class DelegatingBillingRepository(private val delegate: BillingRepository) : BillingRepository,
    PurchaseProvider {
        // 库存列表和历史列表使用懒加载方式初始化
    val purchaseList: MutableList<Purchase> by lazy { mutableListOf() }
    val purchaseHistory: MutableList<Purchase> by lazy { mutableListOf() }

    override suspend fun updateEntitlement(productGroup: SubsGroup, isActive: Boolean) {
        delegate.updateEntitlement(productGroup, isActive)
    }

    override suspend fun findProduct(productId: String): SubsGroup? {
        return delegate.findProduct(productId)
    }

    override fun getState(): EncryptedConfig? {
        return delegate.getState()
    }

    override suspend fun loadState(): EncryptedConfig? {
        return delegate.loadState()
    }

    override suspend fun querySkuDetails(skuList: List<SkuDetails>): List<SubsGroup>? {
        return delegate.querySkuDetails(skuList)
    }

    override suspend fun queryProductDetails(productDetails: List<ProductDetails>): List<SubsGroup>? {
        return delegate.queryProductDetails(productDetails)
    }

    override suspend fun queryProduct(productId: String): app.vip.check.ProductResult? {
        return delegate.queryProduct(productId)
    }

    /**
     * This hands out the live list itself, so any change a caller makes shows up in later reads
     * and acknowledgePurchase calls.
     */
    override fun getSubscriptionPurchases(): MutableList<Purchase> {
        return purchaseHistory
    }

    override fun initialize(
        billingParams: PaymentDatabase,
        application: Application,
        delayTime: Long
    ) {
        delegate.initialize(billingParams, application, delayTime)
    }

    override suspend fun handlePurchase(purchase: Purchase, productID: String): EncryptedConfig? {
        // After this step the in-app list holds just this one purchase; for example, handling
        // purchase A and then B leaves only B.
        val inventoryList = getInAppPurchases()
        inventoryList.clear()
        inventoryList.add(purchase)
        return delegate.handlePurchase(purchase, productID)
    }

    override fun getInAppPurchases(): MutableList<Purchase> {
        return purchaseList
    }

    /**
     * The subscription list is left untouched here; only clearPurchases empties it.
     */
    override suspend fun reset() { // 重置方法
        getInAppPurchases().clear() // 重置库存列表
        delegate.reset() // 调用代理的重置方法
    }

    // 委托方法来实现 acknowledgePurchase 逻辑，并更新本地数据状态
    override suspend fun acknowledgePurchase(purchase: Purchase, subsId: String) {
        // Removing entries with the same orderId first keeps one entry per order, so acknowledging
        // the same order twice replaces the stored Purchase rather than adding a duplicate.
        getSubscriptionPurchases().removeAll {
            it.orderId == purchase.orderId
        } // 移除已存在的订单
        getSubscriptionPurchases().add(purchase) // 添加新的订单
        delegate.acknowledgePurchase(purchase, subsId) // 调用代理的确认方法
    }

    // 委托方法来实现 clearPurchases 逻辑，并更新本地数据状态
    override suspend fun clearPurchases(skuList: List<String>) {
        // Every stored subscription purchase is dropped whatever skuList holds; only the delegate
        // receives the SKU list.
        getSubscriptionPurchases().clear() // 重置订阅列表
        delegate.clearPurchases(skuList) // 调用代理的清除方法
    }
}
