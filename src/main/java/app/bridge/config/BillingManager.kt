/*
 * Routes Google Play purchase results to a per-request listener or to the global listener, and
 * stores purchase data in shared preferences. start resets any earlier request, saves the current
 * process id to a multi-process preferences file, marks the manager running and sets the single
 * listener. Every callback uses BillingUtils.isMainProcess to check whether it runs in the process
 * that start saved. In any other process a callback only saves the purchase, or resets, and then
 * returns. In the saved process, onPurchasesUpdatedEnd gives the result to the single listener
 * first and to the global listener only on success, then resets.
 */
package app.bridge.config

import android.app.Application
import android.content.Context
import android.os.Process
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.UiThread
import app.billing.ViewBridge
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dorvivia.developer.ui.view.AdMarker
import com.dorvivia.developer.ui.view.BufferHelper
import com.dorvivia.developer.ui.view.DimenUtils
import com.dorvivia.developer.ui.view.GlobalPurchaseListener
import com.dorvivia.developer.ui.view.PurchaseListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 功能描述：Google Play内购结果回调 BillingManager
 */
class BillingManager(
    val application: Application,
    // ---------------Global Listener------------------
    // 全局回调，优先级低于单独回调
    private val mGlobalListener: GlobalPurchaseListener?,
    // 订阅类型的商品Id
    @NonNull val subProductIds: List<String>,
    // 消耗型的商品Id
    @NonNull val inAppConsumeProductIds: List<String>,
    // 不可消耗型的商品Id
    @NonNull val inAppNonConsumeProductIds: List<String>
) : PurchaseListener, GlobalPurchaseListener {

    // ---------------Single Listener------------------
    // 每次请求订阅或购买对应的回调，优先级高于全局的回调
    @Nullable
    var listener: PurchaseListener? = null
        get() {
            // Each read of listener writes a debug line, including the reads made in
            // onPurchasesUpdatedEnd.
            BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()) + field)
            return field
        }

    /**
     * Only start sets this to true and only reset sets it to false; callers read it through
     * isRunning.
     */
    private val running = AtomicBoolean(false)

    val isRunning: Boolean
        get() = running.get()

    var updateListener: AdMarker? = null

    /**
     * savePurchase writes the purchase's original JSON and signature under these keys.
     * onPurchasesUpdatedEnd reads them back when it gets no purchase, then overwrites both with
     * empty strings.
     */
    private val originalJsonKey = ViewBridge.decode(byteArrayOf(), byteArrayOf())
    private val signatureKey = ViewBridge.decode(byteArrayOf(), byteArrayOf())

    @Synchronized
    fun reset() {
        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        listener = null
        running.set(false)
    }

    /**
     * Synchronized on the same monitor as reset and onLaunchFailed. Calling reset first means a
     * listener from an earlier request is dropped before this request's listener is set.
     */
    @Synchronized
    fun start(@Nullable listener: PurchaseListener?) {
        // 释放所有的监听
        reset()
        // 设置单例回调M
        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        BillingUtils.getLogger()
            .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()) + Process.myPid())
        // 记录当前进程的PID，用于判断是否为主进程
        val pidKey = BufferHelper.decode(byteArrayOf(), byteArrayOf())
        val pid = Process.myPid()
        // commit writes before returning, so the pid is saved before running becomes true.
        // BillingUtils.getStoredPid reads it back from the same file, and its key name must match
        // pidKey.
        val editor = application.getSharedPreferences(BridgeConfig.url, Context.MODE_MULTI_PROCESS).edit()
        editor.putInt(pidKey, pid)
        editor.commit()
        running.set(true)
        this.listener = listener
    }

    /**
     * Only the global listener is told about consumables here; the single listener is not called.
     */
    override fun onConsumable(@Nullable purchase: Purchase?) {
        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        mGlobalListener?.onConsumable(purchase)
    }

    /**
     * Launch errors reach the single listener through onLaunchFailed, not through this method.
     */
    override fun onLaunchError(@NonNull errorMsg: String) {
        // 不做处理
    }

    @UiThread
    override fun onPurchasesUpdatedEnd(isSuccess: Boolean, @Nullable purchase: Purchase?) {
        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        // Outside the saved process, the purchase is saved and no listener is called.
        if (!BillingUtils.isMainProcess(application)) {
            BillingUtils.getLogger()
                .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            reset()
            savePurchase(isSuccess, purchase)
            return
        }
        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        // The purchase is saved before any listener runs. The single listener gets both success
        // and failure; without it, only a success reaches the global listener.
        if (purchase != null) {
            savePurchase(isSuccess, purchase)
            val currentListener = listener
            if (currentListener != null) {
                currentListener.onPurchasesUpdatedEnd(isSuccess, purchase)
            } else {
                if (isSuccess) {
                    mGlobalListener?.onConsumable(purchase)
                } else {
                    BillingUtils.getLogger().info(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        } else {
            // With no purchase passed in, a Purchase is rebuilt from the JSON and signature saved
            // earlier; if either is empty, inPurchase is null.
            val originalJson = DimenUtils.getPreference(
                application,
                originalJsonKey,
                ""
            )
            val signature = DimenUtils.getPreference(
                application,
                signatureKey,
                ""
            )
            val inPurchase = if (originalJson!!.isEmpty() || signature!!.isEmpty()) {
                null
            } else {
                Purchase(originalJson, signature)
            }
            BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()) + inPurchase)
            // 从本地记录中读取该订单的购买结果
            var isSubscribed = false
            // isSubscribed comes only from the boolean that savePurchase stored under the order
            // id. It stays false when there is no stored purchase, no order id or no entry.
            // Example: savePurchase(true, p) with order id "A1" stores true, so a later call with
            // a null purchase reports true for p.
            if (!inPurchase?.orderId.isNullOrEmpty()) {
                val orderId = inPurchase?.orderId!!
                val prefs = application.getSharedPreferences(DimenUtils.prefsName, Context.MODE_PRIVATE)
                if (prefs.contains(orderId)) {
                    isSubscribed = prefs.getBoolean(orderId, false)
                }
            }
            val currentListener = listener
            if (currentListener != null) {
                currentListener.onPurchasesUpdatedEnd(isSubscribed, inPurchase)
            } else {
                if (isSubscribed) {
                    mGlobalListener?.onConsumable(inPurchase)
                } else {
                    BillingUtils.getLogger().info(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
        // Runs after both branches: it clears the single listener and empties the stored JSON and
        // signature, so the next call with a null purchase gets inPurchase null. The boolean
        // stored under the order id is kept.
        reset()
        DimenUtils.putPreference(
            application,
            originalJsonKey,
            "")
        DimenUtils.putPreference(
            application,
            signatureKey,
            "")
    }

    @UiThread
    override fun onPurchasesUpdatedStart() {
        // Start events go only to the single listener and only in the saved process.
        if (!BillingUtils.isMainProcess(application)) {
            BillingUtils.getLogger()
                .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        listener?.onPurchasesUpdatedStart()
    }

    /**
     * Returns UNSPECIFIED_STATE outside the saved process and PENDING inside it.
     */
    fun getPurchaseState(@Nullable purchase: Purchase?): Int {
        if (!BillingUtils.isMainProcess(application)) {
            BillingUtils.getLogger()
                .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            return Purchase.PurchaseState.UNSPECIFIED_STATE
        }
        return Purchase.PurchaseState.PENDING
    }

    fun logPurchase(@Nullable purchase: Purchase?) {
        if (!BillingUtils.isMainProcess(application)) {
            BillingUtils.getLogger()
                .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            return
        }
    }

    @Synchronized
    fun onLaunchFailed(@Nullable debugMessage: String?, @Nullable result: BillingResult?) {
        if (!BillingUtils.isMainProcess(application)) {
            BillingUtils.getLogger()
                .debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            reset()
            return
        }
        // Joins the given message, the response code and the result's debug message; null parts
        // become the text "null". trimIndent then removes common leading whitespace.
        val errorMsg = (
            BufferHelper.decode(byteArrayOf(), byteArrayOf()) + debugMessage
                    + BufferHelper.decode(byteArrayOf(), byteArrayOf()) + result?.responseCode
                    + BufferHelper.decode(byteArrayOf(), byteArrayOf()) + result?.debugMessage
                    + ""
        ).trimIndent()
        BillingUtils.getLogger().error(errorMsg)
        BillingUtils.getLogger().debug(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        // The single listener gets the message before reset clears it; in any other process only
        // reset runs.
        listener?.onLaunchError(errorMsg)
        reset()
    }

    /**
     * Does nothing for a null purchase. Otherwise it stores the JSON and signature, then stores
     * isSuccess under the order id in the private DimenUtils.prefsName file, which it skips for a
     * null or empty id. Saving the same order id again overwrites the old value.
     */
    fun savePurchase(isSuccess: Boolean, @Nullable purchase: Purchase?) {
        if (purchase == null) {
            return
        }
        DimenUtils.putPreference(
            application,
            originalJsonKey,
            purchase.originalJson
        )
        DimenUtils.putPreference(
            application,
            signatureKey,
            purchase.signature
        )
        val orderId = purchase.orderId
        if (!orderId.isNullOrEmpty()) {
            val editor = application.getSharedPreferences(DimenUtils.prefsName, Context.MODE_PRIVATE).edit()
            editor.putBoolean(orderId!!, isSuccess)
            editor.commit()
        }
    }
}
