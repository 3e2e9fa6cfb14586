package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Hears the granted side of a permission request: the permissions granted, and whether they are
 * all of those asked for.
 */
public interface PermissionGrantListener {
    /**
     * Through PermissionHelper.callbackFor, all is always true and permissions holds every
     * requested one.
     */
    void onAllGranted(ArrayList permissions, boolean all);
}
