/*
 * Persists billing state, purchase records and product details as delimited strings in
 * SharedPreferences, and rebuilds objects from them by field position on read. initialize must run
 * first, because it sets the context, the preferences file name and the cache duration that every
 * other method depends on. Product details from the Play Billing library, either legacy SkuDetails
 * or ProductDetails, are turned into SubsGroup objects. Each group is stored under its product id
 * with a separate write timestamp, which findProduct checks before it returns the group. Purchase
 * records are kept under keyPrefix plus the product id, and the overall state is one entry that
 * handlePurchase writes and getState reads.
 */
package app.billing.store

import com.billing.pay.Decoder
import app.bridge.config.BillingUtils
import app.bridge.config.BridgeConfig
import app.bridge.config.JsonUtils
import app.vip.check.ProductResult
import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dorvivia.developer.ui.view.DimenUtils
import com.dorvivia.developer.ui.view.EncryptedConfig
import com.dorvivia.developer.ui.view.PaymentDatabase
import com.dorvivia.developer.ui.view.SubsGroup
import com.dorvivia.developer.ui.view.SubsPurchase
import com.dorvivia.developer.ui.view.VideoMediaFactory
import com.dorvivia.developer.ui.view.toSubsPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no product or purchase data in its own fields, so every read goes to SharedPreferences and
 * sees what earlier calls wrote there.
 */
class InternalBillingRepository : BillingRepository {


    /**
     * Set only by initialize. Because the property is lateinit, any method called before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * prefixedKey prepends this to a product id to build the key of that product's purchase
     * record. The product's details are stored under the bare id instead.
     */
    val keyPrefix = Decoder.decode(byteArrayOf(), byteArrayOf())

    // Preference key under which a non-consumed purchase of a product is kept
    private fun prefixedKey(s: String) = keyPrefix + s
    /**
     * Maximum age in milliseconds that findProduct accepts for cached details. For example, with a
     * duration of 60000 and an entry stamped 45000 ms ago, 45000 is not greater than 60000, so the
     * entry is used.
     */
    var cacheDuration: Long = 0L
    /**
     * Points the shared DimenUtils and BridgeConfig settings at the preferences file named by
     * config, so other code that reads those objects is affected too.
     */
    override fun initialize(config: PaymentDatabase, app: Application, duration: Long) {
        context = app
        DimenUtils.prefsName = config.name
        // The endpoint is built from the preferences name, so this line must run after prefsName
        // is assigned.
        BridgeConfig.endpoint = DimenUtils.prefsName + Decoder.decode(byteArrayOf(), byteArrayOf())
        cacheDuration = duration
    }

    /**
     * Runs getState's blocking preference read on the IO dispatcher for coroutine callers.
     */
    override suspend fun loadState(): EncryptedConfig? = withContext(Dispatchers.IO) {
        getState()
    }

