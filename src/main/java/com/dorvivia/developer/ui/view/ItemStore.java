package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

/**
 * Turns a position into a one-line address with the platform geocoder. Blocking, so it is called
 * off the main thread.
 */
public final class ItemStore {
    /**
     * Set by whoever builds the store; a store built without one makes its own on first use.
     */
    public Geocoder geocoder;

    /**
     * The empty string when no geocoder is present, the lookup fails or nothing is found.
     */
    public final String resolveAddress(Context context, double latitude, double longitude) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        if (this.geocoder == null) {
            // Built once with the default locale at the first call; later calls reuse it even if
            // the locale changes.
            this.geocoder = new Geocoder(context, Locale.getDefault());
        }
        try {
            // At most one result is asked for, and only its first address line is used.
            List<Address> addresses = this.geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            String line = addresses.get(0).getAddressLine(0);
            return line == null ? "" : line;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
