/*
 * Handler for the exit dialog's confirm button: any click ends the process with status 0, whatever
 * the index.
 */
package org.cocos2dx.lib;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final ExitDialogTask dialog;

    ExitDialogListener(ExitDialogTask _dialog) {
        this.dialog = _dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        System.exit(0);
    }
}
