package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the system settings, where permissions denied for good can still be
 * granted. It is started for request 200, so BaseActivity.onActivityResult asks again (through
 * PermissionHelper) when the user comes back.
 */
public final class PermissionSettings {
    /**
     * Equals PermissionHelper's settings request code, so both settings pages come back by one
     * path.
     */
    public static final int REQUEST_CODE = 200;

    public static void open(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: data opens this app's page, not the general settings list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
