/*
 * Bundles a purchase with the event type that owns it and a payload string, with hand-written
 * value semantics: equality and hashing use all three fields, and toString joins them with decoded
 * separator text.
 */
package app.billing.verify

import com.android.billingclient.api.Purchase
import com.dorvivia.developer.ui.view.BufferHelper
import com.dorvivia.developer.ui.view.ParamHelper

data class PurchaseHolder(
    val owner: PurchaseEventType,
    val purchase: Purchase,
    val payload: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        builder.append(owner)
        builder.append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        builder.append(purchase)
        builder.append(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
        return ParamHelper.appendChar(builder, payload, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseHolder) return false
        // owner is compared by identity, so two holders whose owners are equal but distinct
        // instances count as unequal.
        if (owner !== other.owner) return false
        if (purchase != other.purchase) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        // The fields are combined with the usual 31 multiplier in the same order equals checks
        // them, so equal holders always hash alike.
        result = 31 * result + purchase.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }
}
