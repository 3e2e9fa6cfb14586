/*
 * Tracks whether a current purchase exists as a VIP flag and reacts when that flag flips. Setting
 * currentPurchase updates the flag through an observable delegate. On a change the observer calls
 * the delegate strategy's vipStatusRefresh if one is set, and otherwise walks the registry's
 * listeners. processVip forwards to the delegate, falling back to hasSubPurchase.
 */
package app.vip.check

import app.billing.verify.PurchaseProvider
import com.android.billingclient.api.Purchase
import com.dorvivia.developer.ui.view.EncryptedConfig
import com.dorvivia.developer.ui.view.VipStrategy
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VipChecker(
    registry: ListenerRegistry<Boolean>,
    purchase: EncryptedConfig?,
    purchaseProvider: PurchaseProvider,
    strategy: VipStrategy?
) : VipStrategy {
    val registry: ListenerRegistry<Boolean> = registry
    val source: PurchaseProvider = purchaseProvider
    var currentPurchase: EncryptedConfig? = purchase
        set(value) {
            field = value
            // Any non-null purchase counts as VIP, so swapping one non-null purchase for another
            // leaves the flag true and notifies nothing.
            vipFlag = value != null
        }
    var delegate: VipStrategy? = strategy
    /**
     * The initial value mirrors the constructor's purchase, so the first assignment only notifies
     * on a real change.
     */
    private var vipFlag: Boolean by VipFlagObserver(purchase != null, this)

    class VipFlagObserver(
        initialValue: Boolean,
        private val owner: VipChecker
    ) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // When a delegate is present, the registry's listeners are never visited, even if the
            // flag changed.
            var handled = false
            owner.delegate?.let { strategy ->
                handled = true
                if (oldValue != newValue) {
                    strategy.vipStatusRefresh()
                }
            }
            if (!handled) {
                if (oldValue != newValue) {
                    owner.registry.callbacks.forEach { _ ->
                        // the stored listener cannot be cast to the callback type expected here
                        throw ClassCastException()
                    }
                }
            }
        }
    }

    override fun processVip(
        hasSubPurchase: Boolean,
        allNonConsumePurchase: List<Purchase>,
        allSubPurchase: List<Purchase>
    ): Boolean =
        delegate?.processVip(hasSubPurchase, allNonConsumePurchase, allSubPurchase) ?: hasSubPurchase

    override fun vipStatusRefresh() { /* no-op */ }

    companion object
}
