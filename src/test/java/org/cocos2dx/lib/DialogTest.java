/*
 * Checks the exit and rate dialogs opened through Cocos2dxHelper. The exit dialog's No button only
 * dismisses it and leaves the activity running. Rate's No starts nothing, and rate's Yes starts a
 * VIEW intent for this package's store page.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogTest extends ActivityTestBase {
    /** Clicks a button of the dialog shown last, as a user does. */
    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Button handlers may post work to the main looper; idling runs that work before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitDialogNoKeepsTheGameAndRateConfirmOpensTheStore() {
        Cocos2dxHelper.showExitDialog();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure to exit this game?", shadowOf(exit).getMessage());
        assertEquals("Yes", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        Cocos2dxHelper.showRateDialog();
        assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
        // A null here shows the negative button started no activity, so the later check sees only
        // the positive button's intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Cocos2dxHelper.showRateDialog();
        click(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=org.cocos2dx.lib"), store.getData());
    }
}
