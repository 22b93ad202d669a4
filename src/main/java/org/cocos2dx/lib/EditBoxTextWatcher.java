package org.cocos2dx.lib;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports each change of an edit box's text to the engine on the GL thread.
 */
class EditBoxTextWatcher implements TextWatcher
{
    final EditBoxCreateTask owner;

    EditBoxTextWatcher(EditBoxCreateTask owner)
    {
        this.owner = owner;
    }

    /**
     * Only the change after it is made is reported, so these two stay empty.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    public void afterTextChanged(Editable s)
    {
        // Unlike the focus listener, this passes the Editable itself rather than a String copy.
        Cocos2dxHelper.runOnGLThread(new EditBoxChangedTask(this, s));
    }
}
