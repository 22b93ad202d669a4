/*
 * Captures a touch-cancel event's pointer ids and their x and y coordinates. When run later, it
 * passes the three arrays as they are to the renderer of the given view.
 */
package org.cocos2dx.lib;

class ActionCancelRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    ActionCancelRunnable(Cocos2dxGLSurfaceView view, int[] ids, float[] xs, float[] ys) {
        this.view = view;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleActionCancel(this.ids, this.xs, this.ys);
    }
}
