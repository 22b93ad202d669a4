package org.cocos2dx.lib;

import android.widget.FrameLayout;

/**
 * Creates the engine's edit boxes on the activity's layout and reports their editing to the
 * engine.
 */
public class Cocos2dxEditBoxHelper {
    static FrameLayout sLayout;
    /**
     * Indexes start at 1 and only grow.
     */
    private static int sNextIndex = 1;

    public Cocos2dxEditBoxHelper(FrameLayout layout) {
        Cocos2dxEditBoxHelper.sLayout = layout;
    }

    /**
     * Returns the new box's index at once; the box itself is added on the UI thread.
     */
    public static int createEditBox(int left, int top, int width, int height) {
        // The index is taken on the caller's thread, so it can be returned before the box exists.
        final int index = sNextIndex++;
        Cocos2dxHelper.sActivity.runOnUiThread(new EditBoxCreateTask(index, left, top, width, height));
        return index;
    }

    static native void __editBoxEditingDidBegin(int index);
    static native void __editBoxEditingChanged(int index, String text);
    static native void __editBoxEditingDidEnd(int index, String text, int action);
}
