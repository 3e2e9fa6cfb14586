// Stand-in: Google's User Messaging Platform (consent) SDK is not served by any package registry
// here, so this plain class carries only what the app's own code uses. Consent is never required
// and no consent form is ever available.
package com.google.android.ump;

import android.app.Activity;

/** What is known of the user's consent. */
public interface ConsentInformation {
    /** Refreshes the consent state, then tells one of the two listeners. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener);

    boolean isConsentFormAvailable();

    /** One of the {@link ConsentStatus} values. */
    int getConsentStatus();

    /** The consent states, as the ints getConsentStatus() returns. */
    @interface ConsentStatus {
        /**
         * The SDK also has UNKNOWN (0) and OBTAINED (3).
         */
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
