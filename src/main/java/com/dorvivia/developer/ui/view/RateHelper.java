package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Whether the user has already rated the app, so the rate dialog is not offered again.
 */
public final class RateHelper {
    /**
     * A file of its own, separate from app_prefs.
     */
    public static final String PREFS_NAME = "rate_prefs";
    public static final String KEY_HAS_RATED = "has_rated";

    /**
     * A missing flag reads as not rated.
     */
    public static boolean hasRated(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_HAS_RATED, false);
    }
}
