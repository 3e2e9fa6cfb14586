/*
 * Handles location updates from the Play services location API. It rewrites the latest fix's
 * latitude and longitude through LazyKt.convertCoordinates, then passes that fix to the
 * LocationConsumer stored in the owning ConnectionPool's cleanupTask field.
 */
package com.dorvivia.developer.ui.view;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationUpdateCallback extends LocationCallback {
    public final ConnectionPool owner;

    public LocationUpdateCallback(ConnectionPool connectionPool) {
        this.owner = connectionPool;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // A null result is dropped with no callback.
        if (locationResult == null) {
            return;
        }
        Location lastLocation = locationResult.getLastLocation();
        if (lastLocation != null) {
            // The Location is changed in place, so anything else holding it sees the converted
            // values; index 0 is the latitude and index 1 the longitude.
            double[] convertCoordinates = LazyKt.convertCoordinates(lastLocation.getLatitude(), lastLocation.getLongitude());
            lastLocation.setLatitude(convertCoordinates[0]);
            lastLocation.setLongitude(convertCoordinates[1]);
        }
        // The consumer is read again on every update, so it can be set or cleared between results;
        // nothing is called when it or the location is null.
        LocationConsumer locationConsumer = (LocationConsumer) this.owner.cleanupTask;
        if (locationConsumer != null && lastLocation != null) {
            locationConsumer.onLocationChanged(lastLocation);
        }
    }
}
