/*
 * Receives load results for the reward video ad and stores a usable one in the manager's
 * mNativeResponse, where other code reads it. After each empty or failed result it schedules
 * RewardVideoLoadTask on a new Timer 2000 ms later, so loading is tried again. Show and click
 * events are only logged.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.List;
import java.util.Timer;

/**
 * Reward video load callback: keeps the first response, and loads again 2000 ms after a load that
 * failed or returned nothing usable.
 */
class RewardVideoAdListener implements NativeAdListener {
    final ADRewardVideoManager rewardVideoManager;

    RewardVideoAdListener(ADRewardVideoManager rewardVideoManager) {
        this.rewardVideoManager = rewardVideoManager;
    }

    @Override
    public void onADLoaded(List<NativeResponse> list) {
        Log.i(rewardVideoManager.TAG, "onADLoaded : " + list);
        // An empty list or a null first entry counts as no ad and leaves any earlier response in
        // place.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            rewardVideoManager.mNativeResponse = list.get(0);
        } else {
            new Timer().schedule(new RewardVideoLoadTask(this), 2000);
        }
    }

    @Override
    public void onAdShow(NativeResponse nativeResponse) {
        Log.i(rewardVideoManager.TAG, "onAdShow : " + nativeResponse);
    }

    @Override
    public void onClick(NativeResponse nativeResponse) {
        Log.i(rewardVideoManager.TAG, "onClick : " + nativeResponse);
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(rewardVideoManager.TAG, "onNoAD : " + adError);
        new Timer().schedule(new RewardVideoLoadTask(this), 2000);
    }
}
