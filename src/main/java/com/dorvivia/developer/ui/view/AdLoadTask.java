package com.dorvivia.developer.ui.view;

import android.app.Activity;

/**
 * The app listener of an ad unit: when the app comes to the foreground it hands the activity being
 * started to the unit. Kind 1 serves SecondaryAdUnit.
 */
public final class AdLoadTask implements AppListener {
    /**
     * Not read here: onAppForeground always forwards to unit, whatever the kind.
     */
    public final int kind;
    public final SecondaryAdUnit unit;

    public AdLoadTask(SecondaryAdUnit unit, int kind) {
        this.kind = kind;
        this.unit = unit;
    }

    @Override
    public final void onAppForeground(Activity activity) {
        // unit must be non-null.
        this.unit.onForeground(activity);
    }
}
