/*
 * Tells when the phone is shaken: the accelerometer's reading, less gravity, past a threshold that
 * grows with the ad's shake grade. currentAccX/Y/Z hold the largest accelerations of the shake.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Each startListening arms one detection: every event raises the per-axis maxima, and the first
 * reading over the threshold unregisters the listener and calls onShake once. startListening must
 * be called again to detect another shake. The current maxima are only ever raised in this class,
 * never lowered.
 */
public class ShakeDetector implements SensorEventListener {
    public float currentAccX;
    public float currentAccY;
    public float currentAccZ;

    private final SensorManager sensorManager;
    private final OnShakeListener listener;
    /**
     * Same as grade 0 until setAddGravity is called.
     */
    private float threshold = 12f;

    public ShakeDetector(Context context, OnShakeListener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    /**
     * Grade 0 is the base threshold (12 m/s² beyond gravity); each grade adds 2.
     */
    public void setAddGravity(int grade) {
        // Grade 3 gives 12 + 6 = 18; a negative grade is clamped to 0, giving 12.
        threshold = 12f + 2f * Math.max(grade, 0);
    }

    public void startListening() {
        // With no sensor service or no accelerometer, nothing is registered and onShake never
        // fires.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // This is the vector length less standard gravity, so a phone at rest reads about 0. For
        // example (12, 16, 0) has length 20, which gives 20 − 9.81 = 10.19, below the grade-0
        // threshold of 12.
        float acceleration = (float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        currentAccX = Math.max(currentAccX, Math.abs(x));
        currentAccY = Math.max(currentAccY, Math.abs(y));
        currentAccZ = Math.max(currentAccZ, Math.abs(z));
        if (acceleration > threshold) {
            // Unregistering before the callback means one shake produces one onShake per
            // startListening.
            stopListening();
            listener.onShake(acceleration);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake(float acceleration);
    }
}
