package org.cocos2dx.lib;

import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * The engine's video views, by tag, on the activity's layout; their events go to the engine on the
 * GL thread.
 */
public class Cocos2dxVideoHelper {
    final Cocos2dxActivity mActivity;
    private final FrameLayout mLayout;
    private final SparseArray<Cocos2dxVideoView> videoViews = new SparseArray<Cocos2dxVideoView>();
    /**
     * Tags start at 0, only grow and are never reused.
     */
    private int videoTag = 0;
    /**
     * The most recently built helper. The static methods go through it, so one must exist before
     * they are called.
     */
    private static Cocos2dxVideoHelper sVideoHelper;

    public Cocos2dxVideoHelper(Cocos2dxActivity activity, FrameLayout layout) {
        this.mActivity = activity;
        this.mLayout = layout;
        sVideoHelper = this;
    }

    /**
     * Returns the new video view's tag at once; the view is made and added on the UI thread.
     */
    public static int createVideoWidget() {
        final Cocos2dxVideoHelper helper = sVideoHelper;
        // The tag is taken on the calling thread and returned before the view exists.
        final int index = helper.videoTag++;
        helper.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxVideoView videoView = new Cocos2dxVideoView(helper.mActivity, index);
                videoView.setVideoViewEventListener(new VideoEventForwarder(helper));
                // Actions posted after this runnable run after it on the UI thread, so they find
                // the view in the map.
                helper.videoViews.put(index, videoView);
                helper.mLayout.addView(videoView);
            }
        });
        return index;
    }

    public static void setVideoUrl(final int index, final String path) {
        sVideoHelper.onVideoView(index, new VideoAction() {
            public void run(Cocos2dxVideoView videoView) { videoView.setVideoPath(path); }
        });
    }

    public static void startVideo(int index) {
        sVideoHelper.onVideoView(index, new VideoAction() {
            public void run(Cocos2dxVideoView videoView) { videoView.start(); }
        });
    }

    public static void pauseVideo(int index) {
        sVideoHelper.onVideoView(index, new VideoAction() {
            public void run(Cocos2dxVideoView videoView) { videoView.pause(); }
        });
    }

    public static void stopVideo(int index) {
        sVideoHelper.onVideoView(index, new VideoAction() {
            public void run(Cocos2dxVideoView videoView) { videoView.stop(); }
        });
    }

    interface VideoAction {
        void run(Cocos2dxVideoView videoView);
    }

    /**
     * Runs the action on the UI thread with the tagged view; an unknown tag does nothing.
     */
    private void onVideoView(final int index, final VideoAction action) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxVideoView videoView = videoViews.get(index);
                if (videoView != null) {
                    action.run(videoView);
                }
            }
        });
    }

    /**
     * Passes one event of a video view to the engine when run.
     */
    class VideoEventRunnable implements Runnable {
        final int mVideoTag;
        final int mVideoEvent;

        VideoEventRunnable(int tag, int event) {
            this.mVideoTag = tag;
            this.mVideoEvent = event;
        }

        @Override
        public void run() {
            // Passes the tag and the event code from Cocos2dxVideoView to the engine.
            nativeExecuteVideoCallback(mVideoTag, mVideoEvent);
        }
    }

    static native void nativeExecuteVideoCallback(int index, int event);
}
