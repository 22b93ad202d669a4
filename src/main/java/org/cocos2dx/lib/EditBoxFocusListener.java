package org.cocos2dx.lib;

import android.view.View;

/**
 * Gaining focus begins editing and losing it ends it, with the text the box holds then.
 */
class EditBoxFocusListener implements View.OnFocusChangeListener
{
    final EditBoxCreateTask owner;
    final Cocos2dxEditBox editBox;

    EditBoxFocusListener(EditBoxCreateTask owner, Cocos2dxEditBox editBox)
    {
        this.owner = owner;
        this.editBox = editBox;
    }

    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus) {
            Cocos2dxHelper.runOnGLThread(new EditBoxBeginTask(this));
        } else {
            // The text is copied to a String now, on the UI thread, so the GL thread gets a fixed
            // value.
            Cocos2dxHelper.runOnGLThread(new EditBoxEndTask(this, editBox.getText().toString()));
        }
    }
}
