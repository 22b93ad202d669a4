package org.cocos2dx.lib;

import java.util.TimerTask;

/**
 * Timer task that reruns the banner's load after onNoAD.
 */
class BannerNoAdRetryTask extends TimerTask {
    final BannerAdListener owner;

    BannerNoAdRetryTask(BannerAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Same action as BannerLoadRetryTask; only the cause of the retry differs.
        owner.bannerManager.initAd();
    }
}
