/*
 * Turns Android input and lifecycle calls into runnables queued with queueEvent, so each reaches
 * the GL thread in the order it arrived. The renderer is kept in mCocos2dxRenderer and also handed
 * to setRenderer, which GLSurfaceView allows only once per view.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The engine's view: touches, keys, pause/resume and text input are queued to the renderer on the
 * GL thread.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    Cocos2dxRenderer mCocos2dxRenderer;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
        mCocos2dxRenderer = renderer;
        setRenderer(renderer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queued after super.onResume has resumed the view's GL thread.
        queueEvent(new ResumeRunnable(this));
    }

    @Override
    public void onPause() {
        // Queued before super.onPause, so the pause event is in the queue before the view pauses
        // its GL thread.
        queueEvent(new PauseRunnable(this));
        super.onPause();
    }

    /**
     * A finger down or up is reported with its pointer id; a cancel reports every pointer.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For ACTION_DOWN and ACTION_UP the action index is 0; when a second finger lands it is
        // that finger's index, for example 1, and the id, not the index, stays fixed while that
        // finger is down.
        int pointerIndex = event.getActionIndex();
        int id = event.getPointerId(pointerIndex);
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queueEvent(new ActionDownRunnable(this, id, x, y));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                queueEvent(new ActionUpRunnable(this, id, x, y));
                break;
            case MotionEvent.ACTION_CANCEL:
                // New arrays each time: the runnable reads them only when it runs.
                int count = event.getPointerCount();
                int[] ids = new int[count];
                float[] xs = new float[count];
                float[] ys = new float[count];
                for (int i = 0; i < count; i++) {
                    ids[i] = event.getPointerId(i);
                    xs[i] = event.getX(i);
                    ys[i] = event.getY(i);
                }
                queueEvent(new ActionCancelRunnable(this, ids, xs, ys));
                break;
        }
        // Returning true keeps the rest of the gesture's events coming to this view, including
        // actions not handled above.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        queueEvent(new KeyDownRunnable(this, keyCode));
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        queueEvent(new KeyUpRunnable(this, keyCode));
        return true;
    }

    public void insertText(String text) {
        queueEvent(new InsertTextRunnable(this, text));
    }

    public void deleteBackward() {
        queueEvent(new DeleteBackwardRunnable(this));
    }
}
