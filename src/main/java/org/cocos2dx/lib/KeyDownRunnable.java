/*
 * Holds one key code and, when run, forwards it as a key-down event to the stored view's renderer.
 */
package org.cocos2dx.lib;

class KeyDownRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;
    final int keyCode;

    KeyDownRunnable(Cocos2dxGLSurfaceView view, int keyCode) {
        this.view = view;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleKeyDown(this.keyCode);
    }
}
