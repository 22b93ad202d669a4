/*
 * Once enable is called, listens to the accelerometer and forwards each sample's three axes and
 * timestamp from the sensor callback to the engine on the GL thread, by way of Cocos2dxHelper.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Once enabled, passes each accelerometer sample to the engine on the GL thread.
 */
public class Cocos2dxAccelerometer implements SensorEventListener {
    private final SensorManager mSensorManager;
    private final Sensor mAccelerometer;

    public Cocos2dxAccelerometer(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void enable() {
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The three floats and the timestamp are copied out now because the system may reuse the
        // SensorEvent object after this callback returns.
        Cocos2dxHelper.runOnGLThread(new AccelerometerRunnable(event.values[0], event.values[1], event.values[2], event.timestamp));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public static native void onSensorChanged(float x, float y, float z, long timestamp);
}
