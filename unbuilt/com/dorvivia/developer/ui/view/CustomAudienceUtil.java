package com.dorvivia.developer.ui.view;

import android.adservices.customaudience.CustomAudience;

import j$.time.Instant;
import j$.time.TimeConversions;

/**
 * Bridges the desugared java.time Instant to the platform type that the custom audience builder
 * expects.
 */
public abstract class CustomAudienceUtil {
    /**
     * Returns the same builder so calls can keep chaining.
     */
    public static CustomAudience.Builder applyActivationTime(CustomAudience.Builder builder, Instant instant) {
        return builder.setActivationTime(TimeConversions.convert(instant));
    }
}
