// Part of the engine stand-in: records the edit box's native calls in EngineCalls.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * These bodies replace the native methods under Robolectric, so only a record is made.
 */
@Implements(className = "org.cocos2dx.lib.Cocos2dxEditBoxHelper")
public class ShadowCocos2dxEditBoxHelper {
    @Implementation protected static void __editBoxEditingDidBegin(int index) { EngineCalls.record("__editBoxEditingDidBegin", index); }
    @Implementation protected static void __editBoxEditingChanged(int index, String text) { EngineCalls.record("__editBoxEditingChanged", index, text); }
    @Implementation protected static void __editBoxEditingDidEnd(int index, String text, int action) { EngineCalls.record("__editBoxEditingDidEnd", index, text, action); }
}
