package org.cocos2dx.lib;

/**
 * Resets the end action before telling native code that editing has begun.
 */
class EditBoxBeginTask implements Runnable
{
    final EditBoxFocusListener holder;

    EditBoxBeginTask(EditBoxFocusListener _holder)
    {
        this.holder = _holder;
    }
    
    public void run()
    {
        final EditBoxFocusListener h = holder;
        // Clears any end action left from a previous session so a later end reports a fresh value.
        h.editBox.endAction = 0;
        Cocos2dxEditBoxHelper.__editBoxEditingDidBegin(h.owner.index);
    }
}
