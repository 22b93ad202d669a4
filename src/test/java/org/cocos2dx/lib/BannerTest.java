/*
 * Takes the banner through its life. The first stocked ad is drawn with its image and title and
 * attached to the layout. Hiding and showing through the helper toggles its visibility, and its
 * close button detaches the view and loads the next stocked ad.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.Test;

public class BannerTest extends ActivityTestBase {
    private NativeResponse next;

    @Override
    void beforeStart() throws Exception {
        // Stocked before the activity starts so that the banner's first load finds it; the second
        // ad waits for the load after close.
        VivoNativeAd.stock(ADS_KEYS.banner_key, ad("Play more", 2, image(40, 20)));
        next = ad("Next", 2, image(40, 20));
        VivoNativeAd.stock(ADS_KEYS.banner_key, next);
    }

    @Test
    public void bannerIsAddedShownHiddenAndClosed() throws Exception {
        ADBannerManager banner = activity._banner;
        idleUntil(5000, () -> banner.nativeView != null && banner.nativeView.getParent() != null);
        View bannerView = banner.nativeView;
        assertNotNull(((ImageView) bannerView.findViewById(R.id.iv_image)).getDrawable());
        assertEquals("Play more", ((TextView) bannerView.findViewById(R.id.tv_title)).getText().toString());

        Cocos2dxHelper.hideBanner();
        assertEquals(View.GONE, bannerView.getVisibility());
        Cocos2dxHelper.showBanner();
        assertEquals(View.VISIBLE, bannerView.getVisibility());

        activity.findViewById(R.id.btn_banenr_close).performClick();
        assertNull(bannerView.getParent());
        idleUntil(5000, () -> banner.mNativeResponse == next);
    }
}
