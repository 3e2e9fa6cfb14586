package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Reads and writes single values in the app's general preferences file, PREFS_NAME.
 */
public abstract class PrefsUtils {
    public static final String PREFS_NAME = "app_prefs";

    public static String getString(Context context, String key, String defValue) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences(PREFS_NAME, 0).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates memory at once and writes the file in the background.
        context.getSharedPreferences(PREFS_NAME, 0).edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, 0).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        // Same write path as putString.
        context.getSharedPreferences(PREFS_NAME, 0).edit().putLong(key, value).apply();
    }
}
