/*
 * Callbacks for a purchase flow: a launch error message, plus the start and end of a purchases
 * update.
 */
package com.dorvivia.developer.ui.view;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
   void onLaunchError(String error);

   void onPurchasesUpdatedEnd(boolean success, Purchase purchase);

   void onPurchasesUpdatedStart();
}
