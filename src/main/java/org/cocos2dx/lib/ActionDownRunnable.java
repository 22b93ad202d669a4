/*
 * Holds one touch-down event, made of a pointer index and its position. When run, it replays the
 * event on the view's renderer through handleActionDown.
 */
package org.cocos2dx.lib;

class ActionDownRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;
    final int index;
    final float touchX;
    final float touchY;

    ActionDownRunnable(Cocos2dxGLSurfaceView view, int index, float touchX, float touchY) {
        this.view = view;
        this.index = index;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleActionDown(this.index, this.touchX, this.touchY);
    }
}
