package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Process-wide holder of the caller-ID settings. Creating it opens the settings store
 * (PreferenceHelper.prefs), so the settings can be read whenever the call state changes, also
 * when no screen of the app has run yet.
 */
public final class CallerSettings {
    public static CallerSettings instance;

    public CallerSettings(Context context) {
        new PreferenceHelper(context);
    }

    /**
     * Synchronized so two threads asking at once still create only one instance. context is used
     * only on the first call; later calls ignore it.
     */
    public static synchronized CallerSettings getInstance(Context context) {
        if (instance == null) {
            instance = new CallerSettings(context);
        }
        return instance;
    }
}
