package com.io.dcloud.common.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Keeps the camera screen's device orientation from the accelerometer: 90 upright, 270 upside
 * down, 0 turned left, 180 turned right.
 */
final class OrientationListener implements SensorEventListener {
    final CameraUI camera;

    OrientationListener(CameraUI camera) {
        this.camera = camera;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        if (Math.abs(x) > Math.abs(y)) {
            camera.orientation = x > 0 ? 0 : 180;
        } else {
            camera.orientation = y > 0 ? 90 : 270;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
