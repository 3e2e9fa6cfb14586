package com.dorvivia.developer.ui.view;

/**
 * The ad formats registry of the Unity source (AdManager.getFormats); it holds nothing of its own.
 */
public final class FormatRegistry implements FormatProvider, BillingClient {
    /**
     * One shared instance. It holds no state, so sharing it needs no locking.
     */
    public static final FormatRegistry instance = new FormatRegistry();
}
