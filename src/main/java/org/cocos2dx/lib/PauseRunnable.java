/*
 * When run, tells the stored view's renderer to pause through handleOnPause.
 */
package org.cocos2dx.lib;

class PauseRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;

    PauseRunnable(Cocos2dxGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleOnPause();
    }
}