    /**
     * Returns null when the entry is absent or empty. Missing trailing fields fall back to null, 0
     * or the defaults below instead of failing.
     */
    override fun getState(): EncryptedConfig? {
        val s = DimenUtils.getPreference(
            context,
            Decoder.decode(byteArrayOf(), byteArrayOf()),
            null
        ) ?: return null
        if (s.isEmpty()) return null
        val parts = s.split(*emptyArray<String>())
        return EncryptedConfig().apply {
            title = parts.getOrNull(0)
            subtitle = parts.getOrNull(1)
            url = parts.getOrNull(2)
            host = parts.getOrNull(3)
            // A timestamp field that is absent or not numeric becomes 0. For example, the stored
            // text "null" gives 0L.
            timestamp = parts.getOrNull(4)?.toLongOrNull() ?: 0L
            path = parts.getOrNull(5) ?: ""
            region = parts.getOrNull(6) ?: Decoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Reads the record that acknowledgePurchase wrote under keyPrefix plus key. The fields are
     * taken in the order product id, order id, purchase token.
     */
    override suspend fun queryProduct(key: String): ProductResult? = withContext(Dispatchers.IO) {
        val v = DimenUtils.getPreference(context, prefixedKey(key), "") ?: return@withContext null
        if (v.isEmpty()) return@withContext null
        val parts = v.split(*emptyArray<String>())
        return@withContext ProductResult().apply {
            productId = parts.getOrNull(0)
            orderId = parts.getOrNull(1)
            purchaseToken = parts.getOrNull(2)
        }
    }

    /**
     * Builds the state from the purchase through VideoMediaFactory and stores it as a single
     * string.
     */
    override suspend fun handlePurchase(purchase: Purchase, s: String): EncryptedConfig? = withContext(Dispatchers.IO) {
        val status = VideoMediaFactory.fromPurchase(purchase, s)

        // The field order must match the indexes in getState, or fields are mixed up on read. A
        // null field is concatenated as the text "null", so a null title comes back from getState
        // as the string "null".
        val value = status.title + Decoder.decode(byteArrayOf(), byteArrayOf()) +
                status.subtitle + Decoder.decode(byteArrayOf(), byteArrayOf()) +
                status.url + Decoder.decode(byteArrayOf(), byteArrayOf()) +
                status.host + Decoder.decode(byteArrayOf(), byteArrayOf()) +
                status.timestamp + Decoder.decode(byteArrayOf(), byteArrayOf()) +
                status.path + Decoder.decode(byteArrayOf(), byteArrayOf()) +
                status.region + Decoder.decode(byteArrayOf(), byteArrayOf())

        // Overwrites any earlier state, because all state is kept under this one key.
        DimenUtils.putPreference(context, Decoder.decode(byteArrayOf(), byteArrayOf()), value)
        return@withContext status
    }


    /**
     * An empty list returns null without touching storage. Otherwise each SkuDetails whose type
     * matches one of the two decoded values becomes a SubsGroup that is stored and returned, and
     * any other type is dropped.
     */
    override suspend fun querySkuDetails(list: List<SkuDetails>): List<SubsGroup>? {
        if (list.isNotEmpty()) {
            return withContext(Dispatchers.IO) {
                val out = ArrayList<SubsGroup>()

                for (details in list) {
                    var group: SubsGroup?
                    val created = SubsGroup()

                    val type = details.getType()
                    val sku = details.getSku()
                    // Both branches build an offer map with one entry, keyed by the sku and
                    // holding a single SubsPurchase converted from the details.
                    if (Decoder.decode(byteArrayOf(), byteArrayOf()) == type) {
                        val map = HashMap<String, ArrayList<SubsPurchase>>()
                        var list2 = map[sku]
                        if (list2 == null) {
                            list2 = ArrayList<SubsPurchase>()
                            map[sku] = list2
                        }
                        list2.add(details.toSubsPurchase())
                        created.offers = map
                        group = created
                    } else if (Decoder.decode(byteArrayOf(), byteArrayOf()) == type) {
                        val map = HashMap<String, ArrayList<SubsPurchase>>()
                        val list2 = ArrayList<SubsPurchase>()
                        list2.add(details.toSubsPurchase())
                        map[sku] = list2
                        created.offers = map
                        group = created
                    } else {
                        group = null
                    };

                    if (group != null) {
                        group.type = type
                        group.productId = sku
                        group.description = details.getDescription()
                        // SkuDetails is not read for a name here, so name is always null on this
                        // path.
                        group.name = null
                        group.title = details.getTitle()
                    }

                    if (group != null) {
                        out.add(group)

                        // This string is what findProduct later splits back into fields when it
                        // reads the entry stored under the product id.
                        val s = group.key()

                        val ctx = context
                        val k = group.productId + Decoder.decode(byteArrayOf(), byteArrayOf())
                        val ts = System.currentTimeMillis()
                        val pref = ctx.getSharedPreferences(DimenUtils.prefsName, Context.MODE_PRIVATE)
                        // commit = true writes synchronously, so the timestamp is saved before the
                        // details entry below is written.
                        pref.edit(commit = true) { putLong(k, ts) }

                        // Replaces any earlier details entry for the same product id.
                        DimenUtils.putPreference(
                            context,
                            group.productId,
                            s
                        )
                    }
                };

                return@withContext out
            }

        } else {
            // An empty input is logged and returns null. A non-empty list whose items are all
            // dropped instead returns an empty list.
            val logger = BillingUtils.getLogger()
            logger.debug(Decoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
    }


    /**
     * Follows the same flow as querySkuDetails, but a subscription adds one offer-map entry per
     * offer token, each holding one SubsPurchase per pricing phase.
     */
    override suspend fun queryProductDetails(list: List<ProductDetails>): List<SubsGroup>? {
        if (list.isNotEmpty()) {
            return withContext(Dispatchers.IO) {
                val out = ArrayList<SubsGroup>()

                for (details in list) {
                    var group: SubsGroup?
                    val created = SubsGroup()
                    val type = details.productType
                    val sku = details.productId
                    val offers = details.subscriptionOfferDetails
                    // A subscription with null subscriptionOfferDetails skips this branch and is
                    // tested against the second type value.
                    if (Decoder.decode(byteArrayOf(), byteArrayOf()) == type && offers != null) {
                        val map = HashMap<String, ArrayList<SubsPurchase>>()

                        for (offer in offers) {
                            val tokenStr = offer.offerToken
                            // Offers that share a token append to the same list instead of
                            // replacing it.
                            var tokenList = map[tokenStr]
                            if (tokenList == null) {
                                tokenList = ArrayList()
                                map[tokenStr] = tokenList
                            }
                            // For example, an offer with a trial phase and a monthly phase adds
                            // two SubsPurchase entries under its token.
                            for (phase in offer.pricingPhases.pricingPhaseList) {
                                val offerId = offer.offerId
                                val basePlan = offer.basePlanId
                                val offerTags = offer.offerTags
                                val pricing = SubsPurchase().also {
                                    it.formattedPrice = phase.formattedPrice
                                    it.priceAmountMicros = phase.priceAmountMicros
                                    it.priceCurrencyCode = phase.priceCurrencyCode
                                    it.billingPeriod = phase.billingPeriod
                                    it.recurrenceMode = phase.recurrenceMode
                                    it.billingCycleCount = phase.billingCycleCount
                                    it.offerToken = tokenStr
                                    it.productId = sku
                                    it.offerId = offerId
                                    it.basePlanId = basePlan
                                    it.offerTags = offerTags

                                }
                                tokenList.add(pricing)
                            }
                        }
                        created.offers = map
                        group = created
                    } else if (Decoder.decode(byteArrayOf(), byteArrayOf()) == type) {
                        val map = HashMap<String, ArrayList<SubsPurchase>>()
                        // For a one-time product, the product id is stored as both the map key and
                        // the offerToken.
                        val oneTimeOffer = details.oneTimePurchaseOfferDetails
                        if (oneTimeOffer != null) {
                            val list2 = ArrayList<SubsPurchase>()

                            val pricing = SubsPurchase().apply {
                                formattedPrice = oneTimeOffer.formattedPrice
                                priceAmountMicros = oneTimeOffer.priceAmountMicros
                                priceCurrencyCode = oneTimeOffer.priceCurrencyCode
                                offerToken = sku
                                productId = sku
                            }
                            list2.add(pricing)
                            map[sku] = list2
                            created.offers = map

                            group = created
                        } else {
                            // A one-time product without offer details is logged and left out of
                            // the result.
                            BillingUtils.getLogger()
                                .info(Decoder.decode(byteArrayOf(), byteArrayOf()))

                            group = null
                        }
                    } else {
                        group = null
                    }

                    if (group != null) {
                        group.type = type
                        group.productId = sku
                        group.description = details.description
                        // Unlike the SkuDetails path, the product name is filled in here.
                        group.name = details.name
                        group.title = details.title
                    }

                    if (group != null) {
                        out.add(group)

                        val s = group.key()

                        val ctx = context
                        val k = group.productId + Decoder.decode(byteArrayOf(), byteArrayOf())
                        val ts = System.currentTimeMillis()
                        val pref = ctx.getSharedPreferences(DimenUtils.prefsName, Context.MODE_PRIVATE)
                        // Each kept group gets a fresh timestamp, which restarts its cacheDuration
                        // window in findProduct.
                        pref.edit(commit = true) { putLong(k, ts) }

                        DimenUtils.putPreference(
                            context,
                            group.productId,
                            s
                        )
                    }
                };

                return@withContext out
            }

        } else {
            val logger = BillingUtils.getLogger()
            logger.debug(Decoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
    }

    /**
     * Returns null when the timestamp is too old or the details entry is empty. Otherwise it
     * rebuilds the group from the stored string by field position.
     */
    override suspend fun findProduct(key: String): SubsGroup? = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        val ctx = context
        val k = key + Decoder.decode(byteArrayOf(), byteArrayOf())
        val pref = ctx.getSharedPreferences(DimenUtils.prefsName, Context.MODE_PRIVATE)
        // With no timestamp, ts is 0 and elapsed equals the current epoch time in milliseconds.
        // That exceeds cacheDuration unless the duration is set at least that large.
        val ts = if (pref.contains(k)) pref.getLong(k, 0L) else 0L
        val elapsed = now - ts

        // Cached details older than the configured duration are treated as missing
        if (elapsed > cacheDuration) {return@withContext null}

        val result = DimenUtils.getPreference(context, key, "") ?: return@withContext null
        if (result.isEmpty()) { return@withContext null }

        val parts = result.split(*emptyArray<String>())
        val group = SubsGroup().apply {
            productId = parts.getOrNull(0)
            // A missing field defaults to true. Any text other than "true", compared
            // case-insensitively, parses as false.
            purchasable = parts.getOrNull(1)?.toBoolean() ?: true
            type = parts.getOrNull(2)
            title = parts.getOrNull(3)
            description = parts.getOrNull(4)
            name = parts.getOrNull(5)
            timestamp = parts.getOrNull(6)?.toLongOrNull() ?: 0L
        }

        // Field 7 holds the offer map. If it is absent, offers stays null rather than becoming an
        // empty map.
        group.offers = parts.getOrNull(7)?.let { offerMapStr ->
            val offerEntries = offerMapStr.split(*emptyArray<String>())
            // The capacity is at least 16, and LinkedHashMap keeps the offers in stored order.
            val map = LinkedHashMap<String, ArrayList<SubsPurchase>>(
                offerEntries.size.coerceAtLeast(16)
            )
            for (off in offerEntries) {
                val arr = off.split(Decoder.decode(byteArrayOf(), byteArrayOf()))
                // The first part is the offer token and the second is that token's list of phases.
                val offerToken = arr[0]
                val phases = arr[1].split(*emptyArray<String>())
                val list = ArrayList<SubsPurchase>()
                for (phase in phases) {

                    // Empty phase strings are skipped instead of becoming SubsPurchase objects
                    // with every field empty.
                    val pricing = if (phase.isEmpty()) {
                        null
                    } else {
                        val fields = phase.split(*emptyArray<String>())
                        SubsPurchase().apply {
                            formattedPrice = fields.getOrNull(0)
                            priceAmountMicros = fields.getOrNull(1)?.toLongOrNull() ?: 0L
                            priceCurrencyCode = fields.getOrNull(2)
                            billingPeriod = fields.getOrNull(3)
                            recurrenceMode = fields.getOrNull(4)?.toIntOrNull() ?: 0
                            billingCycleCount = fields.getOrNull(5)?.toIntOrNull() ?: 0
                            this.offerToken = fields.getOrNull(6)
                            productId = fields.getOrNull(7)
                            offerId = fields.getOrNull(8)
                            basePlanId = fields.getOrNull(9)
                            // The tags are parsed as a JSON list. A parse failure yields an empty
                            // list, while an absent field leaves offerTags null.
                            offerTags = try {
                                fields.getOrNull(10)?.let { JsonUtils.parseList(it, String::class.java) }
                            } catch ( e : Exception) { e.printStackTrace(); emptyList() }
                        }
                    }
                    if (pricing != null) list.add(pricing)

                }

                map[offerToken] = list
            }
            map
        }

        return@withContext group
    }

    /**
     * Stores the record that queryProduct reads back. The field order s, orderId, purchaseToken
     * must match queryProduct's indexes 0 to 2.
     */
    override suspend fun acknowledgePurchase(purchase: Purchase, s: String) {
        withContext(Dispatchers.IO) {
            val value = s + Decoder.decode(byteArrayOf(), byteArrayOf()) + purchase.orderId + Decoder.decode(byteArrayOf(), byteArrayOf()) +
                    purchase.purchaseToken + Decoder.decode(byteArrayOf(), byteArrayOf())

            val ctx = context

            DimenUtils.putPreference(ctx, prefixedKey(s), value)
        }
    }

    /**
     * The check tests for the bare key, which holds the product details, while the write clears
     * the record under keyPrefix plus key.
     */
    override suspend fun clearPurchases(list: List<String>) {
        withContext(Dispatchers.IO) {
            for (key in list) {
                val ctx = context
                if (ctx.getSharedPreferences(DimenUtils.prefsName, Context.MODE_PRIVATE).contains(key)) {
                    DimenUtils.putPreference(context, prefixedKey(key), null)

                    // Only details that are still fresh by findProduct's age check are marked
                    // purchasable again, which also restamps them.
                    val skuGroup = findProduct(key)
                    if (skuGroup != null) {
                        updateEntitlement(skuGroup, true)
                    }
                }
            }
        }
    }

    /**
     * Writes null over the single state entry that getState reads, then logs.
     */
    override suspend fun reset() {
        withContext(Dispatchers.IO) {
            val ctx = context
            DimenUtils.putPreference(ctx, Decoder.decode(byteArrayOf(), byteArrayOf()), null)
            BillingUtils.getLogger().info(Decoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * The flag is set on the passed object before the thread switch, so the caller's group
     * reflects it even if the write fails.
     */
    override suspend fun updateEntitlement(group: SubsGroup, purchasable: Boolean) {
        group.purchasable = purchasable
        withContext(Dispatchers.IO) {
            // Re-saves the whole group with a new timestamp, so it remains readable through
            // findProduct for another cacheDuration.
            val fullKey = group.key()
            val ctx = context
            val k = group.productId + Decoder.decode(byteArrayOf(), byteArrayOf())
            val ts = System.currentTimeMillis()
            val pref = ctx.getSharedPreferences(DimenUtils.prefsName, Context.MODE_PRIVATE)
            pref.edit(commit = true) { putLong(k, ts) }

            DimenUtils.putPreference(context, group.productId, fullKey)
        }
    }
}
