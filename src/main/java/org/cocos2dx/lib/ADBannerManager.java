package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.kwad.sdk.core.imageloader.core.ImageLoader;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.Timer;

/**
 * Loads a native banner ad, preloads its image, then adds it at the bottom of the screen.
 */
public class ADBannerManager {
    String TAG = "banner_ads";

    // 自渲染容器
    VivoNativeAdContainer nativeView = null;
    /**
     * proloadImage reads this without a null check, so it must be set first. OnCloseAD clears it.
     */
    NativeResponse mNativeResponse = null;
    FrameLayout.LayoutParams __layoutParams;
    AQuery mAQuery;
    private ImageView imgView = null;
    private NativeAdParams.Builder builder;
    // One timer runs every retry of checkProload.
    private Timer proloadTimer = null;

    static Activity _activity;

    /**
     * Must be called before any other method, since every view operation reads the static
     * activity.
     */
    public void setActivity(Activity activity) {
        // The activity is static, so calling setActivity on any manager replaces it for every
        // instance.
        ADBannerManager._activity = activity;
        mAQuery = new AQuery(_activity);
    }

    public void initBanner() {
        Log.i(TAG, "initBanner");
        builder = new NativeAdParams.Builder(ADS_KEYS.banner_key);
        initAd();
    }

    /**
     * Needs initBanner to have created the builder first.
     */
    public void initAd() {
        Log.i(TAG, "initAd");
        // Each call builds a new VivoNativeAd, and its result reaches this manager through
        // BannerAdListener.
        new VivoNativeAd(_activity, builder.build(), new BannerAdListener(this)).loadAd();
    }

    /**
     * Loads the first image into a detached view to learn when it is ready; with no images it
     * requests a new ad instead.
     */
    public void proloadImage() {
        // With no image to show, the response is dropped and a fresh ad is requested.
        if (mNativeResponse.getImgUrl().isEmpty()) {
            initAd();
            return;
        }
        imgView = new ImageView(_activity);
        // Only the first image URL is used. The view is never attached; a drawable appearing on it
        // marks the download done.
        ImageLoader.getInstance().displayImage(mNativeResponse.getImgUrl().get(0), imgView);
        checkProload();
    }

    /**
     * Once the image has arrived, builds the banner and adds it on the UI thread; until then this
     * check is repeated every 200 ms.
     */
    public void checkProload() {
        if (imgView.getDrawable() == null) {
            Log.i(TAG, "checkProload not loaded");
            if (proloadTimer == null)
                proloadTimer = new Timer();
            // Each retry is a one-shot task. The single Timer is reused so the retries share one
            // thread instead of each starting its own.
            proloadTimer.schedule(new BannerProloadTask(this), 200);
            return;
        }
        Log.i(TAG, "checkProload loaded");
        nativeView = (VivoNativeAdContainer) View.inflate(_activity, R.layout.layout_banner, null);
        ((ImageView) nativeView.findViewById(R.id.iv_image)).setImageDrawable(imgView.getDrawable());
        ((TextView) nativeView.findViewById(R.id.tv_title)).setText(mNativeResponse.getTitle());
        mNativeResponse.registerView(nativeView, null, null);
        // Dropped once its drawable has been copied into the banner; the next proloadImage makes a
        // new one.
        imgView = null;

        // Full width and content height, pinned to the bottom centre of the screen.
        __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        _activity.runOnUiThread(new BannerAddViewRunnable(this));
    }

    /**
     * Does nothing until a banner has been added.
     */
    public void setVisible(boolean visible) {
        if (nativeView != null) {
            nativeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Removes the banner, clears the cached response, and starts loading the next ad at once.
     */
    public void OnCloseAD() {
        // Expects a banner that has been added, since nativeView must have a parent here.
        ViewGroup mRootLayout = (ViewGroup) nativeView.getParent();
        mRootLayout.removeView(nativeView);
        nativeView = null;
        mNativeResponse = null;

        initAd();
    }
}
