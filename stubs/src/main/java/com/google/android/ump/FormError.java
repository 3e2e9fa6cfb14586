// Stand-in: Google's User Messaging Platform (consent) SDK is not served by any package registry
// here, so this plain class carries only what the app's own code uses. Consent is never required
// and no consent form is ever available.
package com.google.android.ump;

/** The error a failed consent request or form load reports. */
public final class FormError {
    /**
     * No getters here, unlike the SDK's FormError.
     */
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
