package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.activity.SettingActivity;

/**
 * Listener of the settings screen's native ad load, handed to the ad manager with the ad
 * container.
 */
public final class NativeAdListener {
    public final SettingActivity activity;

    public NativeAdListener(SettingActivity activity) {
        this.activity = activity;
    }
}
