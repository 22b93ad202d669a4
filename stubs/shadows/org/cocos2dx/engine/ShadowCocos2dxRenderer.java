// Part of the engine stand-in: records the renderer's native calls in EngineCalls.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs these bodies instead of the renderer's native methods, so no frame is drawn and
 * no input reaches an engine; each call is only recorded.
 */
@Implements(className = "org.cocos2dx.lib.Cocos2dxRenderer")
public class ShadowCocos2dxRenderer {
    @Implementation protected static void nativeInit() { EngineCalls.record("nativeInit"); }
    @Implementation protected static void nativeOnSurfaceChanged(int w, int h) { EngineCalls.record("nativeOnSurfaceChanged", w, h); }
    @Implementation protected static void nativeRender() { EngineCalls.record("nativeRender"); }
    @Implementation protected static void nativeTouchesBegin(int id, float x, float y) { EngineCalls.record("nativeTouchesBegin", id, x, y); }
    @Implementation protected static void nativeTouchesEnd(int id, float x, float y) { EngineCalls.record("nativeTouchesEnd", id, x, y); }
    @Implementation protected static void nativeTouchesCancel(int[] ids, float[] xs, float[] ys) { EngineCalls.record("nativeTouchesCancel", ids, xs, ys); }
    @Implementation protected static void nativeKeyEvent(int keyCode, boolean isPressed) { EngineCalls.record("nativeKeyEvent", keyCode, isPressed); }
    @Implementation protected static void nativeOnPause() { EngineCalls.record("nativeOnPause"); }
    @Implementation protected static void nativeOnResume() { EngineCalls.record("nativeOnResume"); }
    @Implementation protected static void nativeInsertText(String text) { EngineCalls.record("nativeInsertText", text); }
    @Implementation protected static void nativeDeleteBackward() { EngineCalls.record("nativeDeleteBackward"); }
}
