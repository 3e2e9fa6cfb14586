package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location service state.
 */
public final class LocationUtils {

    /**
     * True when the GPS or the network location provider is on; a device without a location
     * service counts as off.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either provider is enough; only when both GPS and network are off is the result false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
