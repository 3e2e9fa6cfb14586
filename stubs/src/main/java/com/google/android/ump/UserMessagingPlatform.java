// Stand-in: Google's User Messaging Platform (consent) SDK is not served by any package registry
// here, so this plain class carries only what the app's own code uses. Consent is never required
// and no consent form is ever available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: the consent information and the consent form. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** Consent information that always says consent is not required and no form is available. */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
                // Ignores params and never calls failureListener, unlike the SDK, which asks its
                // server.
                new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
            }

            @Override
            public boolean isConsentFormAvailable() {
                return false;
            }

            @Override
            public int getConsentStatus() {
                return ConsentStatus.NOT_REQUIRED;
            }
        };
    }

    /** No form is ever available: the failure listener hears so on the main thread just after this returns. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(
                new FormError(1, "No consent form is available.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
