/*
 * Reports the end of editing to native code with the final text and the box's endAction, read at
 * run time rather than at construction.
 */
package org.cocos2dx.lib;

class EditBoxEndTask implements Runnable
{
    final EditBoxFocusListener holder;
    final String text;

    EditBoxEndTask(EditBoxFocusListener _holder, String _text)
    {
        this.holder = _holder;
        this.text = _text;
    }
    
    public void run()
    {
        final int endAction = holder.editBox.endAction;
        Cocos2dxEditBoxHelper.__editBoxEditingDidEnd(holder.owner.index, text, endAction);
    }
}
