package com.dorvivia.developer.ui.view;

import app.billing.verify.SignatureVerifier;

/**
 * What the Play Billing client is set up with: the VIP strategy store and the verifier of
 * purchase signatures. A purchase whose signature is not verified is never taken as valid.
 */
public final class BillingSettings {
    public final PreferenceHelper prefHelper;
    public final SignatureVerifier signatureVerifier;

    public BillingSettings(PreferenceHelper prefHelper, SignatureVerifier signatureVerifier) {
        this.prefHelper = prefHelper;
        this.signatureVerifier = signatureVerifier;
    }

    public final boolean verifyPurchase(EncryptedConfig purchase) {
        SignatureVerifier verifier = this.signatureVerifier;
        // A null verifier or a null purchase gives false, so without a verifier no purchase counts
        // as valid.
        return verifier != null && purchase != null && verifier.verifyPurchase(purchase);
    }

    public static final class Builder {
        public PreferenceHelper prefHelper;
        public SignatureVerifier signatureVerifier;

        /**
         * Unset builder fields go in as null. With no verifier set, verifyPurchase always returns
         * false.
         */
        public final BillingSettings build() {
            return new BillingSettings(this.prefHelper, this.signatureVerifier);
        }
    }
}
