/*
 * Timer task that, when run, calls loadRewardVideo on the reward video manager it reaches through
 * its owning listener.
 */
package org.cocos2dx.lib;

import java.util.TimerTask;

class RewardVideoLoadTask extends TimerTask {

    final RewardVideoAdListener owner;
    RewardVideoLoadTask(RewardVideoAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run(){
        owner.rewardVideoManager.loadRewardVideo();
    }
}
