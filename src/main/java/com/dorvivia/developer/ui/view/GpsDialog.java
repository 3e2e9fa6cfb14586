package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Asks to turn on the location service; the positive button hands over to callback.
 */
public final class GpsDialog {
    public final Activity activity;
    /**
     * Read only when the positive button is tapped, so it may be set after show.
     */
    public GpsDialogCallback callback;

    public GpsDialog(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        // Showing a dialog on a finishing activity can fail for lack of a valid window.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.turn_on_gps_service_hint)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        // The view passed is null; GpsDialogCallback does not read it.
                        callback.onClick(null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
