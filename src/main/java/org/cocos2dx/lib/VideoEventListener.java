/*
 * Logs each interstitial video playback event (cached, start, play, pause, completion, error) at
 * verbose level under the manager's tag. No event changes any state.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

class VideoEventListener implements MediaListener {
    final ADInterstialManager interstitialManager;

    VideoEventListener(ADInterstialManager interstitialManager){
        this.interstitialManager = interstitialManager;
    }

    @Override
    public void onVideoCached() {
        Log.v(interstitialManager.TAG, "onVideoCached");
    }

    @Override
    public void onVideoCompletion() {
        Log.v(interstitialManager.TAG, "onVideoCompletion");
    }

    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        // Only the event name is logged here; the error details are not written out.
        Log.v(interstitialManager.TAG, "onVideoError");
    }

    @Override
    public void onVideoPause() {
        Log.v(interstitialManager.TAG, "onVideoPause");
    }

    @Override
    public void onVideoPlay() {
        Log.v(interstitialManager.TAG, "onVideoPlay");
    }

    @Override
    public void onVideoStart() {
        Log.v(interstitialManager.TAG, "onVideoStart");
    }
}
