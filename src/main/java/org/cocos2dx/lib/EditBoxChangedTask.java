/*
 * Sends the edit box's current text to native code as a String, tagged with the owner's index.
 */
package org.cocos2dx.lib;

import android.text.Editable;

class EditBoxChangedTask implements Runnable
{
    final EditBoxTextWatcher holder;
    final Editable text;

    EditBoxChangedTask(EditBoxTextWatcher _holder, Editable _text)
    {
        this.holder = _holder;
        this.text = _text;
    }
    
    public void run()
    {
        Cocos2dxEditBoxHelper.__editBoxEditingChanged(holder.owner.index, text.toString());
    }
}
