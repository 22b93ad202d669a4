/*
 * Timer task scheduled by the listener after an empty load result. When run, it calls initAd on
 * the listener's manager.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class InterstitialInitTask extends TimerTask {

    final InterstitialAdListener owner;

    InterstitialInitTask(InterstitialAdListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.interstitialManager.initAd();
    }
}
