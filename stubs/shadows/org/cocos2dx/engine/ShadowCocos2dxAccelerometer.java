// Part of the engine stand-in: records the accelerometer's native call in EngineCalls.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.cocos2dx.lib.Cocos2dxAccelerometer")
public class ShadowCocos2dxAccelerometer {
    @Implementation protected static void onSensorChanged(float x, float y, float z, long timestamp) { EngineCalls.record("onSensorChanged", x, y, z, timestamp); }
}
