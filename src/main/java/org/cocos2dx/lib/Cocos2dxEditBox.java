package org.cocos2dx.lib;

import android.content.Context;
import android.widget.EditText;

/**
 * A one-line edit box that remembers the keyboard action that finished its editing.
 */
public class Cocos2dxEditBox extends EditText {
    /**
     * The keyboard's action code (EditorInfo.IME_ACTION_*) that finished editing; 0 when editing
     * ended otherwise.
     */
    int endAction = 0;

    public Cocos2dxEditBox(Context context) {
        super(context);
        // With a single line, Enter ends editing with an editor action instead of adding a
        // newline.
        setSingleLine();
    }

    @Override
    public void onEditorAction(int actionCode) {
        // Stored before super runs, so anything super triggers already sees this action.
        endAction = actionCode;
        super.onEditorAction(actionCode);
    }
}
