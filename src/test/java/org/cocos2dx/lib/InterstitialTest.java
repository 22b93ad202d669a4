/*
 * Stocks five interstitial ads of different material modes before the activity starts. The first
 * load must report onInterstitialSuccess to the engine and take over the preloaded image. Each ad
 * is then shown through Cocos2dxHelper and its layout checked, and closing removes the view and
 * loads the next stocked ad.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.view.NativeVideoView;

import org.cocos2dx.engine.EngineCalls;
import org.junit.Test;

public class InterstitialTest extends ActivityTestBase {
    /**
     * The index order matches the stock order and the order in which closeAndLoad expects the ads
     * to load.
     */
    private final NativeResponse[] ads = new NativeResponse[5];

    @Override
    void beforeStart() throws Exception {
        ads[0] = ad("Big win", 2, image(40, 20));
        ads[0].adMarkText = "AD";
        ads[1] = ad("Video", 4);
        ads[2] = ad("Text", -1);
        ads[2].desc = "Only words";
        // Mode 1 carries three images, which are laid out side by side in ll_multi_image.
        ads[3] = ad("Three", 1, image(40, 20), image(40, 20), image(40, 20));
        ads[4] = ad("Small", 3, image(40, 20));
        for (NativeResponse ad : ads) {
            VivoNativeAd.stock(ADS_KEYS.interstial_key, ad);
        }
    }

    /** Shows the loaded interstitial as the engine does, and lays it out. */
    private View show() {
        Cocos2dxHelper.showInterstitial();
        // Showing runs on the UI thread, so the looper is idled before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity._interstitial.nativeView;
        assertEquals(View.VISIBLE, view.getVisibility());
        return view;
    }

    /** Closes the shown interstitial with its close button, then waits for the next ad. */
    private void closeAndLoad(int next) throws Exception {
        activity.findViewById(R.id.btn_close).performClick();
        // Closing drops the manager's reference to the view.
        assertNull(activity._interstitial.nativeView);
        idleUntil(5000, () -> activity._interstitial.mNativeResponse == ads[next]);
    }

    @Test
    public void adsPreloadReportShowInTheirModeAndClose() throws Exception {
        idleUntil(5000, () -> EngineCalls.calls.contains("onInterstitialSuccess[]"));
        View view = show();
        ImageView image = view.findViewById(R.id.iv_image);
        assertNotNull(image.getDrawable());
        // The image keeps its 40x20 aspect, so its height is half the measured width; for example,
        // 300 wide gives 150.
        assertEquals(Math.round(image.getMeasuredWidth() / 40f * 20), image.getLayoutParams().height);
        assertEquals("Big win", ((TextView) view.findViewById(R.id.tv_app_title)).getText().toString());
        assertEquals("AD", ((TextView) view.findViewById(R.id.tv_ad_mark_text)).getText().toString());
        // The preload view is gone once its image has been taken over.
        assertNull(activity.findViewById(R.id.img));

        closeAndLoad(1);
        assertNull(view.getParent());
        assertTrue(EngineCalls.calls.contains("onInterstitialCloseComplete[]"));

        // The other material modes.
        assertTrue(((NativeVideoView) show().findViewById(R.id.nvv_video)).playing);
        closeAndLoad(2);
        assertEquals("Only words", ((TextView) show().findViewById(R.id.tv_desc)).getText().toString());
        closeAndLoad(3);
        View row = show();
        // The three images share the row width minus the 2 dp of spacing; for example, 306 px
        // minus 6 px gives 100 each.
        int width = (row.findViewById(R.id.ll_multi_image).getMeasuredWidth() - ADInterstialManager.dp2px(2)) / 3;
        assertEquals(width, row.findViewById(R.id.iv_image2).getLayoutParams().width);
        // The images load asynchronously, so the drawable is awaited.
        idleUntil(5000, () -> ((ImageView) row.findViewById(R.id.iv_image2)).getDrawable() != null);
        closeAndLoad(4);
        ImageView small = show().findViewById(R.id.iv_image);
        idleUntil(5000, () -> small.getDrawable() != null);
    }
}
