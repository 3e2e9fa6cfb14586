package com.dorvivia.developer.ui.view;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Hands out the ImmersionBar of an activity (the library keeps one per activity).
 */
public final class ImmersionBarHelper {
    public static final ImmersionBarHelper instance = new ImmersionBarHelper();

    /**
     * Both forms return the library's per-activity bar, so settings made through either apply to
     * the same bar.
     */
    public final ImmersionBar get(Activity activity) {
        return ImmersionBar.with(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return ImmersionBar.with(activity);
    }
}
