/*
 * Holds the activity and the accelerometer in statics set by init, which must run before any other
 * call here. Engine calls that touch views or dialogs are posted to the UI thread, while
 * runOnGLThread reaches the GL thread through the activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Static entry points for the engine: the activity, the GL thread, the accelerometer, the ads and
 * the dialogs.
 */
public class Cocos2dxHelper {
    static Activity sActivity;
    private static Cocos2dxAccelerometer sAccelerometer;

    public static void init(Activity activity) {
        sActivity = activity;
        sAccelerometer = new Cocos2dxAccelerometer(activity);
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(Runnable runnable) {
        ((Cocos2dxActivity) sActivity).runOnGLThread(runnable);
    }

    public static void enableAccelerometer() {
        sAccelerometer.enable();
    }

    public static void showBanner() {
        sActivity.runOnUiThread(new ShowBannerTask());
    }

    public static void hideBanner() {
        sActivity.runOnUiThread(new HideBannerTask());
    }

    public static void showInterstitial() {
        sActivity.runOnUiThread(new ShowInterstitialTask());
    }

    public static void showExitDialog() {
        sActivity.runOnUiThread(new ExitDialogTask());
    }

    public static void showRateDialog() {
        sActivity.runOnUiThread(new RateDialogTask());
    }

    /**
     * Opens this app's page in the store.
     */
    public static void onCommon() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sActivity.getPackageName()));
        // NEW_TASK lets the store open as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sActivity.startActivity(intent);
    }
}
