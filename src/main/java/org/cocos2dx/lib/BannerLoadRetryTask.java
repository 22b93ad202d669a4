package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * Timer task that reruns the banner's load after a load that returned no usable response.
 */
class BannerLoadRetryTask extends TimerTask {
    final BannerAdListener owner;

    BannerLoadRetryTask(BannerAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Goes back through the manager, so a new ad object and listener are made.
        owner.bannerManager.initAd();
    }
}
