package com.dorvivia.developer.ui.view;

/**
 * Base of the ad managers' view renderers (SettingViewRenderer); its callers use no member of it.
 */
public interface BaseRenderer {
}
