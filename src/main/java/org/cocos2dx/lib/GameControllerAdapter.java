package org.cocos2dx.lib;

/**
 * A controller plug-in calls these when a controller connects or disconnects; the engine hears of
 * it on the GL thread.
 */
public class GameControllerAdapter {
    /**
     * Callable from any thread; the native calls run on the GL thread in the order queued.
     */
    public static void onConnected(String vendorName, int controller) {
        Cocos2dxHelper.runOnGLThread(new ControllerConnectRunnable(vendorName, controller));
    }

    public static void onDisconnected(String vendorName, int controller) {
        Cocos2dxHelper.runOnGLThread(new ControllerDisconnectRunnable(vendorName, controller));
    }

    static native void nativeControllerConnected(String vendorName, int controller);
    static native void nativeControllerDisconnected(String vendorName, int controller);
}
