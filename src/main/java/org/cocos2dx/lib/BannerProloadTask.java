/*
 * Timer task that, when run, asks the banner manager to check on its image preload through
 * checkProload.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class BannerProloadTask extends TimerTask {

    final ADBannerManager bannerManager;
    BannerProloadTask(ADBannerManager bannerManager) {
        this.bannerManager = bannerManager;
    }

    @Override
    public void run() {
        bannerManager.checkProload();
    }
}
