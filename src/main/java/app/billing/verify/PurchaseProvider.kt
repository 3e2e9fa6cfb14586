/*
 * Supplies the current in-app and subscription purchases as two separate lists.
 */
package app.billing.verify

import com.android.billingclient.api.Purchase

interface PurchaseProvider {
    fun getInAppPurchases(): List<Purchase>
    fun getSubscriptionPurchases(): List<Purchase>
}
