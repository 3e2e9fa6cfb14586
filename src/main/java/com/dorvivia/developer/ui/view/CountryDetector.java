package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Holds what the splash's default-country detection reads (ViewCallbackAdapter): the telephony
 * service for the network and SIM country, the context for the location permission and the saved
 * current country, and the locale provider for the device locale's country as the last resort.
 * One shared instance, created under the class lock with the application context.
 */
public final class CountryDetector {
    public static CountryDetector instance;
    public final Object telephony;
    public final Object context;
    // Kind 9 is this locale role only; the detection reads the default Locale itself.
    public final Object localeProvider;

    public CountryDetector(Context context) {
        this.telephony = context.getSystemService(Context.TELEPHONY_SERVICE);
        // Kept exactly as given. The shared instance is made with the application context, so it
        // holds no activity.
        this.context = context;
        this.localeProvider = new MultiHandler(9);
    }
}
