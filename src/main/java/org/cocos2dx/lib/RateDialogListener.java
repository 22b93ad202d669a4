/*
 * Handler for the rate dialog's confirm button: every click it receives calls
 * Cocos2dxHelper.onCommon, whatever the index.
 */
package org.cocos2dx.lib;

import android.content.DialogInterface;

class RateDialogListener implements DialogInterface.OnClickListener {
    final RateDialogTask dialog;

    RateDialogListener(RateDialogTask _dialog) {
        this.dialog = _dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
            Cocos2dxHelper.onCommon();
    }
}
