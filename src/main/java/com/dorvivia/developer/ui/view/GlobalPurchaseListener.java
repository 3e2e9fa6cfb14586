package com.dorvivia.developer.ui.view;

import com.android.billingclient.api.Purchase;

/**
 * App-wide purchase callback of BillingManager, used when no single purchase flow is listening.
 */
public interface GlobalPurchaseListener {
    void onConsumable(Purchase purchase);
}
