package com.dorvivia.developer.ui.view;

/**
 * Checks that a purchase carries a valid store signature.
 */
public interface PurchaseVerifier {
    /**
     * True only for a valid signature; PurchaseFlow grants nothing on false.
     */
    boolean verifyPurchase(EncryptedConfig purchase);
}
