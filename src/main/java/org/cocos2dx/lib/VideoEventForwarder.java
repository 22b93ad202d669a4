/*
 * Relays each video view event and key code to the GL thread, wrapped in the helper's
 * VideoEventRunnable.
 */
package org.cocos2dx.lib;

class VideoEventForwarder implements Cocos2dxVideoView.OnVideoEventListener
{
    final Cocos2dxVideoHelper helper;

    VideoEventForwarder(Cocos2dxVideoHelper helper)
    {
        this.helper = helper;
    }

    public void onVideoEvent(int event, int keyCode)
    {
        helper.mActivity.runOnGLThread(helper.new VideoEventRunnable(event, keyCode));
    }
}
