// Stand-in for the ad SDK's native ad loader (the SDK can't be had here). There is no network:
// each load takes the next ad that the inventory holds for the position id and answers on the
// main thread, or answers onNoAD when it holds none. A load for a destroyed activity gets no answer.
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public class VivoNativeAd {
    private static final Map<String, Queue<NativeResponse>> inventory = new HashMap<>();

    private final Activity activity;
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** Puts an ad in the inventory of a position id. */
    public static synchronized void stock(String positionId, NativeResponse response) {
        if (!inventory.containsKey(positionId)) {
            inventory.put(positionId, new ArrayDeque<NativeResponse>());
        }
        inventory.get(positionId).add(response);
    }

    private static synchronized NativeResponse take(String positionId) {
        Queue<NativeResponse> ads = inventory.get(positionId);
        return ads == null ? null : ads.poll();
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) {
                    return;
                }
                NativeResponse response = take(params.positionId);
                if (response == null) {
                    listener.onNoAD(new AdError(40218, "no ad for " + params.positionId));
                } else {
                    response.listener = listener;
                    listener.onADLoaded(Collections.singletonList(response));
                }
            }
        });
    }
}
