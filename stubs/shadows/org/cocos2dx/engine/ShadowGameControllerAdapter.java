// Part of the engine stand-in: records the game controller's native calls in EngineCalls.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.cocos2dx.lib.GameControllerAdapter")
public class ShadowGameControllerAdapter {
    @Implementation protected static void nativeControllerConnected(String name, int index) { EngineCalls.record("nativeControllerConnected", name, index); }
    @Implementation protected static void nativeControllerDisconnected(String name, int index) { EngineCalls.record("nativeControllerDisconnected", name, index); }
}
