package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Hears the outcome of a runtime permission request: onPermissionsGranted with the granted
 * permissions and whether all requested ones were granted, onPermissionsDenied with the denied ones
 * and whether any was denied for good.
 */
public interface PermissionListener {
    void onPermissionsGranted(ArrayList permissions, boolean all);

    /**
     * Does nothing by default, so a listener may handle grants only.
     */
    default void onPermissionsDenied(ArrayList permissions, boolean never) {
    }
}
