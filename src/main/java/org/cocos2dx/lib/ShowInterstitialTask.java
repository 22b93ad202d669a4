package org.cocos2dx.lib;

/**
 * Must run on the UI thread because it adds and shows the interstitial's views.
 */
class ShowInterstitialTask implements Runnable {
    /**
     * Needs sActivity to be a Cocos2dxActivity with its interstitial set, or the cast or the call
     * fails.
     */
    @Override
    public void run() {
        ((Cocos2dxActivity) Cocos2dxHelper.sActivity)._interstitial.showInterstial();
    }
}
