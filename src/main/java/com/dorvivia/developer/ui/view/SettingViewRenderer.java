/*
 * Renderer contract with one operation that attaches a view to the settings activity's FrameLayout
 * container, given a placement, a callback manager and a native-ad callback.
 */
package com.dorvivia.developer.ui.view;

import android.widget.FrameLayout;

import com.dorvivia.developer.caller.ui.activity.SettingActivity;

public interface SettingViewRenderer extends BaseRenderer {
    void attachSettingView(SettingActivity activity, FrameLayout adContainer,
                           AdPlacement adPlacement,
                           MultiModeCallback adSettingManager,
                           NativeAdCallback callback);
}
