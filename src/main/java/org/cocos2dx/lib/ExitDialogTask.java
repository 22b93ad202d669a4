/*
 * Shows an exit confirmation on the helper's activity; Yes exits through ExitDialogListener, while
 * No only dismisses the dialog.
 */
package org.cocos2dx.lib;

import android.app.AlertDialog;

class ExitDialogTask implements Runnable {

    @Override
    public void run() {
        new AlertDialog.Builder(Cocos2dxHelper.sActivity)
                .setTitle("")
                .setMessage("Are you sure to exit this game?")
                .setPositiveButton("Yes", new ExitDialogListener(this))
                .setNegativeButton("No", null).show();

    }
}
