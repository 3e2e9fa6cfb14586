/*
 * A SensorEventListener that ignores both accuracy changes and sensor events, so registering it
 * receives readings but acts on none of them.
 */
package com.dorvivia.developer.ui.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class NoOpSensorListener implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onSensorChanged(SensorEvent event) {}
}
