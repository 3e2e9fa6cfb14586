package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Reads values from the app's package-named preferences file (where user_id and the unique code
 * are kept).
 */
public abstract class SpUtils {
    public static String getString(Context context, String key, String defValue) {
        // defValue is returned when the key is absent.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, defValue);
    }
}
