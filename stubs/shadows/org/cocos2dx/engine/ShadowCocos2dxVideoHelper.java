// Part of the engine stand-in: records the video's native call in EngineCalls.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.cocos2dx.lib.Cocos2dxVideoHelper")
public class ShadowCocos2dxVideoHelper {
    @Implementation protected static void nativeExecuteVideoCallback(int index, int event) { EngineCalls.record("nativeExecuteVideoCallback", index, event); }
}
