package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a route from the user's position to a place in the device's maps app.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * The contact detail's "go there" for a subscriber. Nothing opens when no app can show
     * directions.
     */
    public static void openRoute(Activity activity, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + latitude + "," + longitude));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
