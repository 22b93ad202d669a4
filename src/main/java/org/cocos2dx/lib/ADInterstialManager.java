/*
 * Loads, preloads and displays a native interstitial ad inside the host activity, and reports
 * readiness to native code. setActivity must run first, because it stores the shared activity and
 * adds a hidden full-screen backdrop. initInterstial builds the ad parameters, and initAd requests
 * an ad through mNativeAdListener. proloadImage adds an invisible layer, loads the ad's first
 * image into it and checks it through checkProload, which retries on a timer until the image view
 * has a size. showInterstial renders mNativeResponse with the layout for its material mode and
 * shows the backdrop and the ad. OnCloseAD removes the ad and loads the next one.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.kwad.sdk.core.imageloader.core.ImageLoader;
import com.vivo.ad.nativead.AdType;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.Timer;

public class ADInterstialManager {
    String TAG = "inter_ads";

    // 自渲染容器
    VivoNativeAdContainer nativeView = null;
    /**
     * Full-screen backdrop created in AddBgView. Because it is clickable, it absorbs touches meant
     * for the game while it is visible between showInterstial and OnCloseAD.
     */
    private View nativeBGView = null;
    /**
     * Preload layer added by proloadImage; cleanImgView detaches it and resets this to null.
     */
    private View imgView = null;
    /**
     * The currently loaded ad, read by every render method and by showInterstial; OnCloseAD clears
     * it before requesting another.
     */
    NativeResponse mNativeResponse = null;

    private AQuery mAQuery;
    private VivoNativeAd mVivoNativeAd;
    /**
     * Set only by onLoadVideo, so showVideo must follow it for the same ad.
     */
    private NativeVideoView videoView;
    /**
     * Created in initInterstial. initAd builds from it, so initInterstial has to run before initAd
     * or OnCloseAD.
     */
    private NativeAdParams.Builder builder;
    // One timer runs every retry of checkProload.
    private Timer proloadTimer = null;

    /**
     * Static so the static dp2px can reach it; all instances share whichever activity was set
     * last.
     */
    static Activity _activity;

    /**
     * Each call also runs AddBgView, so every call attaches another backdrop.
     */
    public void setActivity(Activity activity) {
        ADInterstialManager._activity = activity;

        mAQuery = new AQuery(_activity);

        AddBgView();
    }

    /**
     * Converts dp to pixels with the activity's display density. For example, 10 dp at density
     * 2.75 gives 27.5, which the cast truncates to 27.
     */
    public static int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                _activity.getResources().getDisplayMetrics());
    }

    /**
     * Leaves exactly one of the two mark views visible. It uses the SDK's logo bitmap if there is
     * one, else the logo fetched from the mark URL, else text taken from the mark text, then the
     * tag, then a fixed fallback label.
     */
    private void renderAdLogoAndTag(NativeResponse nativeResponse, View adLayout) {
        // 以下字段是广告标签所需要
        ImageView adMarkLogoView = adLayout.findViewById(R.id.iv_ad_mark_logo);
        TextView adMarkTextView = adLayout.findViewById(R.id.tv_ad_mark_text);
        Log.i(TAG, "nativeResponse.getAdLogo() : " + nativeResponse.getAdLogo());

        Log.i(TAG, "nativeResponse.getAdMarkUrl() : " + nativeResponse.getAdMarkUrl());
        if (null != nativeResponse.getAdLogo()) {
            adMarkLogoView.setVisibility(View.VISIBLE);
            adMarkTextView.setVisibility(View.GONE);
            Bitmap logo = nativeResponse.getAdLogo();
            adMarkLogoView.setImageBitmap(logo);
        } else if (!TextUtils.isEmpty(nativeResponse.getAdMarkUrl())) {
            // 需使用网络素材请求广告标签logo。
            adMarkLogoView.setVisibility(View.VISIBLE);
            adMarkTextView.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(nativeResponse.getAdMarkUrl(), adMarkLogoView);
        } else {
            // 显示文字信息
            String showContent;
            if (!TextUtils.isEmpty(nativeResponse.getAdMarkText())) {
                showContent = nativeResponse.getAdMarkText();
            } else if (!TextUtils.isEmpty(nativeResponse.getAdTag())) {
                showContent = nativeResponse.getAdTag();
            } else {
                showContent = "广告";
            }

            adMarkTextView.setVisibility(View.VISIBLE);
            adMarkLogoView.setVisibility(View.GONE);
            adMarkTextView.setText(showContent);
        }

    }

    /**
     * Chooses the button background from getAPPStatus: 0 uses bg_install_btn, 1 uses bg_open_btn,
     * and any other value uses bg_detail_btn.
     */
    private void setButton(NativeResponse nativeResponse, Button btnInstall) {
        switch (nativeResponse.getAPPStatus()) {
            case 0:
                btnInstall.setBackgroundDrawable(_activity.getResources().getDrawable(R.drawable.bg_install_btn));
                break;
            case 1:
                btnInstall.setBackgroundDrawable(_activity.getResources().getDrawable(R.drawable.bg_open_btn));
                break;
            default:
                btnInstall.setBackgroundDrawable(_activity.getResources().getDrawable(R.drawable.bg_detail_btn));
                break;
        }
    }

    /**
     * Adds the backdrop over the existing content via addContentView, filling the parent in both
     * directions, and keeps it GONE until an ad is shown.
     */
    public void AddBgView(){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nativeBGView = View.inflate(_activity, R.layout.activity_native_bg, null);
        _activity.addContentView(nativeBGView, params);
        nativeBGView.setClickable(true);
        nativeBGView.setVisibility(View.GONE);
    }

    /**
     * Reads nativeView's parent directly, so an ad view must be attached. It drops the view, the
     * ad object and the response, requests the next ad at once, then hides the backdrop.
     */
    public void OnCloseAD(){
        ViewGroup mRootLayout = (ViewGroup)nativeView.getParent();
        mRootLayout.removeView(nativeView);
        nativeView = null;

        mVivoNativeAd = null;
        mNativeResponse = null;

        initAd();
        nativeBGView.setVisibility(View.GONE);

    }

    /**
     * Treats a non-zero width and height of R.id.img as the sign that preloading is done, and then
     * notifies native code. It needs the layer from proloadImage, since findViewById finds nothing
     * without it.
     */
    public void checkProload() {
        ImageView imageView = _activity.findViewById(R.id.img);
        if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            Log.i(TAG, "checkProload loaded");
            onInterstitialSuccess();
        }
        else{
            Log.i(TAG, "checkProload not loaded");
            // The timer is created on first need and reused; each miss schedules one
            // InterstitialProloadTask 200 ms later.
            if (proloadTimer == null)
                proloadTimer = new Timer();
            proloadTimer.schedule(new InterstitialProloadTask(this), 200);
        }

    }

    public void cleanImgView(){
        if( imgView != null){
            ViewGroup parent = (ViewGroup)imgView.getParent();
            parent.removeView(imgView);
            imgView = null;
        }

    }


    /**
     * Each call replaces mVivoNativeAd with a new request built from builder and starts loading;
     * results go to mNativeAdListener.
     */
    public void initAd() {
        Log.i(TAG , "initAd");
        mVivoNativeAd = new VivoNativeAd(_activity, builder.build(), mNativeAdListener);
        mVivoNativeAd.loadAd();
    }

    /**
     * Loading entry point: it puts ADS_KEYS.interstial_key into a fresh builder, then requests the
     * first ad.
     */
    public void initInterstial() {
        Log.i(TAG , "initInterstial");
        builder = new NativeAdParams.Builder(ADS_KEYS.interstial_key);
        initAd();

    }


    /**
     * The only renderer that checks the preload. If R.id.img is missing or unsized, it returns
     * without building a view and leaves nativeView unchanged.
     */
    public void onLoadLargeImageAd() {
        Log.i(TAG, "onLoadLargeImageAd : " + mNativeResponse);
        ImageView maskView = _activity.findViewById(R.id.img);
        if(maskView == null || maskView.getWidth() == 0 || maskView.getHeight() == 0){
            Log.i(TAG, "checkProload is not over");
            return;
        }

        final NativeResponse nativeResponse = mNativeResponse;

        nativeView = (VivoNativeAdContainer) LayoutInflater.from(_activity).inflate(R.layout.layout_stream_large_image,null);
        ImageView ivImage = nativeView.findViewById(R.id.iv_image);
        ImageView ivIcon = nativeView.findViewById(R.id.iv_icon);
        LinearLayout llAppInfo = nativeView.findViewById(R.id.ll_app_info);
        TextView tvAppTitle = nativeView.findViewById(R.id.tv_app_title);
        Button btnInstall = nativeView.findViewById(R.id.btn_install);
        TextView tvTitle = nativeView.findViewById(R.id.tv_title);

        // The response and image view go to InterstitialImageSizeListener, which runs on global
        // layout changes of the container's tree.
        nativeView.getViewTreeObserver().addOnGlobalLayoutListener(new InterstitialImageSizeListener(this, nativeResponse, ivImage));

        Log.i(TAG,"nativeResponse.getIconUrl() = "+ nativeResponse.getIconUrl());
        if (!TextUtils.isEmpty(nativeResponse.getIconUrl())){
            ImageLoader.getInstance().displayImage(nativeResponse.getIconUrl(), ivIcon);
        }

        // 广告类型(vivo sdk 判定逻辑)
        if (nativeResponse.getAdType() == AdType.NON_APP) {
            // NON_APP ads hide the app-info row and use the plain title. Other ads put the title
            // in that row, then hide the install button for NO_DOWNLOAD or style it through
            // setButton.
            llAppInfo.setVisibility(View.GONE);
            tvTitle.setText(nativeResponse.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
            tvAppTitle.setText(nativeResponse.getTitle());

            if (nativeResponse.getAdType() == AdType.NO_DOWNLOAD) {
                btnInstall.setVisibility(View.GONE);
            } else {
                // 应用状态(vivo sdk 判定逻辑)
                setButton(nativeResponse, btnInstall);
            }
        }

        renderAdLogoAndTag(nativeResponse, nativeView);

        Point size = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(size);
        int x = size.x;
        int y = size.y;

        // Uses the shorter screen side so the card fits either orientation; for example, a
        // 2340×1080 display gives 1080 in both.
        int win_width = x > y? y:x;

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                win_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;

        _activity.addContentView(nativeView, flp);
        // Added hidden, so showInterstial reveals it only after confirming that a view exists.
        nativeView.setVisibility(View.GONE);

        nativeResponse.registerView(nativeView, null, btnInstall);
    }

    /**
     * Follows the large-image steps but has three images and no title view, and it skips the
     * preload check, so it always builds nativeView.
     */
    public void onLoadMultiImageAd() {
        Log.i(TAG, "onLoadMultiImageAd : " + mNativeResponse);
        final NativeResponse nativeResponse = mNativeResponse;

        nativeView = (VivoNativeAdContainer) LayoutInflater.from(_activity).inflate(R.layout.layout_stream_multi_image, null);
        LinearLayout llMultiImage = nativeView.findViewById(R.id.ll_multi_image);
        ImageView ivImage = nativeView.findViewById(R.id.iv_image);
        ImageView ivImage1 = nativeView.findViewById(R.id.iv_image1);
        ImageView ivImage2 = nativeView.findViewById(R.id.iv_image2);
        LinearLayout llAppInfo = nativeView.findViewById(R.id.ll_app_info);
        TextView tvAppTitle = nativeView.findViewById(R.id.tv_app_title);
        Button btnInstall = nativeView.findViewById(R.id.btn_install);

        nativeView.getViewTreeObserver().addOnGlobalLayoutListener(
                new InterstitialImageLayoutListener(this, nativeResponse, llMultiImage, ivImage, ivImage1, ivImage2));

        // 广告类型(vivo sdk 判定逻辑)
        if (nativeResponse.getAdType() == AdType.NON_APP) {
            llAppInfo.setVisibility(View.GONE);
        } else {
            tvAppTitle.setText(nativeResponse.getTitle());
            if (nativeResponse.getAdType() == AdType.NO_DOWNLOAD) {
                btnInstall.setVisibility(View.GONE);
            } else {
                // 应用状态(vivo sdk 判定逻辑)
                setButton(nativeResponse, btnInstall);
            }
        }

        renderAdLogoAndTag(nativeResponse, nativeView);

        Point size = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(size);
        int x = size.x;
        int y = size.y;

        int win_width = x > y? y:x;

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                win_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;

        _activity.addContentView(nativeView, flp);
        nativeView.setVisibility(View.GONE);

        nativeResponse.registerView(nativeView, null, btnInstall);
    }


    /**
     * Text-only card with an icon, a title and a description. It has no install button, so
     * registerView receives null for it.
     */
    public void onLoadNoneImageAd() {
        Log.i(TAG, "onLoadNoneImageAd : " + mNativeResponse);
        final NativeResponse nativeResponse = mNativeResponse;

        nativeView = (VivoNativeAdContainer) LayoutInflater.from(_activity).inflate(R.layout.layout_stream_no_image, null);

        ImageView ivIcon = nativeView.findViewById(R.id.iv_icon);
        TextView tvTitle = nativeView.findViewById(R.id.tv_title);
        TextView tvDesc = nativeView.findViewById(R.id.tv_desc);

        tvTitle.setText(nativeResponse.getTitle());
        tvDesc.setText(nativeResponse.getDesc());

        ImageLoader.getInstance().displayImage(nativeResponse.getIconUrl(), ivIcon);

        renderAdLogoAndTag(nativeResponse,nativeView);

        Point size = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(size);
        int x = size.x;
        int y = size.y;

        int win_width = x > y? y:x;

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                win_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, flp);
        nativeView.setVisibility(View.GONE);

        nativeResponse.registerView(nativeView, null, null);
    }

    /**
     * Uses the first image URL, so the response must carry at least one; get(0) on an empty list
     * throws.
     */
    public void onLoadTinyImageAd() {
        Log.i(TAG, "onLoadTinyImageAd : " + mNativeResponse);
        final NativeResponse nativeResponse = mNativeResponse;

        nativeView = (VivoNativeAdContainer) LayoutInflater.from(_activity).inflate(R.layout.layout_stream_tiny_image, null);

        ImageView ivImage = nativeView.findViewById(R.id.iv_image);
        TextView tvTitle = nativeView.findViewById(R.id.tv_title);

        ImageLoader.getInstance().displayImage(nativeResponse.getImgUrl().get(0), ivImage);
        tvTitle.setText(nativeResponse.getTitle());

        renderAdLogoAndTag(nativeResponse,nativeView);

        Point size = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(size);
        int x = size.x;
        int y = size.y;

        int win_width = x > y? y:x;
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                win_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, flp);
        nativeView.setVisibility(View.GONE);
        nativeResponse.registerView(nativeView, null, null);
    }

    /**
     * Builds the video card. registerView also receives the NativeVideoView, and showInterstial
     * starts playback through showVideo right after this returns.
     */
    public void onLoadVideo() {
        Log.i(TAG, "onLoadVideo : " + mNativeResponse);
        final NativeResponse nativeResponse = mNativeResponse;

        nativeView = (VivoNativeAdContainer) View.inflate(_activity, R.layout.layout_stream_video, null);
        videoView = nativeView.findViewById(R.id.nvv_video);
        Button btnInstall = nativeView.findViewById(R.id.btn_install);
        TextView tvTitle = nativeView.findViewById(R.id.tv_title);

        tvTitle.setText(nativeResponse.getTitle());
        renderAdLogoAndTag(nativeResponse, nativeView);

        Point size = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(size);
        int x = size.x;
        int y = size.y;

        int win_width = x > y? y:x;
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                win_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, flp);
        nativeView.setVisibility(View.GONE);

        nativeResponse.registerView(nativeView, null, btnInstall, videoView);
    }

    /**
     * Needs mNativeResponse to be set. The layer is INVISIBLE rather than GONE so it still takes
     * part in layout, which lets R.id.img get the size that checkProload looks for.
     */
    public void proloadImage() {
        final NativeResponse nativeResponse = mNativeResponse;

        imgView = View.inflate(_activity, R.layout.activity_native_img, null);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        flp.gravity = Gravity.CENTER;
        _activity.addContentView(imgView, flp);
        imgView.setVisibility(View.INVISIBLE);


        ImageView imageView = _activity.findViewById(R.id.img);
        // With no image URL there is nothing to preload, so another ad is requested instead.
        if(!nativeResponse.getImgUrl().isEmpty()) {
            ImageLoader.getInstance().displayImage(nativeResponse.getImgUrl().get(0), imageView);
            checkProload();
        }
        else{
            initAd();
        }
    }

    /**
     * Returns early when no ad has loaded. Otherwise it dispatches on getMaterialMode, and any
     * value other than 4, -1, 1 or 2 goes to the tiny-image renderer.
     */
    public void showInterstial() {
            final NativeResponse nativeResponse = mNativeResponse;
        if(nativeResponse == null) {
            return;
        }
        // 视频消息
        if (nativeResponse.getMaterialMode() == 4) {
            // Playback starts here while the card is still GONE; it becomes visible below.
            onLoadVideo();
            showVideo();
        }

        // 无图消息
        else if(nativeResponse.getMaterialMode() == -1){
            onLoadNoneImageAd();
        }

        // 多图消息
        else if(nativeResponse.getMaterialMode() == 1){
            onLoadMultiImageAd();
        }

        // 大图消息
        else if(nativeResponse.getMaterialMode() == 2){
            onLoadLargeImageAd();
        }//小图消息
        else{
            onLoadTinyImageAd();
        }

        // Stops when no ad view exists, for example after onLoadLargeImageAd returned early with
        // no earlier view left.
        if( nativeView == null){
            return ;
        }

        // The close handler is bound only if some attached layout contains btn_close.
        if (_activity.findViewById(R.id.btn_close) != null) {
            mAQuery.id(R.id.btn_close).clicked(new InterstitialCloseListener(this));
        }

        nativeBGView.setVisibility(View.VISIBLE);
        nativeView.setVisibility(View.VISIBLE);


    }

    /**
     * Needs videoView from onLoadVideo; it starts playback and then attaches VideoEventListener.
     */
    public void showVideo() {
        Log.i(TAG, "showVideo");
        videoView.start();
        videoView.setMediaListener(new VideoEventListener(this));
    }
    /**
     * Initialized with the instance, so it exists before initAd first uses it; every ad request
     * shares it.
     */
    private NativeAdListener mNativeAdListener = new InterstitialAdListener(this);
    /*
    The following are interfaces to c++ programe
     */
    
    public static native void onInterstitialCloseComplete();
    /**
     * Called from checkProload once the preload image view has a size.
     */
    public static native void onInterstitialSuccess();
}
