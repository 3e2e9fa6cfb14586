/*
 * Carries state for BillingPayClient.queryInAppPurchase across suspensions in public fields:
 * result, label and five untyped slots. On each resume the function receives this same object
 * back, together with the client.
 */
package app.billing

import com.dorvivia.developer.ui.view.qj
import com.dorvivia.developer.ui.view.rj

class QueryInAppContinuation(
    @JvmField val client: BillingPayClient,
    completion: qj<Any?>?,
): rj(completion) {

    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    // Stores the resumed value and re-enters queryInAppPurchase.
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or 0x80000000.toInt()
        return BillingPayClient.queryInAppPurchase(client, this)
    }
}
