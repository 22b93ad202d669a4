/*
 * Timer task that, when run, calls checkProload on the interstitial manager, on whichever thread
 * runs the task.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class InterstitialProloadTask extends TimerTask {
    final ADInterstialManager interstitialManager;
    InterstitialProloadTask(ADInterstialManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    @Override
    public void run() {
        interstitialManager.checkProload();
    }
}
