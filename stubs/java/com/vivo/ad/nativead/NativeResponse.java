// Stand-in for the ad SDK's loaded native ad (the SDK can't be had here): whoever stocks the
// inventory fills in the fields. registerView makes the click view report clicks to the listener.
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.view.View;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeResponse {
    public String title;
    public String desc;
    public String iconUrl;
    public String adMarkUrl;
    public String adMarkText;
    public String adTag;
    public Bitmap adLogo;
    public List<String> imgUrls = new ArrayList<>();
    public int[] imgDimensions = {0, 0};
    /** 4 video, -1 no image, 1 three images, 2 large image, other small image. */
    public int materialMode;
    public int adType = AdType.APP;
    /** 0 not installed, 1 installed. */
    public int appStatus;
    /** Set by the loader that hands this ad out. */
    public NativeAdListener listener;

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getIconUrl() { return iconUrl; }
    public String getAdMarkUrl() { return adMarkUrl; }
    public String getAdMarkText() { return adMarkText; }
    public String getAdTag() { return adTag; }
    public Bitmap getAdLogo() { return adLogo; }
    public List<String> getImgUrl() { return imgUrls; }
    public int[] getImgDimensions() { return imgDimensions; }
    public int getMaterialMode() { return materialMode; }
    public int getAdType() { return adType; }
    public int getAPPStatus() { return appStatus; }

    public void registerView(VivoNativeAdContainer container, View adView, View clickView) {
        if (clickView != null) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(NativeResponse.this);
                    }
                }
            });
        }
    }

    public void registerView(VivoNativeAdContainer container, View adView, View clickView, NativeVideoView videoView) {
        registerView(container, adView, clickView);
    }
}
