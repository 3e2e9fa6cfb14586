package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The positive button of GpsDialog, which asks to turn on the location service: opens the
 * system's location settings from the screen that showed the dialog (the adapter's target;
 * kind 1 MyLocationActivity, kind 5 SelectOnMapActivity).
 */
public final class GpsDialogCallback implements View.OnClickListener {
    public final ViewCallbackAdapter adapter;
    public final int kind;

    public GpsDialogCallback(ViewCallbackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // adapter.target must be an Activity. kind is not read: both kinds open the same settings
        // screen.
        Activity activity = (Activity) this.adapter.target;
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
