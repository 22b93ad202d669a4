/*
 * Holds one key code and, when run, forwards it as a key-up event to the stored view's renderer.
 */
package org.cocos2dx.lib;

class KeyUpRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;
    final int keyCode;

    KeyUpRunnable(Cocos2dxGLSurfaceView view, int keyCode) {
        this.view = view;
        this.keyCode = keyCode;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleKeyUp(this.keyCode);
    }
}
