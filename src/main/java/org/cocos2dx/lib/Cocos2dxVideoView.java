/*
 * Starting, pausing, stopping and reaching the end each raise one of the four EVENT codes, sent
 * with the view's tag to a single listener. While no listener is set, events are dropped.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * A video view of the engine's, known by its tag, that tells its listener of each playback event.
 */
public class Cocos2dxVideoView extends VideoView implements MediaPlayer.OnCompletionListener {
    public static final int EVENT_PLAYING = 0;
    public static final int EVENT_PAUSED = 1;
    public static final int EVENT_STOPPED = 2;
    public static final int EVENT_COMPLETED = 3;

    public interface OnVideoEventListener {
        void onVideoEvent(int tag, int event);
    }

    private final int mViewTag;
    private OnVideoEventListener mOnVideoEventListener;

    public Cocos2dxVideoView(Context context, int tag) {
        super(context);
        this.mViewTag = tag;
        setOnCompletionListener(this);
    }

    public void setVideoViewEventListener(OnVideoEventListener listener) {
        this.mOnVideoEventListener = listener;
    }

    private void sendEvent(int event) {
        if (mOnVideoEventListener != null) {
            mOnVideoEventListener.onVideoEvent(mViewTag, event);
        }
    }

    @Override
    public void start() {
        super.start();
        // Sent right after super.start, whether or not a video path has been set.
        sendEvent(EVENT_PLAYING);
    }

    @Override
    public void pause() {
        super.pause();
        sendEvent(EVENT_PAUSED);
    }

    public void stop() {
        // stopPlayback releases the media player, so a new video path is needed before playback
        // can start again.
        stopPlayback();
        sendEvent(EVENT_STOPPED);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        sendEvent(EVENT_COMPLETED);
    }
}
