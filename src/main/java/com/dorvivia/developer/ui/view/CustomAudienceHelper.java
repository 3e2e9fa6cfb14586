/*
 * Sets an expiration Instant on a custom audience builder and returns what the builder's call
 * returns, so calls can be chained.
 */
package com.dorvivia.developer.ui.view;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public abstract class CustomAudienceHelper {
    public static CustomAudience.Builder setExpirationTime(CustomAudience.Builder builder, Instant instant) {
        return builder.setExpirationTime(instant);
    }
}
