package com.dorvivia.developer.ui.view;

import java.util.List;

/**
 * Receives the user's purchases read from Play (BillingHolder.query), on the main thread.
 */
public interface PurchaseUpdateListener {
    /**
     * The list is untyped; implementations cast its items themselves.
     */
    void onPurchasesUpdated(List purchases);
}
