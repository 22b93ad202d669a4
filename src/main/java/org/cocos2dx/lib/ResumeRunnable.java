/*
 * When run, tells the stored view's renderer to resume through handleOnResume.
 */
package org.cocos2dx.lib;

class ResumeRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;

    ResumeRunnable(Cocos2dxGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleOnResume();
    }
}
