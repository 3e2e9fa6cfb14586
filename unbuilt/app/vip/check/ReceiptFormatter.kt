/*
 * Renders a subscription purchase as a single string: its fields in a fixed order, each followed
 * by decoded separator text, then the product list as JSON. The class is a function type, so an
 * instance can be called directly with a purchase.
 */
package app.vip.check

import app.bridge.config.JsonUtils
import com.dorvivia.developer.ui.view.BufferHelper
import com.dorvivia.developer.ui.view.SubsPurchase

class ReceiptFormatter : (SubsPurchase) -> String {
    override fun invoke(other: SubsPurchase): String {
        return receiptInfo(other)
    }

    private fun receiptInfo(purchase: SubsPurchase): String {
        val sb = StringBuilder().append(purchase.orderId)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.packageName)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.productId)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.purchaseTime)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.purchaseState)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.purchaseToken)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.quantity)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.autoRenewing)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.acknowledged)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            .append(purchase.accountId)
            .append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        // products is forced non-null inside the try, so a null list and any serialization failure
        // both print the trace and leave the JSON part empty, while the fields already appended
        // stay in the result.
        val json = try {
            JsonUtils.instance.toJson(purchase.products!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return sb.append(json).toString()
    }
}
