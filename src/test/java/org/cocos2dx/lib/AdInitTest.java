/*
 * Checks the set-up done at activity start: the ad SDK holds the media ID, and the image loader
 * can draw a file URL into an ImageView. It also checks that the reward video, which finds no ad
 * at first, later picks up an ad stocked after the start.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;

import com.kwad.sdk.core.imageloader.core.ImageLoader;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.Test;

public class AdInitTest extends ActivityTestBase {
    @Test
    public void sdkAndImageLoaderAreSetUpAndAFailedRewardVideoLoadsAgain() throws Exception {
        assertEquals(ADS_KEYS.MediaID, VivoAdManager.getInstance().mediaId);
        ImageView view = new ImageView(activity);
        ImageLoader.getInstance().displayImage(image(40, 20), view);
        // The image loads off the test thread, so the main looper is idled until the drawable
        // appears.
        idleUntil(5000, () -> view.getDrawable() != null);

        // The first load found no ad; RewardVideoLoadTask loads again.
        assertNull(activity.rewardVideoManager.mNativeResponse);
        NativeResponse reward = ad("Reward", 4);
        VivoNativeAd.stock(ADS_KEYS.reward_key, reward);
        idleUntil(5000, () -> activity.rewardVideoManager.mNativeResponse == reward);
    }
}
