/*
 * Runs on the UI thread to build one edit box, place it at its rect, and attach listeners that
 * report against this task's index.
 */
package org.cocos2dx.lib;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Adds one edit box at its rect and owns its index, which its listeners report.
 */
class EditBoxCreateTask implements Runnable
{
    final int index;
    final int left;
    final int top;
    final int width;
    final int height;

    EditBoxCreateTask(int index, int left, int top, int width, int height)
    {
        this.index = index;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public void run()
    {
        Cocos2dxEditBox editBox = new Cocos2dxEditBox(Cocos2dxHelper.sActivity);
        // TOP|LEFT makes the margins offsets from the layout's top-left corner; for example, left
        // 40 and top 100 put the box 40 px right and 100 px down.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = left;
        params.topMargin = top;
        editBox.addTextChangedListener(new EditBoxTextWatcher(this));
        editBox.setOnFocusChangeListener(new EditBoxFocusListener(this, editBox));
        Cocos2dxEditBoxHelper.sLayout.addView(editBox, params);
    }
}
