// Stand-in for the ad SDK's entry point (the SDK can't be had here): init keeps the media id and
// answers on the main thread, failing for an empty id.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    /** The media id of the last init, null before it. */
    public String mediaId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, final String mediaId, final VInitCallback callback) {
        this.mediaId = mediaId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mediaId)) {
                    callback.failed(new VivoAdError(-1, "empty media id"));
                } else {
                    callback.suceess();
                }
            }
        });
    }
}
