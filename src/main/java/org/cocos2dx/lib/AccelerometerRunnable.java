/*
 * Carries one accelerometer reading, with three axis values and a timestamp. When run, it hands
 * the reading unchanged to Cocos2dxAccelerometer.onSensorChanged.
 */
package org.cocos2dx.lib;

class AccelerometerRunnable implements Runnable {
    final float x;
    final float y;
    final float z;
    final long timestamp;

    AccelerometerRunnable(float x, float y, float z, long timestamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        Cocos2dxAccelerometer.onSensorChanged(this.x, this.y, this.z, this.timestamp);
    }
}
