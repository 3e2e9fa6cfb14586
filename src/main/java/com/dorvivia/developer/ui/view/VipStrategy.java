package com.dorvivia.developer.ui.view;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Decides whether the user's purchases make them VIP, and is told when the VIP state changes.
 */
public interface VipStrategy {
    /**
     * Non-consumable purchases and subscriptions come in separate lists; the result is the VIP
     * decision.
     */
    boolean processVip(boolean hasSubPurchase, List<Purchase> allNonConsumePurchase, List<Purchase> allSubPurchase);

    void vipStatusRefresh();
}
