/*
 * When run, forwards a delete-backward action to the renderer of the stored view through
 * handleDeleteBackward.
 */
package org.cocos2dx.lib;

class DeleteBackwardRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;

    DeleteBackwardRunnable(Cocos2dxGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleDeleteBackward();
    }
}
