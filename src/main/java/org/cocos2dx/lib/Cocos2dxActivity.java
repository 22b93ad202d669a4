/*
 * Loads the native library, builds the GL view with its renderer inside a frame layout, and hands
 * that layout to the web view, edit box and video helpers. When ads are enabled, it creates each
 * ad manager and passes it the activity before starting its load. Pause and resume are passed on
 * to the GL view, and runOnGLThread is the activity's route onto the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The game's activity: loads the engine, shows the GL view, and joins the web view, edit box,
 * video helpers and the ads on its layout.
 */
public class Cocos2dxActivity extends Activity {
    ADBannerManager _banner;
    ADInterstialManager _interstitial;
    ADRewardVideoManager rewardVideoManager;
    Cocos2dxGLSurfaceView mGLSurfaceView;
    FrameLayout mFrameLayout;
    Cocos2dxWebViewHelper mWebViewHelper;
    Cocos2dxEditBoxHelper mEditBoxHelper;
    Cocos2dxVideoHelper mVideoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded first, so the native methods that the renderer calls on the GL thread are bound
        // before that thread starts.
        System.loadLibrary("cocos2dcpp");
        Cocos2dxHelper.init(this);

        mFrameLayout = new FrameLayout(this);
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer());
        mFrameLayout.addView(mGLSurfaceView);
        setContentView(mFrameLayout);

        mWebViewHelper = new Cocos2dxWebViewHelper(mFrameLayout);
        mEditBoxHelper = new Cocos2dxEditBoxHelper(mFrameLayout);
        mVideoHelper = new Cocos2dxVideoHelper(this, mFrameLayout);

        // When isAdAdded is false, _interstitial, _banner and rewardVideoManager stay null.
        if (ADS_KEYS.isAdAdded) {
            new ADInitManager().setActivity(this);

            _interstitial = new ADInterstialManager();
            _interstitial.setActivity(this);
            _interstitial.initInterstial();

            _banner = new ADBannerManager();
            _banner.setActivity(this);
            _banner.initBanner();

            rewardVideoManager = new ADRewardVideoManager();
            rewardVideoManager.setActivity(this);
            rewardVideoManager.loadRewardVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGLSurfaceView.onPause();
    }

    /**
     * Runs the runnable on the GL thread, where the engine expects its calls.
     */
    public void runOnGLThread(Runnable runnable) {
        mGLSurfaceView.queueEvent(runnable);
    }
}
