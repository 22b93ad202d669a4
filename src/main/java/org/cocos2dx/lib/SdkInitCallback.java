/*
 * Receives the ad SDK's initialization result and logs it under the SDKInit tag. Neither outcome
 * changes any state or triggers a retry.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;

class SdkInitCallback implements VInitCallback{
    final ADInitManager initManager;
    SdkInitCallback(ADInitManager initManager){
        this.initManager = initManager;
    }
    @Override
    public void failed(VivoAdError vivoAdError) {
        Log.i("SDKInit", "failed: " + vivoAdError.toString());
    }

    @Override
    public void suceess() {
        Log.i("SDKInit", "suceess");
    }
}
