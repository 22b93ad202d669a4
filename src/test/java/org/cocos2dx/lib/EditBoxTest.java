/*
 * Creates two edit boxes through the helper and checks the engine callbacks as focus and text
 * change. Focusing begins editing, and each append reports the whole text so far. The action key
 * ends editing with its action code, and losing focus to the GL view ends it with code 0 and the
 * empty text.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import org.cocos2dx.engine.EngineCalls;
import org.junit.Test;

import java.util.Arrays;

public class EditBoxTest extends ActivityTestBase {
    /** Lets the UI thread, then the GL thread, finish what was asked. */
    private void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        waitForGLThread();
    }

    @Test
    public void editingOfTwoBoxesReachesTheEngine() throws Exception {
        int first = Cocos2dxEditBoxHelper.createEditBox(0, 0, 200, 40);
        int second = Cocos2dxEditBoxHelper.createEditBox(0, 50, 200, 40);
        // Box creation is posted to the UI thread, so the boxes appear in the layout only after
        // settling.
        settle();
        int count = activity.mFrameLayout.getChildCount();
        // The two new boxes are the last two children, in the order they were created.
        Cocos2dxEditBox firstBox = (Cocos2dxEditBox) activity.mFrameLayout.getChildAt(count - 2);
        Cocos2dxEditBox secondBox = (Cocos2dxEditBox) activity.mFrameLayout.getChildAt(count - 1);
        // Clears the calls made during creation, so the list holds only editing events.
        EngineCalls.calls.clear();

        firstBox.requestFocus();
        settle();
        firstBox.append("h");
        settle();
        firstBox.append("i");
        settle();
        firstBox.onEditorAction(EditorInfo.IME_ACTION_DONE);
        secondBox.requestFocus();
        settle();
        // Left without the action key.
        activity.mGLSurfaceView.requestFocus();
        settle();
        assertEquals(Arrays.asList(
                "__editBoxEditingDidBegin[" + first + "]",
                "__editBoxEditingChanged[" + first + ", h]",
                "__editBoxEditingChanged[" + first + ", hi]",
                "__editBoxEditingDidEnd[" + first + ", hi, " + EditorInfo.IME_ACTION_DONE + "]",
                "__editBoxEditingDidBegin[" + second + "]",
                "__editBoxEditingDidEnd[" + second + ", , 0]"), EngineCalls.calls);
    }
}
