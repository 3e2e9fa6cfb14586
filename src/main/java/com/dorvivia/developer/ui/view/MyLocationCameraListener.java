/*
 * Listens for camera moves on a GoogleMap and, while the activity reports a located position,
 * measures how far the camera target has drifted from the activity's myLatLng to restore the plain
 * locate icon.
 */
package com.dorvivia.developer.ui.view;

import android.location.Location;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class MyLocationCameraListener implements GoogleMap.OnCameraMoveListener {

    public final GoogleMap map;
    public final MyLocationActivity activity;

    public MyLocationCameraListener(MyLocationActivity activity, GoogleMap googleMap) {
        this.activity = activity;
        this.map = googleMap;
    }

    // Switches the locate icon once the camera is more than 10 m away from the user's location.
    @Override
    public final void onCameraMove() {
        if (this.activity.isLocated) {
            // No known position yet, so there is nothing to measure against.
            if (this.activity.myLatLng == null) {
                return;
            }
            // distanceBetween writes the distance in meters into results[0]; one slot is enough
            // because bearings are not requested.
            float[] results = new float[1];
            LatLng target = this.map.getCameraPosition().target;
            LatLng myLocation = this.activity.myLatLng;
            Location.distanceBetween(myLocation.latitude, myLocation.longitude, target.latitude, target.longitude, results);
            // The test is strict: a 10.0 m drift keeps the current icon, 10.5 m swaps it, and
            // nothing here switches it back.
            if (results[0] > 10.0f) {
                this.activity.binding.ivLocate.setImageResource(R.mipmap.ic_locate);
            }
        }
    }
}
