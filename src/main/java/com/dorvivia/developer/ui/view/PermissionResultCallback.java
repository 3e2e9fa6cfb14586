package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Hears both sides of a permission request: onPermissionsResult with the permissions granted
 * (all tells whether every one asked for was), onPermissionsDenied with those refused (never tells
 * whether any is denied for good).
 */
public interface PermissionResultCallback {
    void onPermissionsResult(ArrayList permissions, boolean all);

    /**
     * Unlike PermissionListener, denials have no default, so every implementer handles them.
     */
    void onPermissionsDenied(ArrayList permissions, boolean never);
}
