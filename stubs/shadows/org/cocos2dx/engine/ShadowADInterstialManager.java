// Part of the engine stand-in: records the interstitial's native calls in EngineCalls.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.cocos2dx.lib.ADInterstialManager")
public class ShadowADInterstialManager {
    @Implementation protected static void onInterstitialCloseComplete() { EngineCalls.record("onInterstitialCloseComplete"); }
    @Implementation protected static void onInterstitialSuccess() { EngineCalls.record("onInterstitialSuccess"); }
}
