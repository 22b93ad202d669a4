/*
 * Close-button handler for the interstitial. It first tells the manager to close the ad, then
 * reports close completion through the static callback.
 */
package org.cocos2dx.lib;

import android.view.View;

class InterstitialCloseListener implements View.OnClickListener {
    final ADInterstialManager interstitialManager;
    InterstitialCloseListener(ADInterstialManager interstitialManager){
        this.interstitialManager = interstitialManager;
    }
    @Override
    public void onClick(View view) {
        interstitialManager.OnCloseAD();
        ADInterstialManager.onInterstitialCloseComplete();
    }
}
