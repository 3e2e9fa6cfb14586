package com.dorvivia.developer.ui.view;

/**
 * Runtime permission groups requested together.
 */
public final class PermissionGroup {
    /**
     * What the realtime locator needs to show the user's own position.
     */
    public static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
}
