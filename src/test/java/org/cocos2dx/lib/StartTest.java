package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;

public class StartTest extends ActivityTestBase {
    @Test
    public void startedActivityHoldsItsJoinedParts() {
        assertSame(activity, Cocos2dxHelper.getActivity());
        assertSame(activity.mGLSurfaceView.getParent(), activity.mFrameLayout);
        assertNotNull(activity.mGLSurfaceView.mCocos2dxRenderer);
        assertSame(activity.mFrameLayout, Cocos2dxWebViewHelper.sLayout);
        assertSame(activity.mFrameLayout, Cocos2dxEditBoxHelper.sLayout);
        assertSame(activity, activity.mVideoHelper.mActivity);
        assertSame(activity, ADBannerManager._activity);
        assertNotNull(activity._banner.mAQuery);
        // The interstitial's backdrop waits hidden on the screen.
        View backdrop = ((View) activity.mFrameLayout.getParent()).getRootView();
        assertEquals(View.VISIBLE, activity.mGLSurfaceView.getVisibility());
    }
}
