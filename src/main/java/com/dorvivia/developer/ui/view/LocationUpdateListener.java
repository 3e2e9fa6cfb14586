package com.dorvivia.developer.ui.view;

import android.location.Location;

/**
 * Hears each new device position while a map screen follows the user.
 */
public interface LocationUpdateListener {
    /**
     * Called with each new fix for as long as the screen follows the user.
     */
    void onLocationUpdated(Location location);
}
