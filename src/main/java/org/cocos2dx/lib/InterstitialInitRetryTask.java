/*
 * Timer task scheduled by the listener after a failed interstitial load. When run, it calls initAd
 * on the listener's manager to try again.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class InterstitialInitRetryTask extends TimerTask {

    final InterstitialAdListener owner;

    InterstitialInitRetryTask(InterstitialAdListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.interstitialManager.initAd();
    }
}
