package com.dorvivia.developer.ui.view;

import android.adservices.customaudience.CustomAudience;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class CustomAudienceHelper {
    /**
     * Converts the desugared Instant to the platform type the builder expects.
     */
    public static CustomAudience.Builder setExpirationTime(CustomAudience.Builder builder, Instant instant) {
        return builder.setExpirationTime(TimeConversions.convert(instant));
    }
}
