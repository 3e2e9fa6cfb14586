package com.dorvivia.developer.ui.view;

import android.location.Address;
import android.location.Geocoder;

import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Background step started by ActivityHolder. Kind 10 (my-location screen, type 31): the address
 * line of the device position (MyLocationActivity.currentLatLng) from the platform Geocoder, or ""
 * when there is no geocoder, no position, no match or the lookup fails. The result also goes into slot.
 */
public final class CallbackTask implements Callable<Object> {
    public final int kind;
    public final ActivityHolder holder;
    public final ResultSlot slot;

    public CallbackTask(int kind, ActivityHolder holder, ResultSlot slot) {
        this.kind = kind;
        this.holder = holder;
        this.slot = slot;
    }

    @Override
    public final Object call() throws Exception {
        // Every kind takes this path, so holder.target must be a MyLocationActivity.
        switch (kind) {
            default: {
                MyLocationActivity activity = (MyLocationActivity) holder.target;
                // The position is read once; a position update during the lookup is not used.
                LatLng latLng = activity.currentLatLng;
                String address = "";
                // Without a geocoder backend, or with no position yet, no lookup is made and the
                // result stays "".
                if (latLng != null && Geocoder.isPresent()) {
                    try {
                        // Blocks until the lookup ends; only the first match is requested.
                        List<Address> addresses = new Geocoder(activity.getApplicationContext(), Locale.getDefault())
                                .getFromLocation(latLng.latitude, latLng.longitude, 1);
                        // A match with no address line counts as no match.
                        if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                            address = addresses.get(0).getAddressLine(0);
                        }
                    } catch (IOException e) {
                        // No network or no geocoder service: the address stays empty; the caller
                        // subscribes without an error handler.
                    }
                }
                // Written before returning, so slot always holds "" or an address, never null.
                slot.value = address;
                return address;
            }
        }
    }
}
