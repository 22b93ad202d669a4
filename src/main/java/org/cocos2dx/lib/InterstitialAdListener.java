/*
 * Handles interstitial ad load results. A usable first response is stored on the manager; a
 * response in material mode 2 goes to image preloading, and any other mode reports success at
 * once. An empty result retries initAd after 2000 ms, and a load failure retries after 8000 ms.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.List;
import java.util.Timer;

class InterstitialAdListener implements NativeAdListener {
    final ADInterstialManager interstitialManager;

    InterstitialAdListener(ADInterstialManager interstitialManager){
        this.interstitialManager = interstitialManager;
    }

    @Override
    public void onADLoaded(List<NativeResponse> list) {
        Log.i(interstitialManager.TAG, "onADLoaded : " + list);
        if (list != null && list.size() > 0 && list.get(0) != null) {
            interstitialManager.mNativeResponse = list.get(0);
            // Success is not reported here for mode 2; that path only starts proloadImage.
            if (interstitialManager.mNativeResponse.getMaterialMode() == 2){
                interstitialManager.proloadImage();
            }else {
                ADInterstialManager.onInterstitialSuccess();
            }
        } else {
            // An empty or null list leaves the previously stored response untouched.
            new Timer().schedule(new InterstitialInitTask(this), 2000);
        }
    }

    @Override
    public void onAdShow(NativeResponse nativeResponse) { //广告展示时
        Log.i(interstitialManager.TAG, "onAdShow : " + nativeResponse);
    }

    @Override
    public void onClick(NativeResponse nativeResponse) { //广告点击时触发
        Log.i(interstitialManager.TAG, "onClick : " + nativeResponse);
    }

    @Override
    public void onNoAD(AdError adError) { //广告加载失败
        Log.i(interstitialManager.TAG, "onNoAD : " + adError);
        new Timer().schedule(new InterstitialInitRetryTask(this), 8000);
    }
}
