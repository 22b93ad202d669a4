/*
 * Adds an accelerometer to the shadow sensor manager before the activity starts. After enabling
 * it, the test checks that two samples reach the engine with their values and timestamps, followed
 * by a controller connect and disconnect sent through GameControllerAdapter.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.cocos2dx.engine.EngineCalls;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

public class SensorAndControllerTest extends ActivityTestBase {
    private Sensor accelerometer;

    @Override
    void beforeStart() {
        // Added in beforeStart so the sensor exists before any activity code queries the sensor
        // manager.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).addSensor(accelerometer);
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    @Test
    public void accelerometerSamplesAndControllersReachTheEngine() throws Exception {
        Cocos2dxHelper.enableAccelerometer();
        for (int i = 1; i <= 2; i++) {
            shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {i, 2 * i, 3 * i}).setTimestamp(100 * i).build());
        }
        GameControllerAdapter.onConnected("pad", 1);
        GameControllerAdapter.onDisconnected("pad", 1);
        waitForGLThread();
        assertEquals(Arrays.asList(
                "onSensorChanged[1.0, 2.0, 3.0, 100]",
                "onSensorChanged[2.0, 4.0, 6.0, 200]",
                "nativeControllerConnected[pad, 1]",
                "nativeControllerDisconnected[pad, 1]"), EngineCalls.calls);
    }
}
