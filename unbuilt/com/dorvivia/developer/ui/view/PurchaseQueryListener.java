/*
 * Billing-library purchase query listener that passes the held billing object, the callback, the
 * result and the purchase list to a static method on com.inmobi.media.jh. It calls b for kind 0
 * and a for any other kind.
 */
package com.dorvivia.developer.ui.view;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PurchaseQueryListener implements PurchasesResponseListener {

    public final int kind;
    public final com.inmobi.media.jh billing;
    public final Function1 callback;

    /**
     * The parameter order differs from the field order: kind, callback, then billing.
     */
    public PurchaseQueryListener(int i, Function1 callback, com.inmobi.media.jh billing) {
        this.kind = i;
        this.billing = billing;
        this.callback = callback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        switch (this.kind) {
            case 0:
                com.inmobi.media.jh.b(this.billing, this.callback, billingResult, list);
                return;
            default:
                com.inmobi.media.jh.a(this.billing, this.callback, billingResult, list);
                return;
        }
    }
}
