/*
 * Checks that banner and interstitial ads, both empty at activity start, load again later and take
 * up ads stocked after the start.
 */
package org.cocos2dx.lib;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.Test;

public class AdRetryTest extends ActivityTestBase {
    @Test
    public void bannerAndInterstitialLoadAgainAfterNoAd() throws Exception {
        // Both found no ad at the start, and load again 8 s later.
        NativeResponse banner = ad("Banner", 2, image(40, 20));
        NativeResponse interstitial = ad("Interstitial", 3, image(40, 20));
        VivoNativeAd.stock(ADS_KEYS.banner_key, banner);
        VivoNativeAd.stock(ADS_KEYS.interstial_key, interstitial);
        // The 12000 ms limit is longer than the retry delay, so the wait cannot time out before
        // the second load.
        idleUntil(12000, () -> activity._banner.nativeView != null
                && activity._interstitial.mNativeResponse == interstitial);
    }
}
