// Stand-in: Google's User Messaging Platform (consent) SDK is not served by any package registry
// here, so this plain class carries only what the app's own code uses. Consent is never required
// and no consent form is ever available.
package com.google.android.ump;

import android.app.Activity;

/** A consent form. None is ever made here. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener dismissedListener);

    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed normally. */
        void onConsentFormDismissed(FormError formError);
    }
}
