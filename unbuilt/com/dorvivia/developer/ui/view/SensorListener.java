package com.dorvivia.developer.ui.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

/**
 * Turns the realtime locator's compass with the device's heading, from the orientation sensor the
 * screen registers while it is resumed.
 */
public final class SensorListener implements SensorEventListener {
    public final RealTimeLocatorActivity activity;

    public SensorListener(RealTimeLocatorActivity activity) {
        this.activity = activity;
    }

    /**
     * values[0] is the azimuth in degrees, 0 being north; the compass turns the other way so it
     * keeps pointing north.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        this.activity.getBinding().ivCompass.setRotation(-event.values[0]);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
