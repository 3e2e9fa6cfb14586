// Stand-in: Google's User Messaging Platform (consent) SDK is not served by any package registry
// here, so this plain class carries only what the app's own code uses. Consent is never required
// and no consent form is ever available.
package com.google.android.ump;

/** The settings of a consent-state request; none are kept here. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
