/*
 * Static helper that applies an activation time to a CustomAudience builder and returns the
 * resulting builder for chaining.
 */
package com.dorvivia.developer.ui.view;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public abstract class CustomAudienceUtil {
    public static CustomAudience.Builder applyActivationTime(CustomAudience.Builder builder, Instant instant) {
        return builder.setActivationTime(instant);
    }
}
