package com.dorvivia.developer.ui.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.google.android.gms.maps.model.Marker;

/**
 * Turns the user's own marker on the realtime locator's map with the device's heading, from the
 * orientation sensor the screen registers while it is resumed.
 */
public final class SensorListener implements SensorEventListener {
    public final RealTimeLocatorActivity activity;

    public SensorListener(RealTimeLocatorActivity activity) {
        this.activity = activity;
    }

    /**
     * values[0] is the azimuth in degrees, 0 being north. Without a marker yet nothing turns.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Looked up on every event, so a marker created later is picked up.
        Marker marker = this.activity.getMyLocationMarker();
        if (marker != null) {
            // Azimuth is applied raw, with no smoothing. For example, 90 turns the marker to face
            // east.
            marker.setRotation(event.values[0]);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
