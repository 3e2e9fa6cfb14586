package com.dorvivia.developer.ui.view;

import android.location.Location;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the user's current position from the fused location provider to the realtime locator's
 * map. With no fix, the last known position of the platform providers is used; with neither,
 * nothing changes.
 */
public final class LocationCallback implements Function1 {
    public final RealTimeLocatorActivity activity;
    public final boolean moveCamera;

    public LocationCallback(RealTimeLocatorActivity activity, boolean moveCamera) {
        this.activity = activity;
        this.moveCamera = moveCamera;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        // A null fix from the fused provider falls back to the platform providers' last known
        // position.
        if (location == null) {
            location = this.activity.getLocation();
        }
        // With neither position, myLatLng keeps its old value and nothing is shared.
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            this.activity.myLatLng = latLng;
            this.activity.showMyLocationMarker(latLng, this.moveCamera);
            this.activity.shareMyLocation(latLng);
        }
        return Unit.INSTANCE;
    }
}
