/*
 * Sizes and fills the three image slots of a multi-image interstitial once layout has measured the
 * row. It runs on a global layout pass and unregisters itself from the manager's native view
 * observer, so it fires only once. It then splits the row width into three equal slots and sets
 * each slot's height to keep the ad image's aspect ratio. Finally it hands the first three image
 * URLs to ImageLoader.
 */
package org.cocos2dx.lib;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kwad.sdk.core.imageloader.core.ImageLoader;
import com.vivo.ad.nativead.NativeResponse;

class InterstitialImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ADInterstialManager interstitialManager;
    final NativeResponse response;
    final LinearLayout layout;
    final ImageView firstImage;
    final ImageView secondImage;
    final ImageView thirdImage;

    InterstitialImageLayoutListener(ADInterstialManager interstitialManager, NativeResponse response, LinearLayout layout, ImageView firstImage, ImageView secondImage, ImageView thirdImage){
        this.interstitialManager = interstitialManager;
        this.response = response;
        this.layout = layout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older devices only have
        // the older name removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            interstitialManager.nativeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            interstitialManager.nativeView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        //图片原始大小
        int width = response.getImgDimensions()[0];
        int height = response.getImgDimensions()[1];
        //图片显示区域大小
        int destWidth = (layout.getMeasuredWidth() - ADInterstialManager.dp2px(2)) / 3;
        // The height keeps the source ratio: a 600x400 image in a 300 px slot gets
        // round(300f/600*400) = 200 px. The float cast stops integer division from truncating the
        // ratio.
        int destHeight = Math.round((float)destWidth / width * height);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstImage.getLayoutParams();
        layoutParams.width = destWidth;
        layoutParams.height = destHeight;
        firstImage.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams_second = (LinearLayout.LayoutParams) secondImage.getLayoutParams();
        layoutParams_second.width = destWidth;
        layoutParams_second.height = destHeight;
        secondImage.setLayoutParams(layoutParams_second);

        LinearLayout.LayoutParams layoutParams_third = (LinearLayout.LayoutParams) thirdImage.getLayoutParams();
        layoutParams_third.width = destWidth;
        layoutParams_third.height = destHeight;
        thirdImage.setLayoutParams(layoutParams_third);

        // The response must carry at least three image URLs, because indexes 0 to 2 are read.
        ImageLoader.getInstance().displayImage(response.getImgUrl().get(0), firstImage);
        ImageLoader.getInstance().displayImage(response.getImgUrl().get(1), secondImage);
        ImageLoader.getInstance().displayImage(response.getImgUrl().get(2), thirdImage);

    }
}
