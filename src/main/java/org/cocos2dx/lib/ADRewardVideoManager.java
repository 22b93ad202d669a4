package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

/**
 * Loads the reward video ad and keeps it; a failed load is retried by RewardVideoAdListener.
 */
public class ADRewardVideoManager {
    String TAG = "reward_ads";

    /**
     * Holds the loaded ad; nothing in this class clears it.
     */
    NativeResponse mNativeResponse = null;

    static Activity _activity;

    public void setActivity(Activity activity) {
        ADRewardVideoManager._activity = activity;
    }

    public void loadRewardVideo() {
        Log.i(TAG, "loadRewardVideo");
        // Each call builds fresh params from the reward key and starts an independent load.
        new VivoNativeAd(_activity, new NativeAdParams.Builder(ADS_KEYS.reward_key).build(),
                new RewardVideoAdListener(this)).loadAd();
    }
}
