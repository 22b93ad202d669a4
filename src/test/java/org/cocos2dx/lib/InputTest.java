/*
 * Feeds touches, back-key presses, a pause and resume, and text input into the GL surface view and
 * the activity. Once the GL thread has drained, it checks that each reached the engine as one
 * call, in order, with pointer ids and coordinates.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.cocos2dx.engine.EngineCalls;
import org.junit.Test;

import java.util.Arrays;

public class InputTest extends ActivityTestBase {
    /** A touch event whose pointers have the given ids, at x = 10 * id and y = 20 * id. */
    private static MotionEvent touch(int action, int... ids) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            // Coordinates derived from the id let each reported position be traced to its pointer;
            // for example, id 7 gives 70 and 140.
            coords[i].x = 10 * ids[i];
            coords[i].y = 20 * ids[i];
        }
        return MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesKeysPauseResumeAndTextReachTheEngine() throws Exception {
        Cocos2dxGLSurfaceView view = activity.mGLSurfaceView;
        // Pointer ids 5 and 7 differ from their indexes 0 and 1.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5));
        // Pointer index 1 is packed above the action bits, so only pointer 7 begins here.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 5, 7));
        // With no index bits this ends the pointer at index 0, which is id 5.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 5, 7));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 5, 7));
        // KEYCODE_BACK is 4, which the expected key events show with true for down and false for
        // up.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        controller.pause().resume();
        view.insertText("ab");
        view.deleteBackward();
        waitForGLThread();
        assertEquals(Arrays.asList(
                "nativeTouchesBegin[5, 50.0, 100.0]",
                "nativeTouchesBegin[7, 70.0, 140.0]",
                "nativeTouchesEnd[5, 50.0, 100.0]",
                "nativeTouchesCancel[[5, 7], [50.0, 70.0], [100.0, 140.0]]",
                "nativeKeyEvent[4, true]",
                "nativeKeyEvent[4, false]",
                "nativeOnPause[]",
                "nativeOnResume[]",
                "nativeInsertText[ab]",
                "nativeDeleteBackward[]"), EngineCalls.calls);
    }
}
