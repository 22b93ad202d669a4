package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;

/**
 * One download's progress and its request; it starts from the reset state.
 */
class DownloadTask {
    long offset;
    long length;
    long position;
    byte[] data;
    RequestHandle requestHandle = null;
    AsyncHttpResponseHandler handler = null;

    DownloadTask() {
        reset();
    }

    /**
     * Clears offsets and data; requestHandle and handler are kept across resets.
     */
    void reset() {
        this.offset = 0;
        this.length = 0;
        this.position = 0;
        this.data = null;
    }
}
