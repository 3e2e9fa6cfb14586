package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Hears the denied side of a permission request: the permissions refused, and whether any of them
 * is denied for good (never asked again).
 */
public interface PermissionResultListener {
    /**
     * Through PermissionHelper.callbackFor, never is false from onDenied and true from
     * onDeniedForGood.
     */
    void onPermissionResult(ArrayList permissions, boolean never);
}
