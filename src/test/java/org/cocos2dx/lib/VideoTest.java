/*
 * Checks that the video helper reports playback to the engine under the widget's tag. The test
 * finds the new widget's view as the last child of the frame layout, sets a path, then starts,
 * pauses, stops and completes it; the expected events 0 to 3 follow that order.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.engine.EngineCalls;
import org.junit.Test;

import java.util.Arrays;

public class VideoTest extends ActivityTestBase {
    @Test
    public void playbackEventsReachTheEngineWithTheViewsTag() throws Exception {
        // A throwaway first widget makes the tested tag differ from the first one handed out.
        Cocos2dxVideoHelper.createVideoWidget();
        int tag = Cocos2dxVideoHelper.createVideoWidget();
        Cocos2dxVideoView view = (Cocos2dxVideoView) activity.mFrameLayout.getChildAt(activity.mFrameLayout.getChildCount() - 1);
        Cocos2dxVideoHelper.setVideoUrl(tag, "/sdcard/intro.mp4");
        assertEquals("/sdcard/intro.mp4", shadowOf(view).getVideoPath());

        Cocos2dxVideoHelper.startVideo(tag);
        Cocos2dxVideoHelper.pauseVideo(tag);
        Cocos2dxVideoHelper.stopVideo(tag);
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        waitForGLThread();
        assertEquals(Arrays.asList(
                "nativeExecuteVideoCallback[" + tag + ", 0]",
                "nativeExecuteVideoCallback[" + tag + ", 1]",
                "nativeExecuteVideoCallback[" + tag + ", 2]",
                "nativeExecuteVideoCallback[" + tag + ", 3]"), EngineCalls.calls);
    }
}
