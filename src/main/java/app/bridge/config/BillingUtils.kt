/*
 * Helpers for BillingManager: the product id list, a random request id, the process check and the
 * shared logger.
 */
package app.bridge.config

import android.content.Context
import android.os.Process
import com.dorvivia.developer.ui.view.BillingHolder
import com.dorvivia.developer.ui.view.BufferHelper
import com.dorvivia.developer.ui.view.LogOutput
import kotlin.random.Random

/**
 * 功能描述：BillingUtils
 */
object BillingUtils {

    /**
     * Non-consumable ids come first and consumable ids after; subscription ids are left out and
     * duplicates are kept.
     */
    fun getAllProductIds(bm: BillingManager): List<String> {
        val ids = bm.inAppConsumeProductIds
        return bm.inAppNonConsumeProductIds + ids
    }

    /**
     * Gives a value from 0 up to but not including Int.MAX_VALUE; values can repeat.
     */
    fun nextRequestId(): Int {
        return Random.nextInt(Int.MAX_VALUE)
    }

    /**
     * getStoredPid returns -1 before BillingManager.start saves a pid, so this is false until
     * then.
     */
    fun isMainProcess(context: Context): Boolean {
        return getStoredPid(context) == Process.myPid()
    }

    fun getStoredPid(context: Context): Int {
        val sharedName = BufferHelper.decode(byteArrayOf(), byteArrayOf())
        val prefs = context.getSharedPreferences(BridgeConfig.url, Context.MODE_MULTI_PROCESS)
        if (prefs.contains(sharedName)) {
            return prefs.getInt(sharedName, -1)
        }
        return -1
    }

    fun getLogger(): LogOutput {
        return BillingHolder.instance.callbackAdapter
    }
}
