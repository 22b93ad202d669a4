/*
 * Shows the rate-the-app prompt on the helper's activity; confirm goes to RateDialogListener,
 * while cancel only dismisses the dialog.
 */
package org.cocos2dx.lib;

import android.app.AlertDialog;

class RateDialogTask implements Runnable {
     @Override
    public void run() {
        new AlertDialog.Builder(Cocos2dxHelper.sActivity)
                .setTitle("评价")
                .setMessage("如果您喜欢，请评价我们的应用程序!")
                .setPositiveButton("去评价", new RateDialogListener(this))
                .setNegativeButton("取消", null).show();
    }
}
