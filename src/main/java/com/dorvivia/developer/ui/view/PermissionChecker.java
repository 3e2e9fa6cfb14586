package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks for the missing ones.
 */
public final class PermissionChecker {
    /** Request code of the permission request made by checkApplyPermission. */
    private static final int REQUEST_CODE = 1001;

    private PermissionChecker() {
    }

    /**
     * True when every permission is already granted; otherwise the missing ones are requested from
     * the user and false is returned, so the caller does nothing until they are granted.
     */
    public static boolean checkApplyPermission(Activity activity, List<String> permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permission list also returns true without any prompt.
        if (missing.isEmpty()) {
            return true;
        }
        // The answer reaches the activity's onRequestPermissionsResult under request code 1001;
        // this method does not wait for it.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
