package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;

import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;

/**
 * The street view list's "my current location": once both location permissions are held, the
 * street view opens with no extras and so shows the device's position.
 */
public final class LocationPermissionCallback implements PermissionCallback {
    public final Activity activity;

    public LocationPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
    }

    @Override
    public void onDenied(String[] permissions) {
    }

    @Override
    public void onFinished() {
        activity.startActivity(new Intent(activity, StreetViewActivity.class));
    }
}
