/*
 * Wraps a Google Play Billing client so the app can connect with retry, query owned subscriptions
 * and in-app purchases, acknowledge or consume them, look up product details and launch purchase
 * flows. Purchase results go to a consumer one at a time: clientSendPurchase puts a holder on a
 * StateFlow, waits until the consumer sends on purchaseStatus, then resets the flow to null. Three
 * lists of order ids record which purchases were already acknowledged or consumed, so repeated
 * queries do not act on the same order twice. One Mutex keeps connection setup, purchase queries
 * and update handling from interleaving. When billing reports new purchases, the listener re-runs
 * the full purchase query.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import app.bridge.config.BillingManager
import app.bridge.config.BillingUtils
import app.billing.verify.PurchaseHolder
import app.billing.verify.PurchaseEventType
import com.dorvivia.developer.ui.view.BillingSettings
import com.dorvivia.developer.ui.view.BufferHelper
import com.dorvivia.developer.ui.view.StringDecoder
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Holds the billing connection and the order-id bookkeeping; settings supplies the product id sets
 * and the onPurchasesUpdated callbacks, and scope runs the listener work and the filtering in
 * processUnacknowledgedPurchases.
 */
class BillingPayClient(
    val application: Application,
    private var settings: BillingManager,
    private var scope: CoroutineScope,
    val dispatchers: BillingSettings,
) {
    /**
     * Set by each launchBilling call before the flow starts and read by handlePurchasesUpdated
     * when it reports a purchase, so it always describes the most recently launched product, even
     * if that launch failed.
     */
    var priceInfo: PriceInfo? = null

    // 连接锁
    private val connectionMutex = Mutex()

    /**
     * Null means no purchase event is waiting for the consumer; any other value is the event
     * currently being handed over by clientSendPurchase.
     */
    private val purchaseEvents = MutableStateFlow<PurchaseHolder?>(null)

    // 消费方处理完购买事件后向此通道发送
    val purchaseStatus = Channel<Unit>(1)
    /**
     * Read-only view that consumers collect; they must answer each non-null value on
     * purchaseStatus or the sender stays suspended.
     */
    val purchaseStateFlow: StateFlow<PurchaseHolder?> = purchaseEvents

    /**
     * Order ids of consumable in-app purchases consumed by queryInAppPurchases, also used by
     * handlePurchasesUpdated for subscription acknowledgements; entries may be null because the
     * element type allows it.
     */
    private val subscriptionOrderIds = mutableListOf<String?>()

    /**
     * Order ids of non-consumable in-app purchases already acknowledged, so later queries skip
     * them.
     */
    private val inAppOrderIds = mutableListOf<String?>()

    /**
     * Order ids of subscriptions acknowledged by querySubsPurchases, also checked for consumables
     * in handlePurchasesUpdated.
     */
    private val processedOrderIds = mutableListOf<String?>()

    /**
     * Ignores the delivered list and re-queries everything instead; failed results and OK with an
     * empty or null list do nothing.
     */
    private val purchasesListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            scope.launch(Dispatchers.Main) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                    queryPurchasesAsync()
                }
            }
        }

    /**
     * Built when the object is created but not connected until startConnection succeeds;
     * enablePendingPurchases lets the library deliver pending purchases.
     */
    val billingClient = BillingClient.newBuilder(application)
        .setListener(purchasesListener)
        .enablePendingPurchases()
        .build()

    /**
     * Uses the billing KTX suspend extension and returns true only for an OK response; any other
     * code gives false with no retry.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): Boolean = withContext(Dispatchers.Default) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        return@withContext billingClient.acknowledgePurchase(params).responseCode ==
            BillingClient.BillingResponseCode.OK
    }

    /**
     * Same pattern as acknowledgePurchase, but consumes the token, which also acknowledges it and
     * lets the product be bought again.
     */
    suspend fun consumePurchase(purchase: Purchase): Boolean = withContext(Dispatchers.Default) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        return@withContext billingClient.consumePurchase(params).billingResult.responseCode ==
            BillingClient.BillingResponseCode.OK
    }

    /**
     * Keeps purchases that are PURCHASED, not yet acknowledged and have at least one product.
     * Example: [pending, purchased and acknowledged, purchased and unacknowledged] returns only
     * the last. Runs in scope, so await throws if that scope is cancelled.
     */
    suspend fun processUnacknowledgedPurchases(list: List<Purchase>): List<Purchase> {
        return scope.async(Dispatchers.Default) {
            val lists = mutableListOf<Purchase>()
            for (purchase in list) {
                purchase.products.firstOrNull()?.let { // 已购买但未确认
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        !purchase.isAcknowledged
                    ) {
                        lists.add(purchase)
                    }
                }
            }
            return@async lists
        }.await()
    }

    /**
     * Queries owned in-app purchases, publishes events for acknowledged non-consumables (or one
     * "not purchased" event if there are none), then acknowledges or consumes the unacknowledged
     * ones. Each event waits for the consumer, so this call returns only after the consumer has
     * answered every event.
     */
    private suspend fun queryInAppPurchases(): List<Purchase> {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build()
        val purchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParams)
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            BillingUtils.getLogger()
                .error(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        purchasesResult.billingResult.responseCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        purchasesResult.billingResult.debugMessage
                )
            // On a failed query, no event is published and the list from the result is returned as
            // is.
            return purchasesResult.purchasesList
        }
        val unacknowledged = mutableListOf<Purchase>()
        val acknowledged = mutableListOf<Purchase>()
        for (purchase in purchasesResult.purchasesList) {
            BillingUtils.getLogger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchase)
            val productId = purchase.products.getOrNull(0)
            if (productId != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged) {
                    // Acknowledged consumables are neither reported nor counted, so an account
                    // holding only those still gets the "not purchased" event below.
                    if (settings.inAppNonConsumeProductIds.contains(productId)) {
                        acknowledged.add(purchase)
                        clientSendPurchase(PurchaseHolder(PurchaseEventType.INAPP_PURCHASED, purchase, productId))
                    }
                } else {
                    unacknowledged.add(purchase)
                }
            }
        }
        // Sent once when no acknowledged non-consumable was found; the holder carries a
        // placeholder Purchase and an empty product id.
        if (acknowledged.size == 0) {
            clientSendPurchase(
                PurchaseHolder(
                    PurchaseEventType.INAPP_NOT_PURCHASED,
                    Purchase(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""),
                    ""
                )
            )
        }
        // Non-consumables are acknowledged at most once per order id per instance, and the
        // purchased event follows only a successful acknowledgement; a failed one stays unrecorded
        // and is tried again on the next query.
        for (purchase in processUnacknowledgedPurchases(unacknowledged)) {
            val productId = purchase.products.getOrNull(0) ?: continue
            if (settings.inAppNonConsumeProductIds.contains(productId)) {
                if (!inAppOrderIds.contains(purchase.orderId)) {
                    val result = acknowledgePurchase(purchase)
                    if (result) {
                        inAppOrderIds.add(purchase.orderId)
                    }
                    BillingUtils.getLogger()
                        .info(purchase.orderId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
                    if (result) {
                        clientSendPurchase(
                            PurchaseHolder(
                                PurchaseEventType.INAPP_PURCHASED,
                                purchase,
                                purchase.products.getOrNull(0) ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        )
                    }
                }
            } else if (settings.inAppConsumeProductIds.contains(productId) &&
                !subscriptionOrderIds.contains(purchase.orderId)
            ) {
                // Consumables are consumed with no event published; products in neither set are
                // left untouched.
                val result = consumePurchase(purchase)
                if (result) {
                    subscriptionOrderIds.add(purchase.orderId)
                }
                BillingUtils.getLogger()
                    .info(purchase.orderId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
            }
        }
        // Returns every purchase the query reported, whatever the outcome of the acknowledge or
        // consume calls.
        return purchasesResult.purchasesList
    }

    /**
     * Subscription counterpart of queryInAppPurchases: every acknowledged PURCHASED subscription
     * is reported as SUBSCRIBED without checking settings' product sets, then unacknowledged ones
     * are acknowledged and reported.
     */
    private suspend fun querySubsPurchases(): List<Purchase> {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build()
        val purchasesResult = billingClient.queryPurchasesAsync(queryPurchasesParams)
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            BillingUtils.getLogger()
                .error(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        purchasesResult.billingResult.responseCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        purchasesResult.billingResult.debugMessage
                )
            return purchasesResult.purchasesList
        }
        val unacknowledged = mutableListOf<Purchase>()
        val acknowledged = mutableListOf<Purchase>()
        for (purchase in purchasesResult.purchasesList) {
            BillingUtils.getLogger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + purchase)
            val productId = purchase.products.getOrNull(0)
            if (productId != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (purchase.isAcknowledged) {
                    acknowledged.add(purchase)
                    clientSendPurchase(PurchaseHolder(PurchaseEventType.SUBSCRIBED, purchase, productId))
                } else {
                    unacknowledged.add(purchase)
                }
            }
        }
        // One NOT_SUBSCRIBED event when nothing acknowledged was found, even if unacknowledged
        // subscriptions are about to be acknowledged and reported below.
        if (acknowledged.size == 0) {
            clientSendPurchase(
                PurchaseHolder(
                    PurchaseEventType.NOT_SUBSCRIBED,
                    Purchase(StringDecoder.decode(byteArrayOf(-114, -30), byteArrayOf()), ""),
                    ""
                )
            )
        }
        for (purchase in processUnacknowledgedPurchases(unacknowledged)) {
            // Skips orders this instance already acknowledged; a failed acknowledgement leaves the
            // id out so the next query retries it.
            if (processedOrderIds.contains(purchase.orderId)) continue
            val result = acknowledgePurchase(purchase)
            if (result) {
                processedOrderIds.add(purchase.orderId)
            }
            BillingUtils.getLogger()
                .info(purchase.orderId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
            if (result) {
                clientSendPurchase(
                    PurchaseHolder(
                        PurchaseEventType.SUBSCRIBED,
                        purchase,
                        purchase.products.getOrNull(0) ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            }
        }
        return purchasesResult.purchasesList
    }

    /**
     * Returns null without connecting when the client is not ready or the id list is empty; every
     * id is queried with the same productType.
     */
    suspend fun queryProductDetails(
        productIds: List<String>, productType: String
    ): List<ProductDetails>? = withContext(Dispatchers.Default) {
        if (!billingClient.isReady || productIds.isEmpty()) return@withContext null
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(productType)
                        .build()
                }
            )
            .build()
        BillingUtils.getLogger().info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + productType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                productIds.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
        val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
        if (productDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            BillingUtils.getLogger()
                .info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        productDetailsResult.billingResult.responseCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        productDetailsResult.billingResult.debugMessage
                )
        }
        // On a non-OK response the error is only logged and whatever list the result holds,
        // possibly null, is returned.
        return@withContext productDetailsResult.productDetailsList
    }

    /**
     * Same flow as queryProductDetails, using the older SKU details API.
     */
    suspend fun querySkuDetails(skuList: List<String>, type: String): List<SkuDetails>? =
        withContext(Dispatchers.Default) {
            if (!billingClient.isReady || skuList.isEmpty()) return@withContext null
            val params = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(type)
                .build()

            BillingUtils.getLogger()
                .info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        skuList.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )

            val skuDetailsResult = billingClient.querySkuDetails(params)

            if (skuDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                BillingUtils.getLogger()
                    .info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            skuDetailsResult.billingResult.responseCode +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            skuDetailsResult.billingResult.debugMessage
                    )
            }
            return@withContext skuDetailsResult.skuDetailsList
        }

    /**
     * Runs the subscription query first and the in-app query second and concatenates their lists;
     * the lock stays held until the consumer has answered every event both queries publish, and
     * readiness is not checked first.
     */
    suspend fun queryPurchasesAsync(): List<Purchase> {
        connectionMutex.withLock {
            BillingUtils.getLogger().error(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return withContext(Dispatchers.Default) {
                querySubsPurchases() + queryInAppPurchases()
            }
        }
    }

    /**
     * Logs the price info on an IO coroutine in a new scope not tied to scope; a null info does
     * nothing.
     */
    fun reportPurchase(context: Context, info: PriceInfo?) {
        if (info != null) {
            CoroutineScope(Dispatchers.IO).launch {
                BillingUtils.getLogger().info(info.toString())
            }
        }
    }

    /**
     * Retries with exponential backoff while setup reports SERVICE_UNAVAILABLE or NETWORK_ERROR.
     * With the defaults the waits are 1000, 2000, 4000, 8000, 16000, 32000, 64000 ms, then 120000
     * ms each time after that (128000 capped). Any other code ends the loop without throwing, so
     * callers learn the outcome only from isReady.
     */
    suspend fun startConnection(
        initialDelay: Long = 1000L, // 初始延迟时间，单位毫秒
        maxDelay: Long = 120000L, // 最大延迟时间，单位毫秒
        factor: Double = 2.0, // 延迟增长因子，每次重试延迟时间为上次的 factor 倍
    ) {
        connectionMutex.withLock {
            var delayTime = initialDelay
            while (true) {
                val requestId = BillingUtils.nextRequestId()
                val billingResult = withContext(Dispatchers.Default) {
                    // Resumes only from onBillingSetupFinished; the isActive check stops a late
                    // callback from resuming a continuation that was already resumed or cancelled,
                    // which would throw.
                    suspendCancellableCoroutine<BillingResult?> { continuation ->
                        billingClient.startConnection(object : BillingClientStateListener {
                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                if (continuation.isActive) {
                                    continuation.resume(billingResult)
                                }
                            }

                            // A disconnect before setup finishes leaves the coroutine waiting
                            // until it is cancelled.
                            override fun onBillingServiceDisconnected() {
                            }
                        })
                    }
                }
                when (billingResult?.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        BillingUtils.getLogger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        break
                    }

                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingClient.BillingResponseCode.NETWORK_ERROR,
                        -> {
                        // 先按当前间隔等待，再放大间隔
                        delay(delayTime)
                        // toLong truncates, so a fractional factor rounds each delay down.
                        delayTime = (delayTime * factor).toLong()
                        if (delayTime > maxDelay) {
                            delayTime = maxDelay
                        }
                        BillingUtils.getLogger().error(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delayTime)
                    }

                    else -> {
                        BillingUtils.getLogger()
                            .info(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    billingResult?.responseCode +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    billingResult?.debugMessage
                            )
                        break
                    }
                }
            }
        }
    }

    /**
     * Connects only when the client is not ready. The 8000 ms cap gives waits of 1000, 2000, 4000,
     * 8000, 8000… while the error stays transient.
     */
    suspend fun ensureConnected() {
        if (!billingClient.isReady) {
            startConnection(maxDelay = 8000L)
        }
    }

    /**
     * price is in currency units, derived by toPriceInfo from the library's micros amounts.
     */
    data class PriceInfo(
        val price: Double?, val currency: String?, val productId: String?, val offerToken: String?
    )

    /**
     * Launches the purchase flow for a ProductDetails passed as obj. Subscriptions get the offer
     * token and other products do not. Any other obj returns a BillingResult built with no fields
     * set, without starting a flow.
     */
    suspend fun launchBilling(
        activity: Activity,
        productId: String,
        token: String,
        obj: Any?,
    ): BillingResult {
        ensureConnected()
        /**
         * launchBillingFlow has to be called on the main thread; immediate avoids a re-dispatch
         * when the caller is already there.
         */
        return withContext(Dispatchers.Main.immediate) {
            val productDetails = obj as? ProductDetails
            productDetails?.let {
                val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> = mutableListOf()
                // The cast always succeeds because toPriceInfo only returns PriceInfo.
                priceInfo = toPriceInfo(it, token) as PriceInfo
                if (it.productType == BillingClient.ProductType.SUBS) {
                    productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(it).setOfferToken(token).build()
                    )
                } else {
                    productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it)
                            .build()
                    )
                }
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList).build()
                return@withContext billingClient.launchBillingFlow(activity, billingFlowParams)
            }
            return@withContext BillingResult.newBuilder().build()
        }
    }

    /**
     * Variant that checks details matches productId, always sets the offer token, attaches the
     * account id and can replace an existing subscription; a mismatch or a non-ProductDetails
     * value returns an empty BillingResult.
     */
    suspend fun launchBilling(
        activity: Activity,
        details: Any?,
        productId: String,
        offerToken: String,
        accountId: String,
        oldPurchaseToken: String,
        replacementMode: Int,
    ): BillingResult {
        ensureConnected()
        return withContext(Dispatchers.Main.immediate) {
            val productDetails = details as? ProductDetails
            if (productDetails == null || productDetails.productId != productId) {
                return@withContext BillingResult.newBuilder().build()
            }
            priceInfo = toPriceInfo(productDetails, offerToken) as PriceInfo
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).setOfferToken(offerToken).build()
            val builder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .setObfuscatedAccountId(accountId)
            // An empty oldPurchaseToken means a fresh purchase; otherwise the flow replaces that
            // subscription using replacementMode.
            if (oldPurchaseToken.isNotEmpty()) {
                builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(replacementMode)
                        .build()
                )
            }
            return@withContext billingClient.launchBillingFlow(activity, builder.build())
        }
    }

    /**
     * Converts SkuDetails or ProductDetails into a PriceInfo by dividing micros by one million,
     * e.g. 4990000 becomes 4.99. For ProductDetails with an offer token, a multi-phase offer takes
     * the first phase whose recurrenceMode is 2 and a single-phase offer takes its only phase. A
     * null token uses the one-time offer. If no offer matches or the input is of another type, the
     * price stays 0.0. Exceptions are printed and whatever was set so far is kept.
     */
    fun toPriceInfo(productDetails: Any?, offerToken: String?): Any {
        var price: Double? = 0.0
        var currencyCode: String? = null
        var productType: String? = null
        var productId: String? = null
        try {
            if (productDetails is SkuDetails) {
                price = productDetails.priceAmountMicros.div(1000000.0)
                currencyCode = productDetails.priceCurrencyCode
                productType = productDetails.type
                productId = productDetails.sku
            } else if (productDetails is ProductDetails) {
                productType = productDetails.productType
                productId = productDetails.productId
                if (offerToken != null) {
                    productDetails.subscriptionOfferDetails?.forEach {
                        if (it.offerToken == offerToken) {
                            if (it.pricingPhases.pricingPhaseList.size > 1) {
                                for (index in 0 until it.pricingPhases.pricingPhaseList.size) {
                                    val pricingPhase = it.pricingPhases.pricingPhaseList[index]
                                    if (pricingPhase.recurrenceMode == 2) {
                                        price = pricingPhase.priceAmountMicros.div(1000000.0)
                                        currencyCode = pricingPhase.priceCurrencyCode
                                        productType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        break
                                    }
                                }
                            } else {
                                val pricingPhase = it.pricingPhases.pricingPhaseList.lastOrNull()
                                pricingPhase?.let {
                                    price = pricingPhase.priceAmountMicros.div(1000000.0)
                                    currencyCode = pricingPhase.priceCurrencyCode
                                }
                            }
                        }
                    }
                } else {
                    productDetails.oneTimePurchaseOfferDetails?.let {
                        price = it.priceAmountMicros.div(1000000.0)
                        currencyCode = it.priceCurrencyCode
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return PriceInfo(price, currencyCode, productType, productId)
    }

    /**
     * Suspends until the consumer sends on purchaseStatus; with no consumer it never returns, and
     * callers holding connectionMutex keep it held. Example: two events in a row go out as A, then
     * null, then B, then null, each after its own signal.
     */
    suspend fun clientSendPurchase(holder: PurchaseHolder) {
        purchaseEvents.emit(holder)
        // 等待消费方处理完成后再清空
        purchaseStatus.receive()
        purchaseEvents.emit(null)
    }

    /**
     * Handles a purchase update in the main process, or whenever the stored pid is -1.
     * Unacknowledged purchases are grouped by product id, with non-consumable first, then
     * consumable, then subscription. A purchase holding several products can land in several
     * groups, and onPurchasesUpdatedEnd is called once per entry. Subscriptions publish no event
     * and only call settings; consumables publish OTHER and non-consumables IN_APP.
     */
    private suspend fun handlePurchasesUpdated(r: BillingResult, list: List<Purchase>?) {
        // Only the main process handles purchase updates
        if (BillingUtils.getStoredPid(application) != -1 && !BillingUtils.isMainProcess(
                application
            )
        ) {
            return
        }

        connectionMutex.withLock {
            if (r.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingUtils.getLogger().info(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                settings.onPurchasesUpdatedStart()
                // A null list is treated as empty and ends with onPurchasesUpdatedEnd(false,
                // null).
                val nP = processUnacknowledgedPurchases(list.orEmpty())
                if (nP.isEmpty()) {
                    BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                    settings.onPurchasesUpdatedEnd(false, null)
                } else {
                    val outerE = mutableListOf<Pair<String, Purchase>>()
                    val otherR = mutableListOf<Pair<String, Purchase>>()
                    val inAppR = mutableListOf<Pair<String, Purchase>>()
                    // Products found in none of the three sets are dropped without any callback.
                    nP.forEach { i ->
                        val q: List<String> = i.products
                        q.forEach { j ->
                            if (settings.inAppNonConsumeProductIds.contains(j)) {
                                inAppR.add(Pair(j, i))
                            } else if (settings.inAppConsumeProductIds.contains(j)) {
                                otherR.add(Pair(j, i))
                            } else if (settings.subProductIds.contains(j)) {
                                outerE.add(Pair(j, i))
                            }
                        }
                    }
                    // Each order id is removed at the end of its iteration, so the contains check
                    // only sees ids recorded elsewhere, such as by queryInAppPurchases, and the
                    // removal also clears those.
                    outerE.forEach { p ->
                        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                        var acknowledged = false
                        if (!subscriptionOrderIds.contains(p.second.orderId)) {
                            acknowledged = acknowledgePurchase(p.second)
                            if (acknowledged) {
                                subscriptionOrderIds.add(p.second.orderId)
                            }
                        } else {
                            acknowledged = true
                        }
                        if (acknowledged) {
                            if (settings.isRunning) {
                                // Reports the priceInfo of the most recent launch, not a value
                                // derived from this purchase.
                                reportPurchase(settings.application, priceInfo)
                            }
                            settings.onPurchasesUpdatedEnd(true, p.second)
                        } else {
                            settings.onPurchasesUpdatedEnd(false, null)
                        }
                        subscriptionOrderIds.remove(p.second.orderId)
                    }
                    // Acknowledges consumables instead of consuming them here; the OTHER event
                    // goes out before the settings callback, so that callback waits on the
                    // consumer.
                    otherR.forEach { p ->
                        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                        var acknowledged: Boolean = false
                        if (processedOrderIds.contains(p.second.orderId)) {
                            BillingUtils.getLogger()
                                .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                            acknowledged = true
                        } else {
                            acknowledged = acknowledgePurchaseCoroutine(p.second)
                            BillingUtils.getLogger()
                                .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                            if (acknowledged) processedOrderIds.add(p.second.orderId)
                        }


                        if (acknowledged) {
                            val ph = PurchaseHolder(
                                PurchaseEventType.OTHER,
                                p.second, p.first
                            )
                            clientSendPurchase(
                                ph
                            )
                            if (settings.isRunning) {
                                reportPurchase(settings.application, priceInfo)
                            }
                            settings.onPurchasesUpdatedEnd(true, p.second)
                        } else {
                            settings.onPurchasesUpdatedEnd(false, null)
                        }
                        processedOrderIds.remove(p.second.orderId)
                    }

                    // Same flow for non-consumables using inAppOrderIds, with the same
                    // record-then-remove pattern as the loops above.
                    inAppR.forEach { p ->
                        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                        var acknowledged: Boolean = false
                        if (inAppOrderIds.contains(p.second.orderId)) {
                            acknowledged = true
                        } else {
                            acknowledged = acknowledgePurchaseCoroutine(p.second)
                            if (acknowledged) {
                                inAppOrderIds.add(p.second.orderId)
                            }
                        }

                        if (acknowledged) {
                            val ph = PurchaseHolder(
                                PurchaseEventType.IN_APP,
                                p.second, p.first
                            )
                            clientSendPurchase(ph)
                            if (settings.isRunning) {
                                reportPurchase(settings.application, priceInfo)
                            }
                            settings.onPurchasesUpdatedEnd(true, p.second)
                        } else {
                            settings.onPurchasesUpdatedEnd(false, null)
                        }
                        inAppOrderIds.remove(p.second.orderId)
                    }
                }
                BillingUtils.getLogger().info(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            } else {
                // Any non-OK update, including a user cancel, goes to onLaunchFailed together with
                // the full result.
                settings.onLaunchFailed(
                    BufferHelper.decode(byteArrayOf(), byteArrayOf()),
                    r
                )
            }
        }
    }

    /**
     * Returns the currently owned purchases, in-app first and subscriptions second, and publishes
     * their events as a side effect; an unready client gives an empty list without connecting.
     */
    private suspend fun queryPurchaseHistory(): List<Any> {
        val b = billingClient.isReady
        if (!b) {
            return emptyList()
        }

        val outerE = mutableListOf<Any>()
        var pr: List<Any> = emptyList()

        outerE.addAll(queryInAppPurchases())
        outerE.addAll(querySubsPurchases())

        BillingUtils.getLogger().error(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        pr = outerE.toList()
        return pr
    }

    /**
     * When run is called, logs a Firebase Analytics event whose name joins eventName and
     * eventParam with an underscore, e.g. "buy" and "ok" give "buy_ok"; the result must fit
     * Firebase's event-name rules.
     */
    class LogAnalyticsEvent(
        private val eventName: String,
        private val eventParam: String,
        private val bundle: Bundle,
        private val context: Context
    ) {
        fun run() {
            FirebaseAnalytics
                .getInstance(context)
                .logEvent("${eventName}_$eventParam", bundle)
        }
    }

    /**
     * Static entry points that let callers holding only a raw Continuation, such as Java code, run
     * the private query methods.
     */
    companion object {
        // Run the in-app / subscription purchase query of [client] with [continuation] as its
        // completion: the purchases, or COROUTINE_SUSPENDED while the query waits.
        @JvmStatic
        fun queryInAppPurchase(client: BillingPayClient, continuation: Continuation<Any?>): Any? =
            suspend { client.queryInAppPurchases() }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Same as queryInAppPurchase, but for the subscription query.
         */
        @JvmStatic
        fun querySubPurchase(client: BillingPayClient, continuation: Continuation<Any?>): Any? =
            suspend { client.querySubsPurchases() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
