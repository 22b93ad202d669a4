/*
 * Receives banner ad load results. A usable result stores its first response on the banner manager
 * and starts image preloading. An empty result or a load failure instead schedules a retry task on
 * a new Timer.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.List;
import java.util.Timer;

class BannerAdListener implements NativeAdListener {

    final ADBannerManager bannerManager;

    BannerAdListener(ADBannerManager bannerManager){
        this.bannerManager = bannerManager;
    }

    @Override
    public void onADLoaded(List<NativeResponse> list) {
        Log.i(bannerManager.TAG, "onADLoaded : " + list);
        // All three checks are needed: only a present, non-empty list whose first entry is
        // non-null counts as a load, and anything else falls through to the retry.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            bannerManager.mNativeResponse = list.get(0);
            // 广告加载成功，预加载图片
            bannerManager.proloadImage();
        } else {
            // An empty result is retried after 2000 ms, while onNoAD below waits 8000 ms.
            new Timer().schedule(new BannerLoadRetryTask(this), 2000);
        }
    }

    @Override
    public void onAdShow(NativeResponse nativeResponse) { //广告展示时
        Log.i(bannerManager.TAG, "onAdShow : " + nativeResponse);
    }

    @Override
    public void onClick(NativeResponse nativeResponse) { //广告点击时触发
        Log.i(bannerManager.TAG, "onClick : " + nativeResponse);
    }

    @Override
    public void onNoAD(AdError adError) { //广告加载失败
        Log.i(bannerManager.TAG, "onNoAD : " + adError);
        //重新加载广告
        new Timer().schedule(new BannerNoAdRetryTask(this), 8000);
    }
}
