/*
 * Resets the edit box's endAction to 0, then tells native code that editing began for the owner's
 * index.
 */
package org.cocos2dx.lib;

class EditBoxBeginTask implements Runnable
{
    final EditBoxFocusListener holder;

    EditBoxBeginTask(EditBoxFocusListener _holder)
    {
        this.holder = _holder;
    }
    
    public void run()
    {
        holder.editBox.endAction = 0;
        Cocos2dxEditBoxHelper.__editBoxEditingDidBegin(holder.owner.index);
    }
}
