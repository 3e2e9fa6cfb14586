package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single values in the app's package-named preferences file (the account name, the realtime
 * warming flag, the ad thresholds).
 */
public final class PrefUtils {

    /**
     * The caller must apply or commit this editor, or nothing is stored.
     */
    public static SharedPreferences.Editor getPrefs(Context context) {
        return ExceptionPropagator.prefs(context).edit();
    }

    public static String getString(Context context, String key, String defValue) {
        return ExceptionPropagator.prefs(context).getString(key, defValue);
    }

    /**
     * A missing flag reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return ExceptionPropagator.prefs(context).getBoolean(key, false);
    }

    /**
     * Only ever writes true; nothing here clears the flag. apply() stores it in memory at once and
     * writes the file in the background.
     */
    public static void setFlag(Context context, String key) {
        ExceptionPropagator.prefs(context).edit().putBoolean(key, true).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return ExceptionPropagator.prefs(context).getFloat(key, defValue);
    }

    /**
     * A missing key reads as the empty string.
     */
    public static String readValue(Context context, String key) {
        return ExceptionPropagator.prefs(context).getString(key, "");
    }

    public static void writeValue(Context context, String key, String value) {
        ExceptionPropagator.prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Throws NullPointerException naming expression when value is null.
     */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
