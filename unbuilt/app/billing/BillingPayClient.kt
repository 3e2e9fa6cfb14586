package app.billing

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dorvivia.developer.ui.view.BufferHelper
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.sync.withLock
import app.bridge.config.BillingUtils
import app.billing.verify.PurchaseEventType
import app.billing.verify.PurchaseHolder

class BillingPayClient {

    private suspend fun handlePurchasesUpdated(r: BillingResult, list: List<Purchase>?) {
        // Only the main process handles purchase updates
        if (BillingUtils.getStoredPid(application) != -1 && !BillingUtils.isMainProcess(
                application
            )
        ) {
            return
        }

        getConnectionMutex(this).withLock {
            if (r.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingUtils.getLogger().i(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                getSettings(this).onPurchasesUpdatedStart()
                val nP = processUnacknowledgedPurchasesStatic(this, list)
                if (nP.isEmpty()) {
                    BillingUtils.getLogger().d(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                    getSettings(this).onPurchasesUpdatedEnd(false, null)
                } else {
                    val outerE = mutableListOf<Pair<String, Purchase>>()
                    val otherR = mutableListOf<Pair<String, Purchase>>()
                    val inAppR = mutableListOf<Pair<String, Purchase>>()
                    nP.forEach { i ->
                        val q: List<String> = i.products
                        q.forEach { j ->
                            if (getSettings(this).inAppSkus().contains(j)) {
                                inAppR.add(Pair(j, i))
                            } else if (getSettings(this).otherSkus().contains(j)) {
                                otherR.add(Pair(j, i))
                            } else if (getSettings(this).subscriptionSkus().contains(j)) {
                                outerE.add(Pair(j, i))
                            }
                        }
                    }
                    outerE.forEach { p ->
                        BillingUtils.getLogger().d(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                        var acknowledged = false
                        if (!getSubscriptionOrderIds(this).contains(p.second.orderId)) {
                            acknowledged = acknowledgeSubscriptionPurchase(p.second)
                            if (acknowledged) {
                                getSubscriptionOrderIds(this).add(p.second.orderId)
                            }
                        } else {
                            acknowledged = true
                        }
                        if (acknowledged) {
                            if (getSettings(this).isNotifyEnabled()) {
                                notifyPriceInfo(getSettings(this).getContext(), getPriceInfo(this))
                            }
                            getSettings(this).onPurchasesUpdatedEnd(true, p.second)
                        } else {
                            getSettings(this).onPurchasesUpdatedEnd(false, null)
                        }
                        getSubscriptionOrderIds(this).remove(p.second.orderId)
                    }
                    otherR.forEach { p ->
                        BillingUtils.getLogger().d(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                        var acknowledged: Boolean = false
                        if (getProcessedOrderIds(this).contains(p.second.orderId)) {
                            BillingUtils.getLogger()
                                .d(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                            acknowledged = true
                        } else {
                            acknowledged = acknowledgeInAppPurchaseStatic(this, p.second)
                            BillingUtils.getLogger()
                                .d(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                            if (acknowledged) getProcessedOrderIds(this).add(p.second.orderId)
                        }


                        if (acknowledged) {
                            val ph = PurchaseHolder(
                                PurchaseEventType.OTHER,
                                p.second, p.first
                            )
                            sendPurchase(
                                this,
                                ph
                            )
                            if (getSettings(this).isNotifyEnabled()) {
                                notifyPriceInfo(getSettings(this).getContext(), getPriceInfo(this))
                            }
                            getSettings(this).onPurchasesUpdatedEnd(true, p.second)
                        } else {
                            getSettings(this).onPurchasesUpdatedEnd(false, null)
                        }
                        getProcessedOrderIds(this).remove(p.second.orderId)
                    }

                    inAppR.forEach { p ->
                        BillingUtils.getLogger().d(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                        var acknowledged: Boolean = false
                        if (getInAppOrderIds(this).contains(p.second.orderId)) {
                            acknowledged = true
                        } else {
                            acknowledged = acknowledgeInAppPurchaseStatic(this, p.second)
                            if (acknowledged) {
                                getInAppOrderIds(this).add(p.second.orderId)
                            }
                        }

                        if (acknowledged) {
                            val ph = PurchaseHolder(
                                PurchaseEventType.IN_APP,
                                p.second, p.first
                            )
                            sendPurchase(this, ph)
                            if (getSettings(this).isNotifyEnabled()) {
                                notifyPriceInfo(getSettings(this).getContext(), getPriceInfo(this))
                            }
                            getSettings(this).onPurchasesUpdatedEnd(true, p.second)
                        } else {
                            getSettings(this).onPurchasesUpdatedEnd(false, null)
                        }
                        getInAppOrderIds(this).remove(p.second.orderId)
                    }
                }
                BillingUtils.getLogger().i(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            } else {
                getSettings(this).reportError(
                    BufferHelper.decode(byteArrayOf(), byteArrayOf()),
                    r
                )
            }
        }
    }

    private suspend fun queryPurchaseHistory(): List<Any> {
        val b = billingClient.isReady
        if (!b) {
            return emptyList()
        }

        val outerE = mutableListOf<Any>()
        var pr: List<Any> = emptyList()

        outerE.addAll(processPurchases(this))
        outerE.addAll(processSubscriptionPurchases(this))

        BillingUtils.getLogger().e(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        pr = outerE.toList()
        return pr
    }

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
}
