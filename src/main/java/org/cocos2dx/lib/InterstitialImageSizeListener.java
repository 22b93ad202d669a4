/*
 * Runs once after layout has measured the single ad image view and then unregisters itself. It
 * sets the view's height so the image keeps its source aspect ratio at the measured width. It then
 * copies in the drawable already held by the activity's R.id.img view and calls cleanImgView.
 */
package org.cocos2dx.lib;

import android.os.Build;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vivo.ad.nativead.NativeResponse;

class InterstitialImageSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ADInterstialManager interstitialManager;
    final NativeResponse response;
    final ImageView imageView;

    InterstitialImageSizeListener(ADInterstialManager interstitialManager, NativeResponse response, ImageView imageView){
        this.interstitialManager = interstitialManager;
        this.response = response;
        this.imageView = imageView;
    }

    @Override
    public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            interstitialManager.nativeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            interstitialManager.nativeView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        //图片原始大小
        int width = response.getImgDimensions()[0];
        int height = response.getImgDimensions()[1];
        //图片显示区域大小
        int destWidth = imageView.getMeasuredWidth();
        // For example, a 900 px wide view showing a 1280x720 image gets a height of
        // round(900f/1280*720) = 506 px.
        int destHeight = Math.round((float)destWidth / width * height);
        // Only the height changes; the width stays as the layout measured it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = destHeight;
        imageView.setLayoutParams(layoutParams);
        Log.i(interstitialManager.TAG, "nativeResponse.getImgUrl() = " + response.getImgUrl().get(0));
        Log.i(interstitialManager.TAG, "width = " + width);
        Log.i(interstitialManager.TAG, "height = " + height);

         // The image is not loaded from a URL here; the drawable is reused from the R.id.img view,
         // and only after that is cleanImgView called.
         ImageView img = ADInterstialManager._activity.findViewById(R.id.img);
         imageView.setImageDrawable(img.getDrawable());
         interstitialManager.cleanImgView();
    }
}
