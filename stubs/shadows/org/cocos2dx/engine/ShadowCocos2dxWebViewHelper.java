// Part of the engine stand-in: records the web view's native call in EngineCalls.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.cocos2dx.lib.Cocos2dxWebViewHelper")
public class ShadowCocos2dxWebViewHelper {
    @Implementation protected static void _onJsCallback(int index, String message) { EngineCalls.record("_onJsCallback", index, message); }
}
